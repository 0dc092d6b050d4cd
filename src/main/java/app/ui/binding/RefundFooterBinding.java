/*
 * Binds the refund_footer layout to typed fields: a LinearLayout root with an EditText and a
 * TextView. inflate creates the tree, and bind looks up order_remark_et, then price_tv. bind
 * returns the binding or throws a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class RefundFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText orderRemarkEt;

    @NonNull
    public final TextView priceTv;

    public RefundFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText orderRemarkEt,
            @NonNull TextView priceTv) {
        this.rootView = rootView;
        this.orderRemarkEt = orderRemarkEt;
        this.priceTv = priceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because attaching is done with addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static RefundFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.refund_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundFooterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // The block exits normally only through the return, so the throw runs only after a break.
        // For example, if both views are absent, the message ends in "orderRemarkEt".
        missingId: {
            EditText orderRemarkEt = rootView.findViewById(R.id.order_remark_et);
            if (orderRemarkEt == null) {
                missingId = "orderRemarkEt";
                break missingId;
            }
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                missingId = "priceTv";
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout.
            return new RefundFooterBinding((LinearLayout) rootView, orderRemarkEt, priceTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
