/*
 * Builds a white rounded card entirely in code. It stacks the title and content above a hairline
 * and a row of two equal buttons. The constructor creates every view and sets the window content,
 * so the public TextView fields are usable before show. setTextStyle, setTitle and setContent only
 * restyle or fill those views later. Confirm starts with the same dismiss listener as cancel.
 */
package app.core.shop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;

import com.obmetia.shophuangjinyu.R;

/**
 * Two-button confirm dialog: title, content, cancel and confirm. Its views are built in the
 * constructor, so callers may show it first and then set texts, styles and the confirm listener.
 * Cancel dismisses the dialog; callers replace the confirm listener on every use.
 */
public class ConfirmDialog extends Dialog {
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    public ConfirmDialog(Context context, @StyleRes int theme) {
        super(context, theme);
        // A window feature must be requested before setContentView further down, so this runs
        // first. It also drops the window title that setTitle no longer uses.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corners only show because the window background is made transparent further down;
        // otherwise a square frame would surround the card.
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setPadding(dp(20), dp(24), dp(20), 0);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(dp(20), dp(14), dp(20), dp(24));
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        // Height 1 is a raw pixel, not dp, so the rule stays a hairline on every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = createButton(context, android.R.string.cancel);
        confirmView = createButton(context, android.R.string.ok);
        cancelView.setId(R.id.dialog_cancel);
        confirmView.setId(R.id.dialog_confirm);
        // Width 0 with weight 1 on both buttons splits what the 1 px divider leaves evenly. A 301
        // px row gives each button 150 px.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        // One listener serves both buttons. A caller's setOnClickListener on confirmView replaces
        // it, so that listener must call dismiss itself if the dialog should close.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        };
        cancelView.setOnClickListener(dismissListener);
        confirmView.setOnClickListener(dismissListener);

        setContentView(root);
        // On a 1080 px wide screen the width below is 1080 * 4 / 5 = 864 px; integer division
        // drops any fraction.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Four fifths of the screen width.
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The two buttons differ only in their framework label; their ids and click listeners are set
     * by the constructor.
     */
    private TextView createButton(Context context, int textRes) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.BLACK);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(textRes);
        return button;
    }

    /**
     * Converts dp to pixels by the display density and truncates the result. At density 2.625,
     * dp(8) is 21 px and dp(20) is 52 px (52.5 truncated).
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * Sizes are AutoSize mm units, colours are colour resources, and the visibilities are
     * View.VISIBLE or View.GONE.
     */
    public void setTextStyle(float titleSize, @ColorRes int titleColor, int titleVisibility,
                             float contentSize, @ColorRes int contentColor, int contentVisibility) {
        // Replaces the sp sizes that the constructor set for both texts.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_MM, titleSize);
        // getColor resolves a colour resource id. A plain ARGB value passed here is not a resource
        // id, and the lookup throws.
        titleView.setTextColor(getContext().getResources().getColor(titleColor));
        titleView.setVisibility(titleVisibility);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_MM, contentSize);
        contentView.setTextColor(getContext().getResources().getColor(contentColor));
        contentView.setVisibility(contentVisibility);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Fills the title view inside the card rather than a window title, since FEATURE_NO_TITLE
        // removed the window title.
        titleView.setText(title);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
