/*
 * Shows one page of content in the meetingDetail WebView and picks the source from the launching
 * intent. A non-empty "type" asks the presenter for the page, whose HTML arrives in
 * showSinglePage. A non-empty "content" extra is rendered at once. A non-empty "url", from the
 * intent or later from showManual, loads a bundled asset page; when that page finishes loading,
 * jsHandler calls its getpdf2 script with the url. onDestroyHook clears and destroys the WebView.
 */
package com.obmetia.shophuangjinyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.ManualBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.SinglePagePresenter;

import app.ui.binding.ActivitySinglepageBinding;
import app.shop.view.ManualView;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

/**
 * Description:单页内容展示
 */
public class SinglePageActivity extends BaseActivity<ActivitySinglepageBinding, SinglePagePresenter<ManualView>, ManualView> implements ManualView, BaseQuickAdapter.OnItemChildClickListener {
    public static final int REQUEST_CODE = 1;
    public Intent intent;
    public String type;
    public String title;
    /**
     * Starts as the intent extra; showManual replaces it, and jsHandler reads it when the asset
     * page finishes loading.
     */
    public String url;
    public String content;

    @Override
    public void initViews() {

    }

    @Override
    public void init() throws Exception {
        super.init();

        intent = getIntent();
        type = intent.getStringExtra("type");
        // The title defaults to an empty string so the toolbar never gets null; the other extras
        // may stay null, and each place that uses them checks them first.
        title = StringUtils.nullToEmpty(intent.getStringExtra("title"));
        url = intent.getStringExtra("url");
        content = intent.getStringExtra("content");
        viewBinding.toolbar.toolbarTitle.setText(title);

        // Only a non-empty type sends a request; its result comes back through showSinglePage.
        if (StringUtils2.isNotEmpty(type))
            presenter.loadSinglePage(type);
        // If both url and content are given, the asset page starts loading first and
        // loadInlineContent then hands the HTML to StringUtils.loadHtml for the same WebView.
        initWebView();
        loadInlineContent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img://返回键
                finishActivity();
                break;
        }
    }

    @Override
    public ActivitySinglepageBinding createViewBinding() {
        return ActivitySinglepageBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public SinglePagePresenter<ManualView> createPresenter() {
        return new SinglePagePresenter();
    }


    private void loadInlineContent() {
        if (StringUtils2.isNotEmpty(content)) {
            StringUtils.loadHtml(viewBinding.meetingDetail, content);
        }
    }

    @Override
    public void showManual(ManualBean data) {
        // The manual link replaces url and initWebView runs again, which applies the settings
        // again and reloads the asset page so the handler sends the new url; an empty link does
        // nothing.
        url = data.getManual();
        initWebView();
    }

    @Override
    public void showSinglePage(SinglePageBean data) {
        // A null result is ignored; otherwise the nested content string is rendered as HTML in the
        // WebView.
        if (data == null) return;
        StringUtils.loadHtml(viewBinding.meetingDetail, data.getContent().getContent());
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    private void initWebView() {
        if (StringUtils2.isNotEmpty(url)) {
            WebSettings webSettings = viewBinding.meetingDetail.getSettings();
            // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even stale ones,
            // and goes to the network only when they don't.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            webSettings.setLoadsImagesAutomatically(true);
            //实现网页适配
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
            webSettings.setSupportZoom(true);//设置可以支持缩放
            webSettings.setBuiltInZoomControls(true);//设置出现缩放工具
            webSettings.setDomStorageEnabled(true);//设置开启 DOM storage API 功能
            // Exposes PdfJsInterface to page scripts under the name "client"; its dismissProgress
            // returns the url captured at this moment.
            viewBinding.meetingDetail.addJavascriptInterface(new PdfJsInterface(this, url), "client");

            // The WebView loads the bundled pdf.html asset, not url itself; the url reaches the
            // page only through the script jsHandler runs and through the client interface.
            viewBinding.meetingDetail.loadUrl(pdfPageUrl);
            viewBinding.meetingDetail.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Every finished page load, including links followed through
                    // shouldOverrideUrlLoading, posts message 1 so that jsHandler injects the
                    // getpdf2 call.
                    jsHandler.sendEmptyMessage(1);
                    Toast.makeText(context, "开始请求pdf文件", Toast.LENGTH_SHORT).show();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links load inside this WebView and are not handed to another app; returning
                    // true marks the navigation as handled.
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    public String pdfPageUrl = "file:///android_asset/pdf.html";
    /**
     * Created along with the activity on the main thread, so it runs on the main looper; any
     * message triggers the script, whatever its what value.
     */
    public Handler jsHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 转义后再拼入脚本字符串，避免地址中的引号破坏脚本
            String pdfUrl = SinglePageActivity.this.url;
            if (pdfUrl != null) {
                // Backslashes are doubled first and quotes escaped second, so a url like a'b.pdf
                // becomes a\'b.pdf and cannot end the single-quoted script string early; a null
                // url goes in as the text null.
                pdfUrl = pdfUrl.replace("\\", "\\\\").replace("'", "\\'");
            }
            String script = "javascript: getpdf2('" + pdfUrl + "')";
            viewBinding.meetingDetail.loadUrl(script);
        }

    };

    /**
     * Keeps its own copy of the url given at construction, so a later change through showManual
     * only reaches scripts through the new instance the next initWebView adds.
     */
    public class PdfJsInterface {
        public Activity activity;
        public String url;

        public PdfJsInterface(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @JavascriptInterface
        public String dismissProgress() {
            return url;
        }
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
        // Cache, history and form data are cleared before destroy, because the WebView must not be
        // used after it is destroyed.
        if (viewBinding.meetingDetail == null) return;
        viewBinding.meetingDetail.clearCache(true);
        viewBinding.meetingDetail.clearHistory();
        viewBinding.meetingDetail.clearFormData();
        viewBinding.meetingDetail.destroy();
    }

    @Override
    public void showBaseData(BaseDataBean result) {
        super.showBaseData(result);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
