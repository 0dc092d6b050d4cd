/*
 * Binds the fragment_buycart layout: a SmartRefreshLayout, a RecyclerView, two RelativeLayout
 * bars, two check boxes and four text views, all under a LinearLayout root. inflate hands the
 * inflated root to bind, which checks each view by id in alphabetical field order. It builds the
 * binding only when all ten are found and otherwise throws, naming the first absent one. No
 * toolbar is bound in this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the fragment_buycart layout.
 */
public final class FragmentBuycartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cartDeleteTv;

    /**
     * One of two separate check boxes (cart_selectAll_cb and count_selectAll_cb), each required
     * and held in its own field.
     */
    @NonNull
    public final CheckBox cartSelectAllCb;

    @NonNull
    public final RelativeLayout countRl;

    @NonNull
    public final CheckBox countSelectAllCb;

    @NonNull
    public final RelativeLayout editRl;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView takeOrderTv;

    @NonNull
    public final TextView totalMoneyLeftTv;

    @NonNull
    public final TextView totalMoneyTv;

    /**
     * Fields are assigned as given. bind supplies the ten views in exactly this parameter order
     * after confirming each is non-null.
     */
    public FragmentBuycartBinding(@NonNull LinearLayout rootView, @NonNull TextView cartDeleteTv,
            @NonNull CheckBox cartSelectAllCb, @NonNull RelativeLayout countRl,
            @NonNull CheckBox countSelectAllCb, @NonNull RelativeLayout editRl,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView takeOrderTv, @NonNull TextView totalMoneyLeftTv,
            @NonNull TextView totalMoneyTv) {
        this.rootView = rootView;
        this.cartDeleteTv = cartDeleteTv;
        this.cartSelectAllCb = cartSelectAllCb;
        this.countRl = countRl;
        this.countSelectAllCb = countSelectAllCb;
        this.editRl = editRl;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.takeOrderTv = takeOrderTv;
        this.totalMoneyLeftTv = totalMoneyLeftTv;
        this.totalMoneyTv = totalMoneyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuycartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuycartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters. Attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_buycart, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuycartBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            // Lookups start here and run alphabetically. If both cart_delete_tv and totalMoney_tv
            // are absent, only cartDeleteTv is named.
            missingId = "cartDeleteTv";
            TextView cartDeleteTv = rootView.findViewById(R.id.cart_delete_tv);
            if (cartDeleteTv == null) {
                break missingId;
            }

            missingId = "cartSelectAllCb";
            // The view type comes from the target variable. A view under this id that is not a
            // CheckBox fails with ClassCastException, not the missing-view exception.
            CheckBox cartSelectAllCb = rootView.findViewById(R.id.cart_selectAll_cb);
            if (cartSelectAllCb == null) {
                break missingId;
            }

            missingId = "countRl";
            RelativeLayout countRl = rootView.findViewById(R.id.count_rl);
            if (countRl == null) {
                break missingId;
            }

            missingId = "countSelectAllCb";
            CheckBox countSelectAllCb = rootView.findViewById(R.id.count_selectAll_cb);
            if (countSelectAllCb == null) {
                break missingId;
            }

            missingId = "editRl";
            RelativeLayout editRl = rootView.findViewById(R.id.edit_rl);
            if (editRl == null) {
                break missingId;
            }

            missingId = "recyclerView";
            // For recyclerView and refreshLayout, the id and the recorded name are spelled the
            // same, so a failure message matches the id directly.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "takeOrderTv";
            TextView takeOrderTv = rootView.findViewById(R.id.takeOrder_tv);
            if (takeOrderTv == null) {
                break missingId;
            }

            missingId = "totalMoneyLeftTv";
            TextView totalMoneyLeftTv = rootView.findViewById(R.id.totalMoneyLeft_tv);
            if (totalMoneyLeftTv == null) {
                break missingId;
            }

            missingId = "totalMoneyTv";
            TextView totalMoneyTv = rootView.findViewById(R.id.totalMoney_tv);
            if (totalMoneyTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups succeed, so a different root
            // type fails here with ClassCastException.
            return new FragmentBuycartBinding((LinearLayout) rootView, cartDeleteTv, cartSelectAllCb,
                    countRl, countSelectAllCb, editRl, recyclerView, refreshLayout, takeOrderTv,
                    totalMoneyLeftTv, totalMoneyTv);
        }
        // Only a break arrives here. With takeOrder_tv absent and the earlier views present, the
        // message is "Missing required view with ID: takeOrderTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
