package com.obmetia.shophuangjinyu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 侧滑删除: a row that slides left to show its delete button. Its one child is a row whose first
 * view is the content, made as wide as this view, followed by the button. A release
 * past half the button's width opens the row, anything less closes it.
 */
public class SlidingLayoutView extends HorizontalScrollView {
    public OnSlidingButtonListener slidingButtonListener;

    public interface OnSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingLayoutView slidingLayoutView);
    }

    public SlidingLayoutView(Context context) {
        this(context, null);
    }

    public SlidingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(OnSlidingButtonListener listener) {
        this.slidingButtonListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null && width > 0 && content.getLayoutParams().width != width) {
            content.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // A rebound row starts closed.
            scrollTo(0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (slidingButtonListener != null) {
                    slidingButtonListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getScrollX() >= getMenuWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(getMenuWidth(), 0);
        if (slidingButtonListener != null) {
            slidingButtonListener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    private View getContentView() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup row = (ViewGroup) getChildAt(0);
        return row.getChildCount() == 0 ? null : row.getChildAt(0);
    }

    /**
     * Everything in the row past the content: the delete button.
     */
    private int getMenuWidth() {
        View content = getContentView();
        return content == null ? 0 : getChildAt(0).getWidth() - content.getWidth();
    }
}
