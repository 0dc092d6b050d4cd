/*
 * Stand-in for GeneralRoundLayout's GeneralRoundFrameLayout (com.minminaya.widget, served by no registry
 * here): a plain FrameLayout that lays out its children; the corners are not clipped round.
 */
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GeneralRoundFrameLayout extends FrameLayout {

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
