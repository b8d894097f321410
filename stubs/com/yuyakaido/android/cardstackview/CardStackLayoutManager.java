/*
 * Stand-in for the card stack view's layout manager (that library is not served), under the
 * members the question screen calls: it lays the top card over the next ones, each a little
 * smaller, and keeps the top position that swipes and rewinds move. A rewound card comes back
 * as the rewind animation setting says.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    int topPosition;
    boolean rewinding;
    private int visibleCount = 3;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollVertical = true;
    private float scaleInterval = 0.95f;
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context) {
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** How many cards are stacked on screen. */
    public void setVisibleCount(int visibleCount) {
        // Any count is taken here; the library throws for a count below 1.
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** The directions a card may be dragged in. */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** The scale of each card against the card above it. */
    public void setScaleInterval(float scaleInterval) {
        // Any value is taken here; the library throws for a negative interval.
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * A drag moves no card here, as no scroll method is overridden; in the library the top card
     * follows a drag and can be swiped.
     */
    @Override
    public boolean canScrollHorizontally() {
        return directions.contains(Direction.Left) || directions.contains(Direction.Right);
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, state.getItemCount());
        // Added bottom card first, so the top card is drawn over the others.
        for (int position = last - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = (float) Math.pow(scaleInterval, position - topPosition);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(0);
            card.setTranslationY(0);
            if (position == topPosition && rewinding) {
                rewinding = false;
                RewindAnimationSetting setting = rewindAnimationSetting;
                switch (setting.direction) {
                    case Left:
                        card.setTranslationX(-getWidth());
                        break;
                    case Right:
                        card.setTranslationX(getWidth());
                        break;
                    case Top:
                        card.setTranslationY(-getHeight());
                        break;
                    case Bottom:
                        card.setTranslationY(getHeight());
                        break;
                }
                card.animate().translationX(0).translationY(0).setDuration(setting.duration)
                        .setInterpolator(setting.interpolator);
            }
        }
    }
}
