/*
 * Shows a customer service QR code image and phone number, and passes the number to
 * ServiceClickListener when the call row is tapped. setInfo stores both values, turning null into
 * an empty string, and refreshes whichever views already exist. onCreate calls updateViews again,
 * so information set before the dialog is shown still appears.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmetia.shophuangjinyu.R;
import com.bumptech.glide.Glide;

import app.base.common.util.text.StringUtils;

public class ServiceDialog extends Dialog {
    public Context context;
    public ImageView qrCodeView;
    public TextView phoneView;
    public String qrCodeUrl, phone;
    public ServiceClickListener clickListener;

    public interface ServiceClickListener {
        void onServicePhoneClick(String phone);
    }

    public ServiceDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ServiceDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * nullToEmpty keeps null out of the stored values.
     */
    public void setInfo(String phone, String qrCodeUrl) {
        this.phone = StringUtils.nullToEmpty(phone);
        this.qrCodeUrl = StringUtils.nullToEmpty(qrCodeUrl);
        updateViews();
    }

    public ServiceClickListener getServiceDialogClickListener() {
        return clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service);
        qrCodeView = findViewById(R.id.QRCode_iv);
        LinearLayout callPhoneLayout = findViewById(R.id.call_ll);
        phoneView = findViewById(R.id.phone_tv);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        callPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phone is still null here if setInfo was never called.
                if (clickListener != null) {
                    clickListener.onServicePhoneClick(phone);
                }
            }
        });
        updateViews();
    }

    public void setServiceDialogClickListener(ServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Both views are null until onCreate, so a call made before then only skips the view updates.
     */
    private void updateViews() {
        if (qrCodeView != null) {
            Glide.with(context).load(qrCodeUrl).into(qrCodeView);
        }
        if (phoneView != null) {
            phoneView.setText(phone);
        }
    }
}
