/*
 * Shows a searchable, alphabetically indexed city list and records the city the user picks. init
 * reads the starting city, builds the adapters in onInitComplete, then has loadCities parse the
 * bundled city JSON, tag each name with a pinyin sort letter and sort the list. The search watcher
 * and the letter index both work on the same allCities list and on the adapter's data, and a
 * scroll listener keeps a sticky letter header in step with the first visible row. When a city is
 * picked it is stored through updateCity. For launch type 1, clearMessages hands the city back to
 * the caller instead.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.bean.ProvinceSortBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.LetterAdapter;
import com.obmetia.shophuangjinyu.adapter.PositionAdapter;
import com.obmetia.shophuangjinyu.bean.CitysBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.google.gson.Gson;

import app.core.base.util.AssetFileReader;
import app.core.base.util.ClickUtils;
import app.module.base.util.PinyinComparator;
import app.module.base.util.PinyinUtils;
import app.core.base.util.SpUtils;
import app.base.network.BaseView;
import app.ui.binding.PositionBinding;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PositionActivity extends BaseActivity<PositionBinding, BasePresenter<BaseView>, BaseView> implements BaseView {
    /**
     * Last visible row, set from the layout manager on each scroll callback and then overwritten
     * with the first visible row at the end of that callback.
     */
    public int lastVisiblePosition;
    public PositionAdapter positionAdapter;
    public LetterAdapter letterAdapter;
    public List<ProvinceSortBean> allCities;
    public List<ProvinceSortBean> filteredCities;
    public ArrayList<String> cityNames;
    public PinyinComparator pinyinComparator;
    public MyGridLayoutManager gridLayoutManager;
    /**
     * Read from the "type" extra. -1 means no extra was given, and the current city comes from
     * stored preferences. 1 means the caller passed a city and wants one back as the result.
     */
    public int launchType;
    public String searchText;
    /**
     * Set by the "unlimited" button. clearMessages reads it to report or save the unlimited string
     * in place of the displayed city.
     */
    public boolean unlimitedSelected;
    public boolean cityClicked;
    /**
     * Reset to 0 in init; showError lowers it but never below zero.
     */
    public int pendingRequests;

    /**
     * Watches the search input and filters the city list.
     */
    private void setupSearchWatcher() {
        viewBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Spaces are stripped before matching, so typing "a b" searches for "ab". A
                    // query of only spaces counts as empty and restores the full list.
                    searchText = s.toString().replace(" ", "");
                    filteredCities.clear();
                    if (StringUtils2.isEmpty(searchText)) {
                        positionAdapter.getData().clear();
                        positionAdapter.setList(allCities);
                    } else {
                        // Plain substring match against each name in allCities. Matches keep the
                        // sorted pinyin order of allCities.
                        for (int i = 0; i < allCities.size(); i++) {
                            if (allCities.get(i).getName().contains(searchText)) {
                                filteredCities.add(allCities.get(i));
                            }
                        }
                        positionAdapter.getData().clear();
                        positionAdapter.setList(filteredCities);
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    /**
     * Reads the bundled city JSON and fills the city list.
     */
    public void loadCities() {
        AssetFileReader reader = new AssetFileReader();
        // The city data ships as an app asset, so the list is built without a network call.
        String json = reader.readAssetFile(context, "citys.json");
        Gson gson = new Gson();
        CitysBean citysBean = gson.fromJson(json, CitysBean.class);
        // If the JSON yields no object, the method returns and the existing lists and adapter stay
        // as they were.
        if(citysBean == null){
            return;
        }
        List<CitysBean.ProvincesBean> provinces = citysBean.getProvinces();
        // cityNames is reused across calls and cleared, so calling loadCities again does not
        // duplicate entries.
        if(cityNames == null){
            cityNames = new ArrayList<>();
        }else{
            cityNames.clear();
        }
        for (CitysBean.ProvincesBean province : provinces) {
            List<CitysBean.ProvincesBean.Citys> provinceCities = province.getCitys();
            for (CitysBean.ProvincesBean.Citys cityItem : provinceCities) {
                String city = cityItem.getCitysName();
                // A trailing 市 is dropped so names are shown and searched without it. For example,
                // a five-character name ending in it becomes four characters.
                if(city.endsWith("市")){
                    city = city.substring(0,city.length() -1);
                }
                cityNames.add(city);
            }
        }
        // Names become beans with a sort letter, then are ordered by the pinyin comparator that
        // onInitComplete created.
        List<ProvinceSortBean> sortedCities = buildSortedCityList(cityNames);
        Collections.sort(sortedCities, pinyinComparator);
        // allCities is refilled in place rather than replaced, so the search watcher always
        // filters the current full list.
        allCities.clear();
        allCities.addAll(sortedCities);
        positionAdapter.setList(sortedCities);
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.position_title));
        pendingRequests = 0;
        Intent intent = getIntent();
        // With no "type" extra the default -1 selects the stored-city branch. Any value other than
        // -1 or 1 leaves the city text unset.
        launchType = intent.getIntExtra("type", -1);
        if(launchType == -1){
            String city = SpUtils.getString(context,"user","City");
            viewBinding.cityText.setText(StringUtils.nullToEmpty(city));

        }else  if(launchType == 1){
            String city = intent.getStringExtra("city");
            viewBinding.cityText.setText(StringUtils.nullToEmpty(city));
        }
        // This must run before loadCities, because it creates the adapter and the
        // comparator that the loader uses.
        onInitComplete();
        setupSearchWatcher();
        // These lists are created after the watcher is registered. That works because the watcher
        // only reads them when the text changes, after init has finished.
        allCities = new ArrayList<>();
        filteredCities = new ArrayList<>();
        loadCities();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        // Taps arriving too soon after the previous one are ignored, so a double tap cannot run
        // finish twice.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_img:
            case R.id.show_city_tv:
                finishActivity();
                break;
            case R.id.location_iv:
            case R.id.location_tv:
                initMainPage();
                break;
            case R.id.unlimited_tv:
                // The flag is set before finishing so that clearMessages sees it and reports the
                // unlimited string.
                unlimitedSelected = true;
                finishActivity();
                break;
            default:
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // The displayed city is the default result. It is replaced by the unlimited string only
        // when that button was used.
        String city = viewBinding.cityText.getText().toString();
        if (launchType == 1) {
            if (unlimitedSelected) {
                city = getString(R.string.unlimited);
            }
            Intent data = getIntent();
            data.putExtra("city", city);
            // Caller-launched mode: the city goes back on the launching intent under "city" with
            // result code 5.
            setResult(5, data);
        } else {
            // In the default mode a picked city was already stored by updateCity, so only the
            // unlimited choice needs saving here.
            if (unlimitedSelected) {
                city = getString(R.string.unlimited);
                saveCity(city);
            }
        }
    }

    @Override
    public void onInitComplete() {
        positionAdapter = new PositionAdapter(R.layout.province_item_layout);
        // A span count of 1 gives a single vertical column. The letter index also uses this
        // manager to jump to a row.
        gridLayoutManager = new MyGridLayoutManager(context, 1, RecyclerView.VERTICAL,
                false);
        viewBinding.cityRecycler.setLayoutManager(gridLayoutManager);
        viewBinding.cityRecycler.setAdapter(positionAdapter);
        // Registering the adapter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(positionAdapter);
        pinyinComparator = new PinyinComparator();
        viewBinding.cityRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    RecyclerView.LayoutManager layoutManager =
                            recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        int currentFirstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        // With no rows (for example, a search with no matches) there is no section
                        // to show, so the header is left alone.
                        if (positionAdapter.getData().size() == 0) {
                            return;
                        }
                        // The section value is used as a character code for the header letter. If
                        // the first row is in section 66, the header shows "B" and the code looks
                        // up where section 67 ("C") starts.
                        int currentSection = positionAdapter.getSectionForPosition(currentFirstVisible);
                        int nextSecPosition = positionAdapter.getPositionForSection(currentSection + 1);
                        // While rows are moving, the header is reset to its resting place and
                        // relabelled before any push-up is applied below.
                        if (currentFirstVisible != lastVisiblePosition) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                                    viewBinding.headerLayout.getLayoutParams();
                            params.topMargin = 0;
                            viewBinding.headerLayout.setLayoutParams(params);
                            String headerText = String.valueOf((char) currentSection);
                            viewBinding.headerLetter.setText(headerText);
                        }
                        // The next section reaches the sticky header: push the header up
                        if (nextSecPosition == currentFirstVisible + 1) {
                            View childView = recyclerView.getChildAt(0);
                            if (childView != null) {
                                int headerHeight = viewBinding.headerLayout.getHeight();
                                int bottom = childView.getBottom();
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                                        viewBinding.headerLayout.getLayoutParams();
                                // The header moves up by the overlap. With a header height of 48
                                // and a first-row bottom of 30, topMargin becomes -18, so the next
                                // section's row appears to push it out.
                                if (bottom < headerHeight) {
                                    float pushedDistance =
                                            bottom - headerHeight;
                                    params.topMargin = (int) pushedDistance;
                                    viewBinding.headerLayout.setLayoutParams(params);
                                } else {
                                    // Once the first row's bottom clears the header, the margin
                                    // goes back to 0. The layout is only changed when the margin
                                    // is not already 0.
                                    if (params.topMargin != 0) {
                                        params.topMargin = 0;
                                        viewBinding.headerLayout.setLayoutParams(params);
                                    }
                                }
                            }
                        }
                        lastVisiblePosition = currentFirstVisible;
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        });
        positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                try {
                    cityClicked = true;
                    // The position indexes the adapter's current data, so with a search active it
                    // refers to the filtered list. The name is shown, stored through updateCity,
                    // and the screen closes.
                    String cityName = positionAdapter.getData().get(position).getName();
                    positionAdapter.setSelectedPosition(position);
                    viewBinding.cityText.setText(cityName);
                    updateCity(cityName);
                    finishActivity();
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        });
        letterAdapter = new LetterAdapter(R.layout.letter_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewBinding.letterRecycler.getContext(), RecyclerView.VERTICAL, false);
        viewBinding.letterRecycler.setLayoutManager(linearLayoutManager);
        viewBinding.letterRecycler.setAdapter(letterAdapter);
        // Index letters run from A to Z without I, O, U and V, so those letters have no entry in
        // the side bar.
        String indexLetters = "A B C D E F G H J K L M N P Q R S T W X Y Z";
        List<String> letterList = Arrays.asList(indexLetters.split(" "));
        letterAdapter.setList(letterList);
        letterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                String tappedLetter = letterAdapter.getData().get(position);
                List<ProvinceSortBean> shownCities = positionAdapter.getData();
                // Scrolls so the first shown city with the tapped letter sits at the top. If no
                // shown city has that letter, nothing moves.
                for (int i = 0; i < shownCities.size(); i++) {
                    ProvinceSortBean cityBean = shownCities.get(i);
                    String letter = cityBean.getSortLetters();
                    if (tappedLetter.equals(letter)) {
                        gridLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Wraps city names with sort letters.
     */
    private List<ProvinceSortBean> buildSortedCityList(List<String> names) {
        List<ProvinceSortBean> sortBeanList = new ArrayList<>();
        try {
            for (int i = 0; i < names.size(); i++) {
                // A null name becomes an empty string, so setName never receives null.
                String name = StringUtils.nullToEmpty(names.get(i));
                ProvinceSortBean cityBean = new ProvinceSortBean();
                cityBean.setName(name);
                String pinyin = PinyinUtils.toPinyin(name);
                // The sort letter is the uppercased first character of the pinyin. Anything
                // outside A–Z is grouped under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    cityBean.setSortLetters(sortString.toUpperCase());
                } else {
                    cityBean.setSortLetters("#");
                }
                sortBeanList.add(cityBean);
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
        return sortBeanList;
    }



    @Override
    public void showError(String error, String type) {
        super.showError(error, type);
        // The counter is decremented only while positive, so extra error callbacks cannot push it
        // negative.
        if(pendingRequests != 0){
            pendingRequests--;
        }
    }

    @Override
    public void showCity(String success, String type) {
        super.showCity(success, type);
        // The displayed city is taken from the type argument, not from success.
        viewBinding.cityText.setText(type);
    }

    @Override
    public PositionBinding createViewBinding() {
        return PositionBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter();
    }
}
