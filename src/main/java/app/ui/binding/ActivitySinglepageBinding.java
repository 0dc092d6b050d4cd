/*
 * Binds the activity_singlepage layout, exposing a WebView and a toolbar binding under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the WebView first and the
 * toolbar second and then builds the binding. If either is absent, bind instead raises
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * View binding for the activity_singlepage layout.
 */
public final class ActivitySinglepageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stored as meetingDetail but found through the id meetingDetail_ll. When absent, it is
     * reported under the name meetingDetailLl.
     */
    @NonNull
    public final WebView meetingDetail;

    @NonNull
    public final ToolbarBinding toolbar;

    public ActivitySinglepageBinding(@NonNull LinearLayout rootView, @NonNull WebView meetingDetail,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.meetingDetail = meetingDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySinglepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySinglepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only shapes layout parameters. A true
        // attachToParent requires that parent to be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_singlepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySinglepageBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            // A failed WebView lookup reports the recorded name meetingDetailLl, which differs
            // from the field name.
            missingId = "meetingDetailLl";
            WebView meetingDetail = rootView.findViewById(R.id.meetingDetail_ll);
            if (meetingDetail == null) {
                break missingId;
            }

            missingId = "toolbar";
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Only the ToolbarBinding produced from the found view reaches the constructor, not
            // the view itself.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivitySinglepageBinding((LinearLayout) rootView, meetingDetail,
                    binding_toolbar);
        }
        // Reached only by a break. With the toolbar absent, the message is "Missing required view
        // with ID: toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
