/*
 * Displays the layout held in FragmentOtherBinding with no presenter and no data. newInstance
 * attaches an empty argument Bundle. initViews calls setNeedLoad(false) on the base fragment, and
 * every other callback is left empty, so nothing is ever requested.
 */
package app.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.BaseFragment;
import app.base.network.BaseView;
import app.ui.binding.FragmentOtherBinding;

/**
 * 空白Fragment
 */
public class BlankFragment extends BaseFragment<FragmentOtherBinding, BasePresenter, BaseView> implements BaseView {

    public static BlankFragment newInstance(){
        Bundle args = new Bundle();

        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentOtherBinding createBinding() {
        return FragmentOtherBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so this fragment makes no requests.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        setNeedLoad(false);
    }
}
