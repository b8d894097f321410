/*
 * Stand-in for the card stack view's layout manager (that library is not served), under the
 * members the question screen calls: it lays the top card over the next ones, each a little
 * smaller, and keeps the top position that swipes and rewinds move.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import c.h.a.a.d_2;
import c.h.a.a.f;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    int topPosition;
    private int visibleCount = 3;
    private List<d_2> directions = d_2.e;
    private boolean canScrollVertical = true;
    private float scaleInterval = 0.95f;
    f swipeAnimationSetting = new f(d_2.Right, 200, new AccelerateInterpolator(), null);

    public CardStackLayoutManager(Context context) {
    }

    /** The position of the top card. */
    public int I() {
        return topPosition;
    }

    /** The number of cards. */
    public int j() {
        return getItemCount();
    }

    /** How many cards are stacked on screen. */
    public void j(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /** The directions a card may be dragged in. */
    public void a(List<d_2> directions) {
        this.directions = directions;
    }

    public void a(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** The scale of each card against the card above it. */
    public void a(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void a(f swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return directions.contains(d_2.Left) || directions.contains(d_2.Right);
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
        }
    }
}
