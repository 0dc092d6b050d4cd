/*
 * Delivers point records together with an EmptyBean as a concrete ArrayList, and redeclares
 * hideLoading from BaseView.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.PointRecord;

import java.util.ArrayList;

public interface PointsView extends BaseView {
    void showPointRecords(EmptyBean emptyBean, ArrayList<PointRecord> pointRecords);

    @Override
    void hideLoading();
}
