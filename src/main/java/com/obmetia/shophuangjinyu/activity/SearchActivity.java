/*
 * Hosts one goods list fragment and drives it from a search field. A text watcher keeps keyword
 * and the visibility of the clear icon in step with the field. The search button and the
 * keyboard's search action both go through searchFieldText, which trims the field text and passes
 * it to the fragment's search. The clear icon empties the field, and the watcher then hides the
 * icon.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SearchPresenter;

import app.balance.GoodsListFragment;
import app.shop.view.EmptyStateView;
import app.ui.binding.SearchActivityBinding;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchPresenter<EmptyStateView>, EmptyStateView> implements EmptyStateView {
    public FragmentManager fragmentManager;
    /**
     * Written by the text watcher on every edit and again by searchFieldText just before
     * searching.
     */
    public String keyword;
    /**
     * Created in initFragment; every search request goes to this instance.
     */
    public GoodsListFragment resultFragment;

    @Override
    public void initViews() {
    }

    @Override
    public void init() throws Exception {
        super.init();
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.search_title));
        // The fragment is created before the input listeners are attached, so any search that is
        // triggered finds resultFragment set.
        initFragment();
        setupSearchInput();
    }

    private void initFragment() {
        resultFragment = new GoodsListFragment().configure(0, "", false, false, this);
        fragmentManager = getSupportFragmentManager();
        // The fragment is added to content_fl and shown in a single transaction.
        fragmentManager.beginTransaction()
                .add(R.id.content_fl, resultFragment)
                .show(resultFragment)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_iv:
                // Setting the text fires the watcher, which sees the empty keyword and hides the
                // clear icon.
                viewBinding.searchBar.inputEt.setText(getString(R.string.nothing));
                break;
            case R.id.search_tv:
                // With a null presetText this only reads the current field text and searches it.
                searchFieldText(null);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
    }

    @Override
    public SearchPresenter<EmptyStateView> createPresenter() {
        return new SearchPresenter<>();
    }

    @Override
    public SearchActivityBinding createViewBinding() {
        return SearchActivityBinding.inflate(LayoutInflater.from(this));
    }

    private void setupSearchInput() {
        viewBinding.searchBar.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The keyword is trimmed, so typing only spaces keeps the clear icon hidden.
                    keyword = s.toString().trim();
                    if (StringUtils2.isEmpty(keyword)) {
                        viewBinding.searchBar.deleteIv.setVisibility(View.GONE);
                    } else {
                        viewBinding.searchBar.deleteIv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Errors here are passed to MyApplication.handleException and are not rethrown
                    // from the listener.
                    MyApplication.handleException(e);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索按钮
        viewBinding.searchBar.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action. Other actions, empty text and errors all
                // return false.
                boolean handled = false;
                try {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // This check is untrimmed, so spaces-only text passes here.
                        // searchFieldText then trims it and shows the same toast instead of
                        // searching.
                        if (TextUtils.isEmpty(v.getText())) {
                            //请输入搜索关键字
                            showToastWithArgs(getString(R.string.search_nothing), 0, 0);
                            handled = false;
                        } else {
                            //隐藏键盘
                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            // The keyboard is hidden only when the input method is active, and
                            // then the search runs.
                            if (imm.isActive()) {
                                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                            }
                            searchFieldText(null);
                            handled = true;
                        }
                    }
                } catch (Exception e) {
                    MyApplication.handleException(e);
                    handled = false;
                }
                return handled;
            }
        });

    }

    /**
     * When presetText is non-empty it first replaces the field text, puts the cursor at the end and hides
     * the keyboard. The search always uses the trimmed field text, never presetText directly, and
     * empty text gives a toast and no search.
     */
    private void searchFieldText(String presetText) {
        if (!StringUtils2.isEmpty(presetText)) {
            viewBinding.searchBar.inputEt.setText(StringUtils.nullToEmpty(presetText));
            viewBinding.searchBar.inputEt.setSelection(viewBinding.searchBar.inputEt.getText().length());
            if (this.getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) viewBinding.searchBar.inputEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The search always reads the field again and trims it; an empty result stops with a toast
        // and reaches no fragment.
        keyword = viewBinding.searchBar.inputEt.getText().toString().trim();
        if (StringUtils2.isEmpty(keyword)) {
            //请输入搜索关键字
            showToastWithArgs(getString(R.string.search_nothing), 0, 0);
            return;
        }
        // Goes to the single fragment added in initFragment.
        resultFragment.search(keyword);
    }
}
