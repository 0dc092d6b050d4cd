/*
 * Inflates or binds the confirm_dialog layout and keeps typed references to its LinearLayout root,
 * a RecyclerView and a plain View. Both inflate overloads end in bind, which looks up each child
 * by ID and either builds the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View view;

    public ConfirmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View view) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so here it only supplies layout params.
        // The addView below does the attaching, and it throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // Success returns from inside the block, so the throw after it runs only after a break.
        // For example, a missing R.id.view reports "view".
        missingId: {
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                missingId = "view";
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ConfirmDialogBinding((LinearLayout) rootView, recyclerView, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
