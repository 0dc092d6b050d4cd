/*
 * A numeric password field that draws boxes instead of its text. The constructor caps input at
 * MAX_COUNT digits and hides the cursor and background. onDraw splits the width into MAX_COUNT
 * equal boxes and fills one dot per typed digit, left to right.
 */
package com.obmetia.shophuangjinyu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框: six digits, drawn as six boxes with a dot for each digit typed.
 */
public class PayPsdInputView extends AppCompatEditText {
    /**
     * Sets both the length filter and the number of boxes drawn, so changing it changes both.
     */
    public static final int MAX_COUNT = 6;

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // Without a background, only the boxes drawn in onDraw frame the field.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStrokeWidth(2);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * The digits themselves are never drawn, only the boxes and one dot per digit.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // A view 600 px wide gives boxes 100 px wide.
        float boxWidth = (float) getWidth() / MAX_COUNT;
        float height = getHeight();
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = i * boxWidth;
            // Each box is inset by 1 px so its 2 px stroke stays inside the view; box 0 of a 100
            // px box spans 1 to 99.
            canvas.drawRect(left + 1, 1, left + boxWidth - 1, height - 1, borderPaint);
            if (i < count) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, Math.min(boxWidth, height) / 8, dotPaint);
            }
        }
    }
}
