/*
 * Gathers the views of the goodsdetail_header layout under a RelativeLayout root: a Banner inside
 * a FrameLayout, a WebView, several TextViews (one of them typed DrawLineTextView) and a View.
 * inflate creates that tree and hands it to bind. bind checks the ten child IDs one after another
 * and either returns a binding whose fields are all non-null or throws naming the first missing
 * ID. Callers reach the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.ui.DrawLineTextView;
import com.youth.banner.Banner;

public final class GoodsDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Banner bannerCard;

    @NonNull
    public final FrameLayout bannerRl;

    @NonNull
    public final TextView goodsTitleTv;

    /**
     * Looked up through R.id.meetingDetail_ll, so a missing view is reported as "meetingDetailLl"
     * even though the field is typed WebView.
     */
    @NonNull
    public final WebView meetingDetailWebView;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final DrawLineTextView priceHintTv;

    @NonNull
    public final TextView priceLeftTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView stockTv;

    @NonNull
    public final View view;

    /**
     * Stores the given views as they are and does no lookups or checks itself. Non-null arguments
     * are up to the caller, which is bind in this class.
     */
    public GoodsDetailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerCard,
            @NonNull FrameLayout bannerRl, @NonNull TextView goodsTitleTv,
            @NonNull WebView meetingDetailWebView, @NonNull TextView numberTv,
            @NonNull DrawLineTextView priceHintTv, @NonNull TextView priceLeftTv,
            @NonNull TextView priceTv, @NonNull TextView stockTv, @NonNull View view) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerRl = bannerRl;
        this.goodsTitleTv = goodsTitleTv;
        this.meetingDetailWebView = meetingDetailWebView;
        this.numberTv = numberTv;
        this.priceHintTv = priceHintTv;
        this.priceLeftTv = priceLeftTv;
        this.priceTv = priceTv;
        this.stockTv = stockTv;
        this.view = view;
    }

    /**
     * Returns the same root that bind was given, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until a caller adds it.
     */
    @NonNull
    public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.goodsdetail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailHeaderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // The labeled block is left either by the return at its end or by a break that carries the
        // ID name. For example, if price_tv alone is missing, the seven earlier lookups succeed
        // and the message ends in "priceTv".
        missingId: {
            Banner bannerCard = rootView.findViewById(R.id.banner_card);
            if (bannerCard == null) {
                missingId = "bannerCard";
                break missingId;
            }
            FrameLayout bannerRl = rootView.findViewById(R.id.banner_rl);
            if (bannerRl == null) {
                missingId = "bannerRl";
                break missingId;
            }
            TextView goodsTitleTv = rootView.findViewById(R.id.goodsTitle_tv);
            if (goodsTitleTv == null) {
                missingId = "goodsTitleTv";
                break missingId;
            }
            WebView meetingDetailWebView = rootView.findViewById(R.id.meetingDetail_ll);
            if (meetingDetailWebView == null) {
                missingId = "meetingDetailLl";
                break missingId;
            }
            TextView numberTv = rootView.findViewById(R.id.number_tv);
            if (numberTv == null) {
                missingId = "numberTv";
                break missingId;
            }
            // findViewById is generic, so assigning its result to DrawLineTextView casts the found
            // view. A view with this ID but of another type throws ClassCastException.
            DrawLineTextView priceHintTv = rootView.findViewById(R.id.price_hint_tv);
            if (priceHintTv == null) {
                missingId = "priceHintTv";
                break missingId;
            }
            TextView priceLeftTv = rootView.findViewById(R.id.price_left_tv);
            if (priceLeftTv == null) {
                missingId = "priceLeftTv";
                break missingId;
            }
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                missingId = "priceTv";
                break missingId;
            }
            TextView stockTv = rootView.findViewById(R.id.stock_tv);
            if (stockTv == null) {
                missingId = "stockTv";
                break missingId;
            }
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                missingId = "view";
                break missingId;
            }
            // The cast needs the layout root to be a RelativeLayout.
            return new GoodsDetailHeaderBinding((RelativeLayout) rootView, bannerCard, bannerRl,
                    goodsTitleTv, meetingDetailWebView, numberTv, priceHintTv, priceLeftTv,
                    priceTv, stockTv, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
