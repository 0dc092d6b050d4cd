/*
 * Gives typed access to the twelve views of the activity_setting layout under its LinearLayout
 * root: three text views, eight row containers and a nested toolbar binding. inflate inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind looks up each view in
 * alphabetical field order and calls the constructor only when all are present. Otherwise it
 * throws for the first absent view. Every reference is final and set once.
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
 * View binding for the activity_setting layout.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cacheTv;

    @NonNull
    public final LinearLayout changePayPsLl;

    @NonNull
    public final LinearLayout changePsLl;

    @NonNull
    public final LinearLayout clearCacheLl;

    @NonNull
    public final LinearLayout declareLl;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final LinearLayout personLl;

    @NonNull
    public final LinearLayout serveLl;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final LinearLayout unRegisterLl;

    @NonNull
    public final LinearLayout updateLl;

    @NonNull
    public final TextView versionTv;

    /**
     * Arguments are stored without checks. bind passes them in this parameter order, so adding a
     * view means keeping the field, this parameter list and the call in bind in step.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheTv,
            @NonNull LinearLayout changePayPsLl, @NonNull LinearLayout changePsLl,
            @NonNull LinearLayout clearCacheLl, @NonNull LinearLayout declareLl,
            @NonNull TextView exitTv, @NonNull LinearLayout personLl, @NonNull LinearLayout serveLl,
            @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unRegisterLl,
            @NonNull LinearLayout updateLl, @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.cacheTv = cacheTv;
        this.changePayPsLl = changePayPsLl;
        this.changePsLl = changePsLl;
        this.clearCacheLl = clearCacheLl;
        this.declareLl = declareLl;
        this.exitTv = exitTv;
        this.personLl = personLl;
        this.serveLl = serveLl;
        this.toolbar = toolbar;
        this.unRegisterLl = unRegisterLl;
        this.updateLl = updateLl;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no container to build parameters
        // from, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the root's layout attributes be
        // turned into parameters for that parent without adding the view yet.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Adding happens only after inflation, so a true attachToParent with a null parent
            // fails here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            // Lookups follow alphabetical field order starting with cacheTv. When several views
            // are absent, only the first in that order appears in the exception.
            missingId = "cacheTv";
            TextView cacheTv = rootView.findViewById(R.id.cache_tv);
            if (cacheTv == null) {
                break missingId;
            }

            missingId = "changePayPsLl";
            LinearLayout changePayPsLl = rootView.findViewById(R.id.changePayPs_ll);
            if (changePayPsLl == null) {
                break missingId;
            }

            missingId = "changePsLl";
            LinearLayout changePsLl = rootView.findViewById(R.id.changePs_ll);
            if (changePsLl == null) {
                break missingId;
            }

            missingId = "clearCacheLl";
            LinearLayout clearCacheLl = rootView.findViewById(R.id.clearCache_ll);
            if (clearCacheLl == null) {
                break missingId;
            }

            missingId = "declareLl";
            LinearLayout declareLl = rootView.findViewById(R.id.declare_ll);
            if (declareLl == null) {
                break missingId;
            }

            missingId = "exitTv";
            // findViewById takes its return type from the target variable, so a view with this id
            // that is not a TextView fails with ClassCastException, not with the missing-view
            // exception.
            TextView exitTv = rootView.findViewById(R.id.exit_tv);
            if (exitTv == null) {
                break missingId;
            }

            missingId = "personLl";
            LinearLayout personLl = rootView.findViewById(R.id.person_ll);
            if (personLl == null) {
                break missingId;
            }

            missingId = "serveLl";
            LinearLayout serveLl = rootView.findViewById(R.id.serve_ll);
            if (serveLl == null) {
                break missingId;
            }

            missingId = "toolbar";
            // This is the only id taken from a different R class than the rest of the method.
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapping happens before the remaining lookups. An exception from ToolbarBinding.bind
            // stops this method before unRegisterLl, updateLl and versionTv are checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            missingId = "unRegisterLl";
            LinearLayout unRegisterLl = rootView.findViewById(R.id.unRegister_ll);
            if (unRegisterLl == null) {
                break missingId;
            }

            missingId = "updateLl";
            LinearLayout updateLl = rootView.findViewById(R.id.update_ll);
            if (updateLl == null) {
                break missingId;
            }

            missingId = "versionTv";
            TextView versionTv = rootView.findViewById(R.id.version_tv);
            if (versionTv == null) {
                break missingId;
            }

            // The cast to LinearLayout is done only after every lookup succeeds, so a wrong root
            // type shows up as ClassCastException after all twelve views were found.
            return new ActivitySettingBinding((LinearLayout) rootView, cacheTv, changePayPsLl,
                    changePsLl, clearCacheLl, declareLl, exitTv, personLl, serveLl,
                    binding_toolbar, unRegisterLl, updateLl, versionTv);
        }
        // Only a break gets here. If update_ll is absent while every earlier view exists, the
        // message reads "Missing required view with ID: updateLl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
