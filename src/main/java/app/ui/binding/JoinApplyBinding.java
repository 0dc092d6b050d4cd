/*
 * Binds the activity_joinapply form layout. inflate creates the layout and hands its root to bind,
 * which fetches each child by id in a fixed order and passes them all to the constructor. Two
 * children, commitSuccess_ll and toolbar, are each wrapped in their own binding class through that
 * class's bind method before being stored. The first id not found ends the lookups with a
 * NullPointerException that reports its name, so a JoinApplyBinding exists only when every view
 * was found and both nested binds returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class JoinApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardRl;

  /**
   * Holds the result of CommitStatusLayoutBinding.bind applied to the view with id
   * commitSuccess_ll, not that view itself.
   */
  @NonNull
  public final CommitStatusLayoutBinding commitSuccess;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView drivingLicenseIv;

  @NonNull
  public final LinearLayout drivingLicenseLl;

  @NonNull
  public final TextView drivingLicenseTv;

  /**
   * Filled from id input_sl; the field name differs from the id.
   */
  @NonNull
  public final NestedScrollView inputScroll;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText plateEt;

  @NonNull
  public final LinearLayout plateLl;

  @NonNull
  public final TextView plateTv;

  /**
   * Filled from id sfz1_iv. The four image fields in this group take their ids from sfz1_iv,
   * sfz2_iv, sfzC1_iv and sfzC2_iv in that order.
   */
  @NonNull
  public final ImageView idCardFrontIv;

  @NonNull
  public final ImageView idCardBackIv;

  @NonNull
  public final ImageView idCardCopyFrontIv;

  @NonNull
  public final ImageView idCardCopyBackIv;

  @NonNull
  public final TextView sfzHintTv;

  @NonNull
  public final TextView sfzTitleTv;

  @NonNull
  public final TextView starTv;

  /**
   * Holds the ToolbarBinding built from the view whose id comes from another module's R class
   * rather than this app's R.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vehicleLicenseLl;

  @NonNull
  public final TextView vehicleLicenseTv;

  /**
   * Filled from id vl_rv; a missing-view message reports it as vlRv.
   */
  @NonNull
  public final RecyclerView vehicleListRv;

  /**
   * Arguments are stored unchanged. bind passes the root first and then the children in lookup
   * order, with commitSuccess and toolbar already wrapped in their bindings.
   */
  public JoinApplyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardRl,
      @NonNull CommitStatusLayoutBinding commitSuccess, @NonNull TextView commitTv,
      @NonNull ImageView drivingLicenseIv, @NonNull LinearLayout drivingLicenseLl,
      @NonNull TextView drivingLicenseTv, @NonNull NestedScrollView inputScroll,
      @NonNull EditText nameEt, @NonNull LinearLayout nameLl, @NonNull TextView nameTv,
      @NonNull EditText phoneEt, @NonNull LinearLayout phoneLl, @NonNull TextView phoneTv,
      @NonNull EditText plateEt, @NonNull LinearLayout plateLl, @NonNull TextView plateTv,
      @NonNull ImageView idCardFrontIv, @NonNull ImageView idCardBackIv,
      @NonNull ImageView idCardCopyFrontIv, @NonNull ImageView idCardCopyBackIv,
      @NonNull TextView sfzHintTv, @NonNull TextView sfzTitleTv, @NonNull TextView starTv,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout vehicleLicenseLl,
      @NonNull TextView vehicleLicenseTv, @NonNull RecyclerView vehicleListRv) {
    this.rootView = rootView;
    this.cardRl = cardRl;
    this.commitSuccess = commitSuccess;
    this.commitTv = commitTv;
    this.drivingLicenseIv = drivingLicenseIv;
    this.drivingLicenseLl = drivingLicenseLl;
    this.drivingLicenseTv = drivingLicenseTv;
    this.inputScroll = inputScroll;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.plateEt = plateEt;
    this.plateLl = plateLl;
    this.plateTv = plateTv;
    this.idCardFrontIv = idCardFrontIv;
    this.idCardBackIv = idCardBackIv;
    this.idCardCopyFrontIv = idCardCopyFrontIv;
    this.idCardCopyBackIv = idCardCopyBackIv;
    this.sfzHintTv = sfzHintTv;
    this.sfzTitleTv = sfzTitleTv;
    this.starTv = starTv;
    this.toolbar = toolbar;
    this.vehicleLicenseLl = vehicleLicenseLl;
    this.vehicleLicenseTv = vehicleLicenseTv;
    this.vehicleListRv = vehicleListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent. parent is
    // still used for layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_joinapply, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinApplyBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the first missing view is reported by it.
    int id;
    String missingName;
    missingId: {
      // Lookups run in the order below. When several views are absent, only the first one in this
      // order is reported.
      id = R.id.card_rl;
      missingName = "cardRl";
      RelativeLayout cardRl = rootView.findViewById(id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.commitSuccess_ll;
      missingName = "commitSuccessLl";
      // Fetched as a plain View because only the nested binding below uses it.
      View commitSuccess = rootView.findViewById(id);
      if (commitSuccess == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommitStatusLayoutBinding.bind never receives
      // null here. Anything it throws leaves this method unchanged, and the remaining lookups
      // never run.
      CommitStatusLayoutBinding binding_commitSuccess = CommitStatusLayoutBinding.bind(commitSuccess);

      id = R.id.commit_tv;
      missingName = "commitTv";
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.drivingLicense_iv;
      missingName = "drivingLicenseIv";
      ImageView drivingLicenseIv = rootView.findViewById(id);
      if (drivingLicenseIv == null) {
        break missingId;
      }

      id = R.id.drivingLicense_ll;
      missingName = "drivingLicenseLl";
      LinearLayout drivingLicenseLl = rootView.findViewById(id);
      if (drivingLicenseLl == null) {
        break missingId;
      }

      id = R.id.drivingLicense_tv;
      missingName = "drivingLicenseTv";
      TextView drivingLicenseTv = rootView.findViewById(id);
      if (drivingLicenseTv == null) {
        break missingId;
      }

      id = R.id.input_sl;
      missingName = "inputSl";
      NestedScrollView inputScroll = rootView.findViewById(id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.name_et;
      missingName = "nameEt";
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_ll;
      missingName = "nameLl";
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingName = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      missingName = "phoneEt";
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      missingName = "phoneLl";
      LinearLayout phoneLl = rootView.findViewById(id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      missingName = "phoneTv";
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.plate_et;
      missingName = "plateEt";
      EditText plateEt = rootView.findViewById(id);
      if (plateEt == null) {
        break missingId;
      }

      id = R.id.plate_ll;
      missingName = "plateLl";
      LinearLayout plateLl = rootView.findViewById(id);
      if (plateLl == null) {
        break missingId;
      }

      id = R.id.plate_tv;
      missingName = "plateTv";
      TextView plateTv = rootView.findViewById(id);
      if (plateTv == null) {
        break missingId;
      }

      // A missing-view message reports this view as sfz1Iv, after its id, not as the field name
      // idCardFrontIv.
      id = R.id.sfz1_iv;
      missingName = "sfz1Iv";
      ImageView idCardFrontIv = rootView.findViewById(id);
      if (idCardFrontIv == null) {
        break missingId;
      }

      id = R.id.sfz2_iv;
      missingName = "sfz2Iv";
      ImageView idCardBackIv = rootView.findViewById(id);
      if (idCardBackIv == null) {
        break missingId;
      }

      id = R.id.sfzC1_iv;
      missingName = "sfzC1Iv";
      ImageView idCardCopyFrontIv = rootView.findViewById(id);
      if (idCardCopyFrontIv == null) {
        break missingId;
      }

      id = R.id.sfzC2_iv;
      missingName = "sfzC2Iv";
      ImageView idCardCopyBackIv = rootView.findViewById(id);
      if (idCardCopyBackIv == null) {
        break missingId;
      }

      id = R.id.sfz_hint_tv;
      missingName = "sfzHintTv";
      TextView sfzHintTv = rootView.findViewById(id);
      if (sfzHintTv == null) {
        break missingId;
      }

      // The id is sfz_title and the reported name is sfzTitle, while the field is sfzTitleTv.
      id = R.id.sfz_title;
      missingName = "sfzTitle";
      TextView sfzTitleTv = rootView.findViewById(id);
      if (sfzTitleTv == null) {
        break missingId;
      }

      id = R.id.star_tv;
      missingName = "starTv";
      TextView starTv = rootView.findViewById(id);
      if (starTv == null) {
        break missingId;
      }

      // This is the only id in this method taken from another module's R class, so the layout's
      // toolbar view must carry that module's id.
      id = com.obmetia.baseliabrary.R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to be non-null. Exceptions from
      // ToolbarBinding.bind propagate out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vehicleLicense_ll;
      missingName = "vehicleLicenseLl";
      LinearLayout vehicleLicenseLl = rootView.findViewById(id);
      if (vehicleLicenseLl == null) {
        break missingId;
      }

      id = R.id.vehicleLicense_tv;
      missingName = "vehicleLicenseTv";
      TextView vehicleLicenseTv = rootView.findViewById(id);
      if (vehicleLicenseTv == null) {
        break missingId;
      }

      id = R.id.vl_rv;
      missingName = "vlRv";
      RecyclerView vehicleListRv = rootView.findViewById(id);
      if (vehicleListRv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws a
      // ClassCastException, and it does so only after all lookups and both nested binds have
      // succeeded.
      return new JoinApplyBinding((LinearLayout) rootView, cardRl, binding_commitSuccess, commitTv,
          drivingLicenseIv, drivingLicenseLl, drivingLicenseTv, inputScroll, nameEt, nameLl, nameTv,
          phoneEt, phoneLl, phoneTv, plateEt, plateLl, plateTv, idCardFrontIv, idCardBackIv,
          idCardCopyFrontIv, idCardCopyBackIv, sfzHintTv, sfzTitleTv, starTv, binding_toolbar,
          vehicleLicenseLl, vehicleLicenseTv, vehicleListRv);
    }
    // For example, if every view up to phone_tv is present but plate_et is absent, missingName is
    // "plateEt" and all later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
