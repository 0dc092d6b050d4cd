/*
 * Adds loading driven by visibility on top of BaseFragment. lazyLoad runs when the view is created
 * while the user-visible hint is set. onVisibleToUser reruns initListeners, lazyLoad and initData
 * each time the fragment becomes visible, either through setUserVisibleHint or through
 * onHiddenChanged when it is shown again.
 */
package app.base.network;

import android.os.Bundle;
import android.view.View;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import androidx.viewbinding.ViewBinding;

public abstract class LazyFragment<V extends ViewBinding, P extends BasePresenter, T extends BaseView> extends BaseFragment<V, P, T> {
    public boolean viewCreated;    // view是否已经创建
    public boolean fragmentVisible;// fragment是否可见

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            viewCreated = true;
            // When the fragment is visible at creation, lazyLoad runs here, after
            // BaseFragment.onViewCreated has already run initData if needLoad allowed it.
            if (getUserVisibleHint()) {
                lazyLoad();
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见 不可见
        if (getUserVisibleHint()) {
            fragmentVisible = true;
            onVisibleToUser();
        } else {
            fragmentVisible = false;
            onInvisibleToUser();
        }
    }

    /*可见时加载数据，binding为空时不执行*/
    public void onVisibleToUser() {
        // binding is null before onCreateView and after onDestroyView, so a visibility change
        // outside that window does nothing. Inside it, initListeners and initData run again on
        // every show.
        if (binding == null) {
            return;
        }
        initListeners();
        lazyLoad();
        initData();
    }

    //懒加载
    public abstract void lazyLoad();

    /**
     * 不可见时回调
     */
    public void onInvisibleToUser() {
    }

    /**
     * hide方式多个fragment切换
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fragmentVisible = true;
            onVisibleToUser();
        } else {
            fragmentVisible = false;
            onInvisibleToUser();
        }
    }
}
