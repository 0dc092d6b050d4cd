/*
 * Collects a join application and shows a notice once it is accepted. init hides the success
 * panel, so the screen opens on the form. Tapping the commit view passes the trimmed name, phone
 * and plate text to the presenter as one parameter map. The presenter answers through
 * showJoinApplyResult, which hides the input scroll and shows the panel, so only one of the two is
 * visible at a time. The activity acts as its own ExchangeView for the presenter.
 */
package com.obmetia.shophuangjinyu.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.JoinApplyPresenter;

import app.base.network.WeakParamMap;
import app.shop.view.ExchangeView;
import app.ui.binding.JoinApplyBinding;

/**
 * Apply to join: the name, phone and plate go to the server as one form; once it is taken the
 * form gives way to the submitted notice.
 */
public class JoinApplyActivity extends BaseActivity<JoinApplyBinding, JoinApplyPresenter<ExchangeView>, ExchangeView> implements ExchangeView {

    @Override
    public JoinApplyPresenter<ExchangeView> createPresenter() {
        return new JoinApplyPresenter<>();
    }

    @Override
    public JoinApplyBinding createViewBinding() {
        return JoinApplyBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.joinApply_title));
        // Hidden at start; within this class, only showJoinApplyResult makes the panel visible
        // again.
        viewBinding.commitSuccess.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.commit_tv:
                // Each value is trimmed, so input made only of spaces is sent as an empty string.
                // No field is checked here before the call.
                presenter.submitJoinApply(new WeakParamMap()
                        .putParam("name", viewBinding.nameEt.getText().toString().trim())
                        .putParam("mobile", viewBinding.phoneEt.getText().toString().trim())
                        .putParam("plate", viewBinding.plateEt.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showJoinApplyResult(EmptyBean resultBean) {
        // The order does not matter for the result, but hiding the form keeps it from being
        // submitted a second time.
        viewBinding.inputScroll.setVisibility(View.GONE);
        viewBinding.commitSuccess.getRoot().setVisibility(View.VISIBLE);
        viewBinding.commitSuccess.applyStatusTv.setText(getString(R.string.commit_success));
    }
}
