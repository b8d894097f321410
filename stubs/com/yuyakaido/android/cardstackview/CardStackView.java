/*
 * Stand-in for the card stack view (that library is not served), under the members the question
 * screen calls: swipe() moves the top card out to the right, as the library does by default, and
 * the next card becomes the top one when it has gone; rewind() brings the previous card back.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipe() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        View card = manager.findViewByPosition(manager.topPosition);
        if (card == null) {
            return;
        }
        // This stub always slides the card right over 200 ms, whereas the library takes the
        // direction, duration and interpolator from the manager's SwipeAnimationSetting.
        card.animate().translationX(getWidth()).translationY(0).setDuration(200)
                .setInterpolator(new AccelerateInterpolator()).withEndAction(() -> {
                    manager.topPosition++;
                    manager.requestLayout();
                });
    }

    public void rewind() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (manager.topPosition > 0) {
            manager.topPosition--;
            manager.rewinding = true;
            manager.requestLayout();
        }
    }
}
