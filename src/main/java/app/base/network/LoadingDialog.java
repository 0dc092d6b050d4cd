/*
 * Shows a modal loading dialog with an animated image, an optional title and optional content
 * text. The views exist only after onCreate inflates the layout. Because of that, updateTitle
 * stores the title and onCreate applies it later, and setContent does nothing before then. show,
 * cancel and dismiss act only while the owning Activity is not finishing. The animation starts on
 * show and stops when the dialog leaves the window. Exceptions in most methods go to
 * MyApplication.handleException instead of propagating.
 */
package app.base.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;

public class LoadingDialog extends Dialog {
    public Context context;

    public ImageView ivLoading;
    public AnimationDrawable loadingAnimation;
    public TextView tvTitle = null;
    public TextView tvContent; //加载内容
    public String title = null;

    /**
     * The context is kept for the finishing checks and must be an Activity, since show, cancel and
     * dismiss cast it to one.
     */
    public LoadingDialog(Context context, final int themeResId) {
        super(context, themeResId);
        try {
            this.context = context;
            setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    public void updateTitle(String titleStr) {
        try {
            this.title = titleStr;

            // Before onCreate the title is only stored; onCreate calls this method again with the
            // stored value.
            if (tvTitle == null) return;

            if (titleStr == null || titleStr.isEmpty()) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(titleStr);
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }

    }

    @Override
    public void cancel() {
        try {
            // Closing is skipped while the Activity is finishing; a context that is not an
            // Activity makes the cast throw into handleException.
            if (context != null && !((Activity) context).isFinishing()) {
                super.cancel();
            }
        } catch (Exception ex) {
            MyApplication.handleException(ex);
        }
    }

    @Override
    public void dismiss() {
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                super.dismiss();
            }
        } catch (Exception ex) {
            MyApplication.handleException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.wait_dialog);
            ivLoading = findViewById(R.id.loading_iv);
            // The image's drawable must be an AnimationDrawable, or the cast throws and the title
            // and content views stay unset.
            loadingAnimation = (AnimationDrawable) ivLoading.getDrawable();
            tvTitle = findViewById(R.id.title_tv);
            tvContent = findViewById(R.id.content_tv);
            updateTitle(title);

        } catch (Exception ex) {
            MyApplication.handleException(ex);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }


    @Override
    public void show() {
        try {
            if (!this.isShowing() && (context != null && !((Activity) context).isFinishing())) {
                super.show();
                // Started on each show, as onDetachedFromWindow stops it when the dialog closes.
                loadingAnimation.start();
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    public void setContent(String content, int visible) {
        try {
            if (tvContent == null) return;
            if (content == null || content.isEmpty()) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                if (!"".equals(content)) {
                    tvContent.setText(content);
                }
            }
            // Whatever the branches above chose, the visibility passed in is applied last and
            // decides the final state.
            tvContent.setVisibility(visible);
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }
}
