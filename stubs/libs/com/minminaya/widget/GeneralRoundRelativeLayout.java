/*
 * Stand-in for GeneralRoundLayout's GeneralRoundRelativeLayout (com.minminaya.widget, served by no registry
 * here): a plain RelativeLayout that lays out its children; the corners are not clipped round.
 */
package com.minminaya.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GeneralRoundRelativeLayout extends RelativeLayout {

    public GeneralRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
