/*
 * Shows a web page under a title bar, with the title and URL arriving as intent extras set by the
 * companion's start helpers. initView reads the extras, registers a connectivity receiver, sets up
 * the title bar and the WebView, and then loads the URL. When a load error happens while the
 * network is down, the WebViewClient sets isNoNetWork. The receiver reloads the page once the
 * network is back and that flag is set. A loading dialog covers only the first load, and the
 * receiver is unregistered in onDestroy.
 */
package com.bribero.browser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseBindingActivity
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityWebBinding
import app.config.url.UrlConfig
import app.dialog.LoadingDialog2
import app.util.LogUtil
import app.util.NetworkUtils2

class WebActivity :
    BaseBindingActivity<ActivityWebBinding>(com.elvitec.camera.R.layout.activity_web) {

    companion object Launcher {

        /**
         * Extra keys that start writes and initView reads, so both sides must use the same
         * constants.
         */
        val KEY_TITLE = "KEY_TITLE"
        val KEY_URL = "KEY_URL"

        fun start(context: Context, title: String, url: String) {
            LogUtil.i("title=$title")
            LogUtil.i("url=$url")
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }

        /**
         * Each start helper takes its title from a string resource and its URL from
         * UrlConfig.getUrlCallback, then hands both to start.
         */
        fun startAutoRenewal(context: Context) {
            val title = context.getString(R.string.auto_renewal_txt2)
            start(context, title, UrlConfig.getUrlCallback.autoRenewalUrl())
        }

        fun startMemberService(context: Context) {
            val title = context.getString(R.string.member_service)
            start(context, title, UrlConfig.getUrlCallback.memberServiceUrl())
        }

        fun startPrivacyPolicy(context: Context) {
            val title = context.getString(R.string.privacy_policy_title)
            start(context, title, UrlConfig.getUrlCallback.privacyPolicyUrl())
        }

        fun startSdkInformation(context: Context) {
            val title = context.getString(R.string.sdk_information_title)
            start(context, title, UrlConfig.getUrlCallback.sdkInformationUrl())
        }

        fun startUserAgreement(context: Context) {
            val title = context.getString(R.string.user_agreement_title)
            start(context, title, UrlConfig.getUrlCallback.userAgreementUrl())
        }

    }

    private val loadDia by lazy { LoadingDialog2(this@WebActivity) }

    /**
     * Created and registered in initView and unregistered in onDestroy, so it is null until
     * initView runs.
     */
    var mNetChangeReceiver: NetChangeReceiver? = null//网络变化监听广播

    /**
     * Set only by onReceivedError while offline and cleared after the receiver reloads, so
     * automatic reloads happen only for pages that failed offline.
     */
    private var isNoNetWork = false

    private var title = ""
    private var url = ""

    /**
     * Stays true until progress first reaches 100, after which later navigations load without the
     * dialog.
     */
    private var firstLoadDia = true /*首次加载标识*/

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras become empty strings rather than null.
        title = intent.getStringExtra(KEY_TITLE) ?: ""
        url = intent.getStringExtra(KEY_URL) ?: ""

        mNetChangeReceiver = NetChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // The receiver is registered before the first loadUrl, so a connectivity change during
        // that load is still seen.
        registerReceiver(mNetChangeReceiver, intentFilter)

        mBinding.titleLayout.setLefTitleText(title)
        mBinding.titleLayout.setLeftTitleTextBold(true)
        mBinding.titleLayout.setLeftOnclick {
            finish()
        }
        //基附加配置
        mBinding.webView.settings
            .apply {
                /*默认缓存模式*/
                cacheMode = WebSettings.LOAD_DEFAULT
                /*开启javascript*/
                javaScriptEnabled = true
                /*开启DOM storage API功能*/
                domStorageEnabled = true
            }
        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors that arrive after the activity starts finishing are ignored.
                if (isFinishing) return
                // An error while the network is available leaves the flag unchanged, so no
                // automatic reload follows it.
                if (!NetworkUtils2.isNetworkAvailable(BaseApp.appContext))
                    isNoNetWork = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request makes this the text "null", which matches neither prefix and
                // falls through to the default handling.
                val url = request?.url.toString()
                // http and https links load inside this WebView and are reported as handled, and
                // every other scheme gets the default behaviour.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view?.loadUrl(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // For example, progress 10 shows the dialog and sets its text, 60 does nothing
                // because the dialog is already showing, and 100 dismisses it and clears the flag
                // for good.
                if (firstLoadDia) {
                    if (newProgress == 100) {
                        firstLoadDia = false
                        loadDia.dismiss()
                    } else if (!loadDia.isShowing) {
                        loadDia.show()
                        loadDia.loadingText = getString(com.cyranor.scan.R.string.loading)
                    }
                }
            }
        }
        firstLoadDia = true
        mBinding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver was never registered, and that exception is
        // swallowed here.
        try {
            unregisterReceiver(mNetChangeReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * An inner class, so it can read isNoNetWork and reach mBinding of the activity that
     * registered it.
     */
    inner class NetChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                LogUtil.d(TAG, "onReceive isNoNetWork=$isNoNetWork")
                // The page reloads only when the network is up and the last error happened
                // offline. Clearing the flag stops repeated reloads on later broadcasts.
                if (NetworkUtils2.isNetworkAvailable(context) && isNoNetWork) {
                    mBinding.webView.reload()
                    isNoNetWork = false
                }
            }
        }
    }

    override fun setStatusBarDarkFont(): Boolean {
        return true
    }
}
