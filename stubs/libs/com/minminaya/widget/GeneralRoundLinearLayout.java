/*
 * Stand-in for GeneralRoundLayout's GeneralRoundLinearLayout (com.minminaya.widget, served by no registry
 * here): a plain LinearLayout that lays out its children; the corners are not clipped round.
 */
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GeneralRoundLinearLayout extends LinearLayout {

    public GeneralRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
