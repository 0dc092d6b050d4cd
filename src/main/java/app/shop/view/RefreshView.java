/*
 * Single callback through which a view receives a feedback result.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;

public interface RefreshView extends BaseView {
    void showFeedbackResult(EmptyBean resultBean);
}
