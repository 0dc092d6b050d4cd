/*
 * Binds the switch_view layout, exposing its single TextView under a LinearLayout root. inflate
 * creates the view and calls bind, which either wraps the root and text view or throws if the text
 * view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * View binding for the switch_view layout.
 */
public final class SwitchViewBinding implements ViewBinding {
    /**
     * bind obtains this by casting the view it receives, so the layout's root must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public SwitchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A non-null parent only supplies layout parameters, and
        // attaching below requires one.
        View root = inflater.inflate(R.layout.switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchViewBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            // The recorded name is spelled textview, matching the id rather than the field
            // textView, and that spelling appears in the exception.
            missingId = "textview";
            TextView textView = rootView.findViewById(R.id.textview);
            if (textView == null) {
                break missingId;
            }

            // The cast of the root happens only after the text view is found.
            return new SwitchViewBinding((LinearLayout) rootView, textView);
        }
        // Reached only by the break above, giving "Missing required view with ID: textview".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
