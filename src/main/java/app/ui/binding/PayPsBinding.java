/*
 * Binds the activity_pay_ps layout: a LinearLayout root holding a PayPsdInputView and a toolbar
 * that is wrapped in its own ToolbarBinding. bind looks up the input first and the toolbar second.
 * It throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.ui.PayPsdInputView;

public final class PayPsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PayPsdInputView payPsInput;

    /**
     * A nested binding, built by ToolbarBinding.bind from the view found with the toolbar ID.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    public PayPsBinding(@NonNull LinearLayout rootView, @NonNull PayPsdInputView payPsInput,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.payPsInput = payPsInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayPsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_ps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        missingId: {
            PayPsdInputView payPsInput = rootView.findViewById(R.id.payPs_et);
            if (payPsInput == null) {
                missingId = "payPsEt";
                break missingId;
            }
            // This ID comes from a separate module's R class rather than the app's. The layout
            // must use that module's toolbar ID for this lookup to succeed.
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            // The wrap happens only after both lookups succeeded, so the return below is reached
            // with every field set.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            return new PayPsBinding((LinearLayout) rootView, payPsInput, binding_toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
