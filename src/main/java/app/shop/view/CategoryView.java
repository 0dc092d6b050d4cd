/*
 * Single callback that hands a view the loaded child categories.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.ChildCategoryBean;

public interface CategoryView extends BaseView {
    void showChildCategories(ChildCategoryBean childCategoryBean);
}
