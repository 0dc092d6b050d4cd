/*
 * View that ignores its parent's measure specs and sizes itself from device metrics: the full
 * screen width by the status bar height plus 17 mm converted to pixels.
 */
package com.obmetia.baseliabrary.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.base.util.ActivityHelper;
import lib.base.common.util.ScreenHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This applies only on API 19 and above; on older versions, or when the computed height is
        // not positive, normal View measuring applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // For example, a 60 px status bar plus 17 mm that converts to 51 px gives a height of
            // 111 px.
            int statusBarHeight = ActivityHelper.getStatusBarHeight(getContext()) + AutoSizeUtils.mm2px(getContext(), 17.0F);
            if (statusBarHeight > 0) {
                setMeasuredDimension(ScreenHelper.getScreenWidth(getContext()), statusBarHeight);
                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
