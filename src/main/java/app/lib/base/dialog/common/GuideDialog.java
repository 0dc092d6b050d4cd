package app.lib.base.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmetia.shophuangjinyu.R;

import app.ui.binding.PersonalInfoDialogBinding;

/**
 * First-launch privacy guide (layout dialog_personal_info). Clicks on the user agreement, the
 * privacy policy, cancel and accept all go to the one listener set with setOnClickListener, which
 * tells them apart by view id.
 */
public class GuideDialog extends Dialog {
    public PersonalInfoDialogBinding binding;

    public GuideDialog(Context context) {
        super(context, R.style.MyDialog);
        binding = PersonalInfoDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Five sixths of the screen width.
        getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 5 / 6,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        binding.textUserProtocol.setOnClickListener(listener);
        binding.textPrivacyPolicy.setOnClickListener(listener);
        binding.textCancel.setOnClickListener(listener);
        binding.textSure.setOnClickListener(listener);
    }
}
