/*
 * View callbacks for editing one address: save and delete results, loaded address details, and the
 * province, city and district lists used to pick a region.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.AddressDetailBean;
import com.obmetia.shophuangjinyu.bean.ChildTagBean;
import com.obmetia.shophuangjinyu.bean.CityListBean;
import com.obmetia.shophuangjinyu.bean.DistrictListBean;
import com.obmetia.shophuangjinyu.bean.ProvinceListBean;

public interface AddressView extends BaseView {
    void showSaveResult(EmptyBean resultBean);

    void showAddressDetail(AddressDetailBean addressDetailBean);

    /**
     * Each region list arrives paired with a ChildTagBean passed alongside it in the same call.
     */
    void showProvinces(ProvinceListBean provinceListBean, ChildTagBean provinceChildTagBean);

    void showCities(CityListBean cityListBean, ChildTagBean cityChildTagBean);

    void showDistricts(DistrictListBean districtListBean, ChildTagBean districtChildTagBean);

    void showAddressDeleted(EmptyBean emptyBean);
}
