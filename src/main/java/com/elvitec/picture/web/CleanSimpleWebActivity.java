/*
 * Shows a web page inside a WebView screen: the launching intent supplies a header title and a
 * URL, and the page loads that URL or a fixed default when none is given. A loading overlay covers
 * the page until it is ready. The chrome client and the view client share the isLoadFailed flag to
 * decide between hiding the overlay, showing a refresh view or showing a no-network view. The back
 * key steps through WebView history before closing the screen. Download links are handed to
 * another app through an ACTION_VIEW intent.
 */
package com.elvitec.picture.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.CleanCommenLoadingView;

/**
 * 支持https访问
 * 本应用的网络内部跳转
 */
public class CleanSimpleWebActivity extends Activity implements View.OnClickListener {

    public String title;
    /**
     * Read from the extra keyed by WebActionUtil.urlFlag; when it is null or empty the default
     * page loads, and the refresh action then loads nothing.
     */
    private String mUrl;
    private CleanCommenLoadingView loadingView;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so it describes only the current
     * navigation; both WebView clients read it to pick which overlay state to show.
     */
    private boolean isLoadFailed = false;
    /**
     * Set true only in onPageFinished, and only when no error was recorded and the network is
     * available.
     */
    private boolean isFinish = false;
    private WebView mWebview;



    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Goes back one WebView history entry when there is one and closes the screen otherwise; it
     * returns quietly while the WebView has not been looked up yet.
     */
    public void goBack() {
        if (mWebview == null) {
            return;
        }
        if(mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Must run after setContentView, because every view here comes from findViewById on that
     * layout.
     */
    public void initViewAndData() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            mUrl = getIntent().getStringExtra(WebActionUtil.urlFlag);
        }
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        mWebview = findViewById(R.id.webView);
        loadingView = findViewById(R.id.clean_loading_view);
        // The overlay is shown before loading starts and is hidden later by onProgressChanged or
        // onPageFinished.
        loadingView.showLoadingView();
        tvTitle.setText(title);
        rlBack.setOnClickListener(this);
        if (!TextUtils.isEmpty(mUrl)) {
            mWebview.loadUrl(mUrl);
        } else {
            mWebview.loadUrl("http://www.homepage.example");
        }
        // Refresh reloads only the intent URL and only when online; offline it just shows a toast,
        // so the overlay stays as it is.
        loadingView.setRefreshListener(new CleanCommenLoadingView.RefreshListener() {
            @Override
            public void onLoadingRefresh() {
                if (AppUtils.isOnline(CleanSimpleWebActivity.this)) {
                    loadingView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mUrl)) {
                        mWebview.loadUrl(mUrl);
                    }
                } else {
                    Toast.makeText(CleanSimpleWebActivity.this, getResources().getString(R.string.fresh_no_net), Toast.LENGTH_SHORT).show();
                }
            }
        });
        setWebviewAttrs(mWebview);
    }

    @Override
    public void onClick(View v) {
        // The header back area closes the screen at once and skips the WebView history that the
        // back key walks through.
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_browser);
        initViewAndData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true, so the default finish never runs and
        // goBack decides the outcome.
        if ((keyCode == KeyEvent.KEYCODE_BACK)){
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * 配置webview属性
     */
    private void setWebviewAttrs(WebView webview) {
        // This directory under internal storage is used only as the WebView database path.
        String appCachePath = getFilesDir().getAbsolutePath() + "/webcache";
        WebSettings webSettings = webview.getSettings();
        // Below API 19 images start off and are turned on in onPageFinished, so the text of a page
        // renders before its images load.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        webSettings.setLoadWithOverviewMode(true);//按概览模式加载页面
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储 支持本地localStorage
        webSettings.setDatabaseEnabled(true);//打开数据库
        webSettings.setDatabasePath(appCachePath);//设置数据库路径
        webSettings.setAllowFileAccess(true);//支持文件读取
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The cache mode is chosen once, at setup: online means always fetch from the network,
        // offline means cached copies are used even if stale; later connectivity changes do not
        // update it.
        if (AppUtils.isOnline(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebview.setDownloadListener(new ExternalDownloadListener());
        mWebview.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A recorded error takes priority over progress. Otherwise the overlay hides once
                // progress passes 70 and a network exists: at 80 with network it hides, while at
                // 50 it stays.
                if (isLoadFailed) {
                    loadingView.showRefreshView();
                    loadingView.reloading(CleanSimpleWebActivity.this);
                } else if (view.getProgress() > 70 && NetWorkUtils.hasNetWork()) {
                    loadingView.hide();
                }
            }

            @Override
            public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants twice the requested size, for example 5 MB requested becomes a 10 MB
                // quota.
                quotaUpdater.updateQuota(requiredStorage * 2);
            }

            @Override
            public void onReceivedTitle(WebView view, String titleStr) {
                super.onReceivedTitle(view, titleStr);
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load, so the error flag and the network
                // state are checked before the overlay is hidden.
                if (!isLoadFailed && NetWorkUtils.hasNetWork()) {
                    isFinish = true;
                    loadingView.hide();
                    if (!view.getSettings().getLoadsImagesAutomatically()) {
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                    super.onPageFinished(view, url);
                } else {
                    loadingView.showNoNetView();
                    loadingView.reloading(CleanSimpleWebActivity.this);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clears an error left by the previous page so that it does not mark the new load
                // as failed.
                isLoadFailed = false;
                super.onPageStarted(view, url, favicon);
            }



            /* Reports an error to the host application. These errors are unrecoverable
             * (i.e. the main resource is unavailable). The errorCode parameter
             * corresponds to one of the ERROR_* constants. */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isLoadFailed = true;
                // -2 is WebViewClient.ERROR_HOST_LOOKUP. The refresh view appears only for other
                // errors while offline; a host lookup failure, or any error while online, shows
                // the no-network view.
                if (errorCode != -2 && !AppUtils.isOnline(CleanSimpleWebActivity.this)) {
                    loadingView.showRefreshView();
                    loadingView.reloading(CleanSimpleWebActivity.this);
                } else {
                    loadingView.showNoNetView();
                    loadingView.reloading(CleanSimpleWebActivity.this);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理会取消加载证书无效的页面
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * 处理下载链接
     */
    public class ExternalDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // The download URL is passed unchanged to whichever app handles ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
