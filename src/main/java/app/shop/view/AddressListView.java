/*
 * View callbacks for an address list screen: one delivers the list, the other confirms a deletion.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.AddressListBean;

public interface AddressListView extends BaseView {
    void showAddressList(AddressListBean addressListBean);

    void showAddressDeleted(EmptyBean emptyBean);
}
