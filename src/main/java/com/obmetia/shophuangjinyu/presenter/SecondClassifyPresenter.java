/*
 * Loads the child categories of one parent category and reports them to a CategoryView. The parent
 * id is sent as category_id, and the loading state is cleared before either the result or the
 * error reaches the view.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.ChildCategoryBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.CategoryRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.CategoryView;

public class SecondClassifyPresenter<T extends BaseView> extends BasePresenter {

    public CategoryRequest categoryModel = new CategoryRequest();

    public void loadChildCategories(int categoryId) {

        if (viewRef.get() != null && categoryModel != null) {

            final CategoryView view = (CategoryView) viewRef.get();

            // The int id goes into the map as it is. For example, 12 is sent as category_id=12,
            // and nothing here rejects zero or negative ids.
            WeakParamMap paramMap = new WeakParamMap().putParam("category_id", categoryId);

            addDisposable(categoryModel.loadChildCategory(new ApiObserver<ChildCategoryBean>() {
                @Override
                public void onSuccess(ChildCategoryBean data) {
                    view.setLoading(false);
                    view.showChildCategories(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<ChildCategoryBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }, paramMap));
        }
    }
}
