/*
 * Binds the healthvideo_header layout to typed fields: a LinearLayout root with a RadioGroup and
 * two RadioButtons. inflate builds the tree, and bind resolves switch_rg, tag1 and tag2 in that
 * order. bind returns the binding or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class HealthVideoHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioGroup switchGroup;

    @NonNull
    public final RadioButton tag1Button;

    @NonNull
    public final RadioButton tag2Button;

    public HealthVideoHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup switchGroup, @NonNull RadioButton tag1Button,
            @NonNull RadioButton tag2Button) {
        this.rootView = rootView;
        this.switchGroup = switchGroup;
        this.tag1Button = tag1Button;
        this.tag2Button = tag2Button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a non-null parent is required, because the root is added with
     * addView after inflation rather than by the inflater.
     */
    @NonNull
    public static HealthVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.healthvideo_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthVideoHeaderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // Success returns from inside the block, so the throw after it runs only after a break.
        // For example, with tag1 and tag2 both absent the message names "tag1".
        missingId: {
            RadioGroup switchGroup = rootView.findViewById(R.id.switch_rg);
            if (switchGroup == null) {
                missingId = "switchRg";
                break missingId;
            }
            // The result of findViewById is cast to RadioButton on assignment. A view with this ID
            // but of another type throws ClassCastException before reaching the null check.
            RadioButton tag1Button = rootView.findViewById(R.id.tag1);
            if (tag1Button == null) {
                missingId = "tag1";
                break missingId;
            }
            RadioButton tag2Button = rootView.findViewById(R.id.tag2);
            if (tag2Button == null) {
                missingId = "tag2";
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new HealthVideoHeaderBinding((LinearLayout) rootView, switchGroup, tag1Button,
                    tag2Button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
