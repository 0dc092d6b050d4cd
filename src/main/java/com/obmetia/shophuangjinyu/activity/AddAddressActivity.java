/*
 * Add-or-edit form for one shipping address: name, phone, a province/city/district region, a
 * detail line and a default flag. init reads the intent "id" (-1 means add mode), asks the
 * presenter for the address detail when editing, and loads the first-level regions. Region choice
 * is a cascade: picking an entry in AreaSelectDialog calls onAreaSelected, the presenter loads the
 * next level, and showCities or showDistricts refill and reopen the dialog until onAreasChosen
 * receives the full path. Commit validates the fields in order and calls addAddress or
 * updateAddress; a successful save finishes the screen with result 1 after 500 ms. Separately, a
 * background thread parses the bundled province.json into nested name lists for an options picker,
 * and init also derives a "longitude,latitude" string from the last known location.
 */
package com.obmetia.shophuangjinyu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.AddressDetailBean;
import com.obmetia.shophuangjinyu.bean.AddressLevelItemBean;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.ChildTagBean;
import com.obmetia.shophuangjinyu.bean.CityBean;
import com.obmetia.shophuangjinyu.bean.CityListBean;
import com.obmetia.shophuangjinyu.bean.DistrictBean;
import com.obmetia.shophuangjinyu.bean.DistrictListBean;
import com.obmetia.shophuangjinyu.bean.JsonBean;
import com.obmetia.shophuangjinyu.bean.ProvinceBean;
import com.obmetia.shophuangjinyu.bean.ProvinceListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.AddAddressPresenter;
import com.google.gson.Gson;

import app.base.core.ApiConstants;
import app.core.base.handler.MessageHandler;
import app.core.base.util.AssetFileReader;
import app.core.base.util.SpUtils;
import app.ui.binding.AddAddressBinding;
import app.ui.dialog.AreaSelectDialog;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.AddressView;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity<AddAddressBinding, AddAddressPresenter<AddressView>, AddressView> implements AddressView, AreaSelectDialog.AreaSelectListener {
    public List<AddressLevelItemBean> addressLevels;
    public int addressType;
    /**
     * Level-2 and level-3 dialog options, created on first response and cleared and refilled on
     * each later one.
     */
    public List<CategoriesSelectBean> cityItems, districtItems;
    /**
     * Either "longitude,latitude" built by updateCoordinates or ApiConstants.DEFAULT_COORDINATES;
     * it stays null only if initCoordinates throws before assigning it.
     */
    public String coordinates;
    /**
     * 所选区
     */
    public int areaId = -1;
    /**
     * 所选城市
     */
    public int cityId = -1;
    /**
     * 所选区id
     */
    public int districtId = -1;
    /**
     * 编辑地址id
     */
    public int addressId;
    /**
     * 所选省份Id
     */
    public int provinceId = -1;
    /**
     * Created lazily by showPickerDialog and reused for every later level and click.
     */
    public AreaSelectDialog listDialog;
    /**
     * Phone text with spaces removed, refreshed on every edit of phoneEt; null until the field
     * first changes.
     */
    public String phone;
    public List<AddressLevelItemBean> levelItems;
    public LocationManager locationManager;
    /**
     * Path returned by onAreasChosen; commit reads ids from it only when it holds exactly three
     * entries.
     */
    public List<ChildTagBean> selectedTags;
    /**
     * Null until showProvinces runs; while null, clicks on position_tv do nothing.
     */
    public List<CategoriesSelectBean> provinceItems;
    public int selectionIndex;
    /**
     * Reused buffer for the joined region titles shown in positionTv.
     */
    public StringBuffer tagsText;
    public Location location;
    public String provider;
    /**
     * Filled in parallel by loadProvinceNames: index i in provinces, cityNames and areaNames
     * always refers to the same province.
     */
    public List<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    public boolean loaded;
    /**
     * Message 1 sets result 1 and finishes; showSaveResult posts it with a delay and clearMessages
     * removes it.
     */
    public MessageHandler delayedHandler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    setResult(1);
                    finishActivity();
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });
    /**
     * Level whose items are currently loaded into listDialog, -1 before any; showPickerDialog
     * calls setItems only when the requested level differs.
     */
    public int selectLevel = -1;

    /**
     * Reads province.json, then for each province i and city j stores the city name at
     * cityNames[i][j] and a copy of its area names at areaNames[i][j]. A province with cities A
     * and B gives cityNames[i] = [A, B] and areaNames[i] = [areas of A, areas of B]. The lists are
     * appended to, never cleared.
     */
    private void loadProvinceNames() {
        AssetFileReader assetFileReader = new AssetFileReader();
        String provinceJson = assetFileReader.readAssetFile(this, "province.json");
        provinces = parseProvinceJson(provinceJson);

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> provinceCities = new ArrayList<String>();
            ArrayList<ArrayList<String>> provinceAreas = new ArrayList<ArrayList<String>>();
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                provinceCities.add(provinces.get(i).getCityList().get(j).getName());
                ArrayList<String> cityAreas = new ArrayList<String>();
                cityAreas.addAll(provinces.get(i).getCityList().get(j).getArea());
                provinceAreas.add(cityAreas);
            }
            cityNames.add(provinceCities);
            areaNames.add(provinceAreas);
        }
    }

    /**
     * Order of steps: phone watcher, coordinates, background parse of province.json, intent
     * extras, optional detail load, then the first-level region request.
     */
    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.addaddress_title));
        viewBinding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Spaces are stripped before validation, so "138 0000 0000" is checked as
                    // "13800000000"; each non-empty value is also written through SpUtils to file
                    // "user", key "name".
                    phone = s.toString().replace(" ", "");
                    if (!"".equals(phone)) {
                        SpUtils.putString(context, "user", "name", phone);
                    }

                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initCoordinates();

        //获取省市区数据
        loadProvincesAsync();
        Intent intent = getIntent();
        // -1 is add mode; any other id is edit mode and is reused by deleteAddress and
        // updateAddress.
        addressId = intent.getIntExtra("id", -1);
        addressType = intent.getIntExtra("type", -1);
        if (addressId != -1) { // 修改状态加载地址详情
            presenter.loadAddressDetail(addressId);
        }
        // 加载一级区域
        presenter.loadRegionList(1, 1, null);
    }

    // 解析json文件
    public ArrayList<JsonBean> parseProvinceJson(String result) {
        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                jsonBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeans;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            case R.id.delete_tv:
                // Delete asks for confirmation first; only the confirm button dismisses the dialog
                // and sends deleteAddress with the current addressId.
                setDialogType(8);
                confirmDialog.show();
                confirmDialog.setCanceledOnTouchOutside(true);
                confirmDialog.setTextStyle(26,
                        R.color.login_dialog_title,
                        View.VISIBLE,
                        22,
                        R.color.login_dialog_otherTitle,
                        View.VISIBLE
                );
                confirmDialog.setTitle(getString(R.string.hint));
                confirmDialog.getConfirmView().setText(getString(R.string.confirm));
                confirmDialog.setContent(getString(R.string.delete_address));
                confirmDialog.getCancelView().setText(getString(R.string.cancel));
                confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        presenter.deleteAddress(addressId);
                    }
                });
                break;
            case R.id.commit_tv:
                //点击提交按钮，校验输入
                String name = viewBinding.nameEt.getText().toString().trim();
                if (StringUtils2.isEmpty(name)) {
                    showToastWithArgs(getString(R.string.addaddress_name_hint), 0, 0);
                    return;
                }
                if (!StringUtils.isPhoneNumber(phone)) {
                    showToastWithArgs(getString(R.string.phonenumber), 0, 0);
                    return;
                }
                String position = viewBinding.positionTv.getText().toString().trim();
                // A completed three-level choice overrides the ids and sets areaId to 1. Without
                // one, the ids come from showAddressDetail in edit mode or stay -1, and provinceId
                // -1 fails the next check.
                if (null != selectedTags && 3 == selectedTags.size()) {
                    areaId = 1;
                    provinceId = selectedTags.get(0).getId();
                    cityId = selectedTags.get(1).getId();
                    districtId = selectedTags.get(2).getId();
                }
                if (StringUtils2.isEmpty(position) || provinceId == -1) {
                    showToastWithArgs(getString(R.string.addaddress_position_hintshow), 0, 0);
                    return;
                }
                String positionDetail = viewBinding.positionDetailEt.getText().toString().trim();
                if (StringUtils2.isEmpty(positionDetail)) {
                    showToastWithArgs(getString(R.string.addaddress_positionDetail_hint), 0, 0);
                    return;
                }
                // The save or update runs only when coordinates is non-empty. coordinates stays
                // null only if initCoordinates threw before setting it; in that case the click ends
                // with no toast.
                if (StringUtils2.isNotEmpty(coordinates)) {
                    String[] split = coordinates.split(",");
                    if (addressId == -1) { //添加地址
                        // The default checkbox is sent as 1 when checked and 0 otherwise.
                        presenter.addAddress(name, phone, positionDetail, areaId, provinceId, cityId, districtId, viewBinding.defaltCb.isChecked() ? 1 : 0);
                    } else {
                        presenter.updateAddress(String.valueOf(addressId), name, phone, positionDetail, areaId, provinceId, cityId, districtId, viewBinding.defaltCb.isChecked() ? 1 : 0);
                    }

                }
                break;
            case R.id.position_tv: //所在位置
                // The first click builds the dialog at level 1; later clicks reopen it at whatever
                // level it last showed.
                if (null == provinceItems) {
                    break;
                } else if (null == listDialog) {
                    showPickerDialog(provinceItems, NO_1, null);
                } else {
                    listDialog.show();
                }
                break;
        }
    }

    @Override
    public AddAddressBinding createViewBinding() {
        return AddAddressBinding.inflate(LayoutInflater.from(context));
    }

    //加载地址详情回调
    @Override
    public void showAddressDetail(AddressDetailBean result) {
        try {
            AddressBean address = result.getAddress();
            //名字
            viewBinding.nameEt.setText(address.getName());
            //电话
            viewBinding.phoneEt.setText(address.getMobile());
            //位置
            StringBuffer sb = new StringBuffer();
            sb.append(address.getProvince())
                    .append(context.getString(R.string.space))
                    .append(address.getCity())
                    .append(context.getString(R.string.space))
                    .append(address.getDistrict());
            // Shows province, city and district separated by the space string; an address with
            // province P, city C and district D shows P, C and D separated by that string.
            viewBinding.positionTv.setText(sb.toString());
            //详细位置
            viewBinding.positionDetailEt.setText(address.getAddress());
            //设置为默认地址
            viewBinding.defaltCb.setChecked(1 == address.getDefaultX());
            //定位至EditText最后
            viewBinding.nameEt.setSelection(viewBinding.nameEt.getText().length());

            provinceId = address.getProvince_id();
            cityId = address.getCity_id();
            districtId = address.getDistrict_id();
            areaId = address.getArea_id();
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    @Override
    public void showAddressDeleted(EmptyBean result) {
        // Finishes at once with result 1, unlike a save, which waits 500 ms.
        showToastWithArgs(getString(R.string.hint_deleteSuccess), 0, 0);
        setResult(1);
        finishActivity();
    }


    @Override
    public void showSaveResult(EmptyBean result) {
        showToastWithArgs(getString(R.string.addaddress_success), 0, 0);
        // The finish runs 500 ms later through delayedHandler message 1.
        delayedHandler.sendEmptyMessageDelayed(1, 500L);


    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Drops a pending delayed finish together with the base class's cleanup.
        delayedHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showError(String action, String message) {
        super.showError(action, message);
        // A toast appears only for a non-empty message, after the base handling.
        if (StringUtils2.isNotEmpty(message)) {
            showToastWithArgs(message, 0, 0);
        }
    }

    @Override
    public void showProvinces(ProvinceListBean result, ChildTagBean area) {
        if (null == provinceItems) {
            provinceItems = new ArrayList<>();
        }
        provinceItems.clear();
        for (ProvinceBean province : result.getProvince()) {
            provinceItems.add(new CategoriesSelectBean(province, false).setType(selectLevel));
        }
    }

    @Override
    public void showCities(CityListBean result, ChildTagBean area) {
        if (null == cityItems) {
            cityItems = new ArrayList<>();
        }
        cityItems.clear();
        for (CityBean city : result.getCity()) {
            cityItems.add(new CategoriesSelectBean(city, false).setType(selectLevel));
        }
        showPickerDialog(cityItems, NO_2, area);
    }

    @Override
    public void showDistricts(DistrictListBean result, ChildTagBean area) {
        if (null == districtItems) {
            districtItems = new ArrayList<>();
        }
        districtItems.clear();
        for (DistrictBean district : result.getDistrict()) {
            districtItems.add(new CategoriesSelectBean(district, false).setType(selectLevel));
        }
        showPickerDialog(districtItems, NO_3, area);
    }

    @Override
    public void initViews() {

    }

    @Override
    public AddAddressPresenter<AddressView> createPresenter() {
        return new AddAddressPresenter<>();
    }

    /**
     * Registers this activity as the dialog's listener when the dialog is first created. A request
     * for the level already loaded only reopens the dialog, keeping its items; for example, the
     * first click has selectLevel -1 and level 1, so the items are set and selectLevel becomes 1.
     */
    private void showPickerDialog(List<CategoriesSelectBean> items, int level, ChildTagBean area) {
        if (null == listDialog) {
            listDialog = new AreaSelectDialog(context);
            listDialog.setListDialogClick(this);
        }

        if (selectLevel != level) {
            selectLevel = level;
            listDialog.setItems(items, level, area);
        }
        listDialog.show();
    }

    @Override
    public void onAreaSelected(ChildTagBean result, int level) { //返回类别
        selectLevel = level - 1;
        presenter.loadRegionList(level, result.getId(), result);
    }

    /**
     * Level numbers passed to showPickerDialog for provinces, cities and districts.
     */
    private static final int NO_1 = 1, NO_2 = 2, NO_3 = 3;

    @Override
    public void onAreasChosen(List<ChildTagBean> result) { //返回类别
        selectedTags = result;
        if (null == tagsText) {
            tagsText = new StringBuffer();
        }
        tagsText.delete(0, tagsText.length());
        for (int i = 0; i < selectedTags.size(); i++) {
            if (0 != i) {
                tagsText.append(getString(R.string.space_double));
            }
            tagsText.append(selectedTags.get(i).getTitle());
        }
        viewBinding.positionTv.setText(tagsText);
        if (null != listDialog && listDialog.isShowing()) {
            listDialog.dismiss();
        }
    }

    /**
     * Prefers GPS, then network, from the enabled providers. With neither enabled, or with neither
     * location permission granted, it uses the default coordinates. With only coarse permission it
     * switches to the network provider. If the chosen provider has no last fix, it falls back to
     * the network provider's last fix.
     */
    private void initCoordinates() {
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else {
                coordinates = ApiConstants.DEFAULT_COORDINATES;
                return;
            }
            if (ContextCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 无定位权限时使用默认坐标，保证仍可提交地址
                coordinates = ApiConstants.DEFAULT_COORDINATES;
                return;
            }
            if (ContextCompat.checkSelfPermission(AddAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 仅有粗略定位权限时只能使用网络定位
                provider = LocationManager.NETWORK_PROVIDER;
            }
            location = locationManager.getLastKnownLocation(provider);
            if (null == location) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            updateCoordinates();
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    private void loadProvincesAsync() {
        // The three name lists are filled on this thread, not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadProvinceNames();
            }
        }).start();
    }

    /**
     * A null location gives the default coordinates; otherwise longitude comes first. The pattern
     * keeps at least two integer digits and exactly six decimals, so longitude 116.4 and latitude
     * 9.5 give "116.400000,09.500000".
     */
    private void updateCoordinates() {
        try {//更新经纬度
            DecimalFormat decimalFormat = new DecimalFormat("00.000000");
            if (null == location) {
                coordinates = ApiConstants.DEFAULT_COORDINATES;
            } else {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                coordinates = decimalFormat.format(longitude) + "," + decimalFormat.format(latitude);
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }


    /**
     * Builds a three-column options picker from provinces, cityNames and areaNames. options1,
     * options2 and options3 index province, city and area, and the chosen names are written to
     * positionTv separated by the space string. An empty name list gives an empty string for that
     * column.
     */
    private void showCityPicker() {
        //条件选择器
        OptionsPickerView pvCustomOption = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String province = provinces.size() > 0 ?
                                provinces.get(options1).getPickerViewText() : "";

                        String city = (cityNames.size() > 0 &&
                                cityNames.get(options1).size() > 0)
                                ? cityNames.get(options1).get(options2) : "";

                        String area = cityNames.size() > 0 &&
                                areaNames.get(options1).size() > 0 &&
                                areaNames.get(options1).get(options2).size() > 0 ?
                                areaNames.get(options1).get(options2).get(options3) : "";

                        String tx = province + city + area;
                        viewBinding.positionTv.
                                setText(province +
                                        getString(R.string.space) + city + getString(R.string.space) + area);

                    }
                })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setTitleSize(28)
                .setSubCalSize(28)
                .build();
        // The three lists must line up index for index, as loadProvinceNames builds them.
        pvCustomOption.setPicker(provinces, cityNames, areaNames);
        pvCustomOption.show();
    }
}
