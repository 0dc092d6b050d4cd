/*
 * Grid layout manager for RecyclerView that adds a switch to block scrolling, a flag that forces
 * right-to-left layout, and a smooth scroll that stops with the target at the start edge.
 * scrollEnabled is read by both canScroll methods and by scrollToPosition, while forceRtl is read
 * only by isLayoutRTL.
 */
package com.obmetia.baseliabrary.common;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 主要用来实现GridLayoutManager的ScrollVertically状态的设置
 *
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public boolean forceRtl;
    /**
     * When false, both scroll directions report no scrolling and scrollToPosition is ignored, but
     * smoothScrollToPosition still runs.
     */
    public boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSpanCount(int position) {
        super.setSpanCount(position);
    }
    public void setForceRtl(boolean forceRtl) {
        this.forceRtl = forceRtl;
    }
    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean isLayoutRTL() {
        // Can only force true; with forceRtl false, the direction comes from the superclass.
        return forceRtl ? forceRtl : super.isLayoutRTL();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from the grid layout pass is printed and dropped instead of reaching the
        // caller, so a failed pass returns normally.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (!scrollEnabled) return;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);
        // The superclass call has already started its own scroller; starting this one stops the
        // running one, so this scroller's snap rule is the one in effect.
        LinearSmoothScroller linearSmoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        String hiddenPack = "smoothScrollToPosition: "+position;
        startSmoothScroll(linearSmoothScroller);
    }

    public MyGridLayoutManager(Context context, int spanCount){
        super(context,spanCount);
    }
    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public class PositionSmoothScroller extends LinearSmoothScroller {
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager so the scroller knows which way the target lies.
            return MyGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START: when scrolling ends, the target's top edge
            // is aligned with the RecyclerView's top edge.
            return -1;
        }
    }
}
