/*
 * A text view whose paint draws its text with a strike-through line.
 */
package com.obmetia.shophuangjinyu.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView加入删除线
 */
public class DrawLineTextView extends AppCompatTextView {


    public DrawLineTextView(Context context) {
        this(context, null);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFlags replaces all paint flags, so only strike-through and anti-aliasing remain set.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

}
