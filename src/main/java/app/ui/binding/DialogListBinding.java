/*
 * Binds the dialog_list layout into one object of typed fields. The RelativeLayout root holds a
 * close icon, two RecyclerViews, a title row with its text, and a View. The inflate overloads
 * create the view tree and pass it to bind. bind resolves the six children in a fixed order and
 * throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class DialogListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView resultRecyclerView;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Bound from R.id.view1, not R.id.view, so an error for this field reports "view1".
     */
    @NonNull
    public final View view;

    public DialogListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView resultRecyclerView,
            @NonNull LinearLayout titleLayout, @NonNull TextView titleTv, @NonNull View view) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because inflation itself does not
     * attach the root. The root is added with addView afterwards, so the binding is built from the
     * same root either way.
     */
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // Lookups run in the order below and stop at the first null. If both close_iv and title_tv
        // are missing, only "closeIv" is reported. The message uses the camel-cased ID name, not
        // the field name.
        missingId: {
            ImageView closeIcon = rootView.findViewById(R.id.close_iv);
            if (closeIcon == null) {
                missingId = "closeIv";
                break missingId;
            }
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            RecyclerView resultRecyclerView = rootView.findViewById(R.id.result_rv);
            if (resultRecyclerView == null) {
                missingId = "resultRv";
                break missingId;
            }
            LinearLayout titleLayout = rootView.findViewById(R.id.title_ll);
            if (titleLayout == null) {
                missingId = "titleLl";
                break missingId;
            }
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                missingId = "titleTv";
                break missingId;
            }
            View view = rootView.findViewById(R.id.view1);
            if (view == null) {
                missingId = "view1";
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast requires the layout root to be
            // a RelativeLayout.
            return new DialogListBinding((RelativeLayout) rootView, closeIcon, recyclerView,
                    resultRecyclerView, titleLayout, titleTv, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
