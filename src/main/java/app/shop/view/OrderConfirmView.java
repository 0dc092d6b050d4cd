/*
 * Order confirmation callbacks: the confirm data, the commit result, and the item info list as
 * CommonIndexBean entries.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderCommitBean;

import java.util.List;

public interface OrderConfirmView extends BaseView {
    void showOrderConfirm(OrderComfirmBean orderComfirmBean);

    /**
     * The commit result comes with an extra shopping string beside the bean.
     */
    void showOrderCommitted(OrderCommitBean orderCommitBean, String shopping);

    void showItemInfoList(List<CommonIndexBean.ItemInfoListBean> itemInfoListBeans);

}
