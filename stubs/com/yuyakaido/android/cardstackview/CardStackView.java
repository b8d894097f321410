/*
 * Stand-in for the card stack view (that library is not served), under the members the question
 * screen calls: F() swipes the top card away as the layout manager's animation setting says, and
 * the next card becomes the top one when it has gone; E() brings the previous card back.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.h.a.a.f;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void F() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        View card = manager.findViewByPosition(manager.topPosition);
        if (card == null) {
            return;
        }
        f setting = manager.swipeAnimationSetting;
        float x = 0;
        float y = 0;
        switch (setting.direction) {
            case Left:
                x = -getWidth();
                break;
            case Right:
                x = getWidth();
                break;
            case Top:
                y = -getHeight();
                break;
            case Bottom:
                y = getHeight();
                break;
        }
        card.animate().translationX(x).translationY(y).setDuration(setting.duration)
                .setInterpolator(setting.interpolator).withEndAction(() -> {
                    manager.topPosition++;
                    manager.requestLayout();
                });
    }

    public void E() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (manager.topPosition > 0) {
            manager.topPosition--;
            manager.requestLayout();
        }
    }
}
