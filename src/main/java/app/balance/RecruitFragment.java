/*
 * Shows a recruiting card made of a configured background image, a QR code image fetched through
 * the presenter and an optional sign-in button. configure is meant to be called before initViews
 * reads its fields. initViews asks the presenter for the recruit code, and the presenter answers
 * through showRecruitCode, which stores the link returned by getImageUrl. A sign-in tap goes to
 * presenter.signIn, and success is reported through showSignInResult. captureView turns the
 * content layout into a bitmap.
 */
package app.balance;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;
import com.obmetia.shophuangjinyu.presenter.RecruitPresenter;

import app.base.network.BaseFragment;
import app.shop.view.RecruitView;
import app.ui.binding.FragmentRecruitBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecruitFragment extends BaseFragment<FragmentRecruitBinding, RecruitPresenter<RecruitView>, RecruitView> implements RecruitView {

    /**
     * mode is only stored and compared, and signEnabled decides whether the sign-in button is
     * shown once initViews runs.
     */
    public int position, mode;
    public String backgroundUrl;
    /**
     * Null until showRecruitCode has run.
     */
    public String imageUrl;
    public boolean enabled, signEnabled;

    /**
     * Returns this so it can be chained after construction. String.valueOf turns a null backgroundUrl into
     * the four-character string "null", so backgroundUrl is never null afterwards.
     */
    public RecruitFragment configure(int mode, boolean signEnabled, String backgroundUrl) {
        this.mode = mode;
        this.signEnabled = signEnabled;
        this.backgroundUrl = String.valueOf(backgroundUrl);
        return this;
    }

    @Override
    public boolean isNeedLoad() {
        return false;
    }

    @Override
    public void initViews() {
        binding.signInIv.setOnClickListener(this);
        RelativeLayout.LayoutParams signInParams = (RelativeLayout.LayoutParams) binding.signInIv.getLayoutParams();
        RelativeLayout.LayoutParams qrCodeParams = (RelativeLayout.LayoutParams) binding.QRCodeIv.getLayoutParams();
        // The configured address is used as the image source for the background.
        loadImage(binding.bgIv, backgroundUrl);
        binding.button2Tv.setVisibility(View.VISIBLE);
        binding.button3Tv.setVisibility(View.GONE);
        // Margins are given in AutoSize mm units and converted to pixels, so the sign-in button
        // and QR code keep fixed offsets from the top (450 and 802 mm) whatever the screen
        // density.
        signInParams.setMargins(0, AutoSizeUtils.mm2px(context, 450), 0, 0);
        qrCodeParams.setMargins(0, AutoSizeUtils.mm2px(context, 802), 0, 0);
        if (mode == 1) {
        }
        isNeedLoad();
        // The result arrives asynchronously in showRecruitCode, so the QR image and imageUrl are
        // empty until then.
        presenter.loadRecruitCode();
        binding.signInIv.setVisibility(signEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signIn_iv) {
            presenter.signIn();
        }
    }

    /**
     * Uses the view drawing cache, so the bitmap reflects contentRl as last laid out. The cache is
     * left enabled after the call, so later calls reuse the same drawing-cache mechanism.
     */
    public Bitmap captureView() {
        binding.contentRl.setDrawingCacheEnabled(true);
        binding.contentRl.buildDrawingCache();
        return binding.contentRl.getDrawingCache();
    }

    @Override
    public void showRecruitmentList(RecruitmentListBean bean) {

    }

    @Override
    public void showRecruitCode(RecruitCodeBean code) {
        // The filename field is what gets drawn, while the separate url field is kept for
        // getImageUrl.
        loadImage(binding.QRCodeIv, code.getFilename());
        imageUrl = code.getUrl();
    }

    @Override
    public void showSignInResult(EmptyBean bean) {
        showMessage(getString(R.string.sign_success));
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onReady() {

    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public RecruitPresenter<RecruitView> createPresenter() {
        return new RecruitPresenter<>();
    }

    @Override
    public FragmentRecruitBinding createBinding() {
        return FragmentRecruitBinding.inflate(LayoutInflater.from(context));
    }
}
