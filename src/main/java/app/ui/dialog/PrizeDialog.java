/*
 * Shows a won lottery prize as its image and a line made of a fixed prefix followed by the prize
 * title in a highlight colour. updateContent runs from both setPrize and onCreate and returns
 * until both the views and the prize exist, so whichever of the two happens last fills in the
 * content. The main button reports the prize to PrizeClickListener, and the close and useAfter
 * views dismiss the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.LotteryItemBean;
import com.bumptech.glide.Glide;

public class PrizeDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public PrizeClickListener clickListener;
    public LotteryItemBean prizeItem;
    public ImageView iconView;
    public TextView contentText;

    /**
     * Can be called before or after the dialog is shown, because updateContent waits until the
     * views exist.
     */
    public void setPrize(LotteryItemBean prize) {
        this.prizeItem = prize;
        updateContent();
    }

    public interface PrizeClickListener {
        void onPrizeDialogButtonClick(LotteryItemBean prize);
    }

    public PrizeDialog(Context context) {
        super(context, com.obmetia.baseliabrary.R.style.MyDialog);
        this.context = context;
    }

    public PrizeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    public PrizeClickListener getPrizeDialogClickListener() {
        return clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prize);
        ImageView closeIcon = findViewById(R.id.close_iv);
        iconView = findViewById(R.id.icon_iv);
        contentText = findViewById(R.id.content_tv);
        setCancelable(true);
        // Back can still close the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false);
        closeIcon.setOnClickListener(this);
        findViewById(R.id.button_tv).setOnClickListener(this);
        findViewById(R.id.useAfter_tv).setOnClickListener(this);
        updateContent();


    }

    /**
     * Builds the styled text and loads the prize image into iconView.
     */
    private void updateContent() {
        if (contentText == null) {
            return;
        }
        if (prizeItem == null) {
            return;
        }
        String contentLeft = context.getString(R.string.prize_dialog_content_left);
        String contentFull = contentLeft + prizeItem.getTitle();
        SpannableString styledContent = new SpannableString(contentFull);
        // The click handler is empty; the span is there for its look: no underline, the
        // color_FFAE00 colour and no shadow.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.color_FFAE00));
                ds.clearShadowLayer();
            }
        };
        // The span covers only the title, from the end of the prefix to the end of the text. For
        // example, a 5-character prefix and a 4-character title give the range 5 to 9.
        styledContent.setSpan(clickableSpan, contentLeft.length(), contentFull.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(styledContent);
        // LinkMovementMethod routes touches to the span, and the transparent highlight colour
        // stops a tap from flashing a background.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        Glide.with(context).load(prizeItem.getUrl()).into(iconView);
    }


    public void setPrizeDialogClickListener(PrizeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The main button passes the current prizeItem to the listener; the close and useAfter
        // views only dismiss; any other id is ignored.
        switch (v.getId()) {
            case R.id.button_tv:
                if (clickListener != null) {
                    clickListener.onPrizeDialogButtonClick(prizeItem);
                }
                break;
            case R.id.close_iv:
            case R.id.useAfter_tv:
                dismiss();
                break;
        }
    }
}
