/*
 * Screen that hosts one WebView, keeps link navigation inside it and lets the back key walk the
 * page history before closing. BaseActivity receives the layout, presenter and binding through the
 * overridden hooks, and initView does the wiring from the intent extras. The four WebviewView
 * callbacks are empty, so presenter calls through them change nothing on screen.
 */
package com.quadarex.caigen.ui.main;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityWebviewBinding;
import com.quadarex.caigen.presenter.main.WebviewPresenter;
import com.quadarex.caigen.view.main.WebviewView;

/**
 * Shows the page at extra "url" under a title bar. Without extra "title" the page's own title is
 * shown.
 */
public class WebViewActivity extends BaseActivity<WebviewView, WebviewPresenter> implements WebviewView {
    private WebviewPresenter mPresenter;
    private ActivityWebviewBinding mBinding;
    /**
     * The intent title is kept in a field so the chrome client can later check whether a page
     * title may replace it.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected WebviewPresenter initPresenter() {
        mPresenter = new WebviewPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityWebviewBinding) binding;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = mBinding.webview.getSettings();
        // JavaScript and DOM storage are enabled for pages that script or use local storage; the
        // wide viewport plus overview mode scale the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen, not in an outside browser.
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A page title is shown only when no intent title was given, and a null page title
                // leaves the bar as it is.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    mBinding.tvTitle.setText(pageTitle);
                }
            }
        });
        // With an empty or missing url nothing loads, and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops the WebView history, and the activity closes only when there is no
        // earlier page. The title-bar back icon calls this too, so both behave the same.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown so that it stops and releases
        // its resources while the activity still exists.
        mBinding.webview.destroy();
        super.onDestroy();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }
}
