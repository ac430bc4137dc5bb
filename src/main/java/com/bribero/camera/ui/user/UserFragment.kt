/*
 * Renders the user profile tab, with the login header, the VIP banner and a settings list, and
 * keeps the UI in step with login state. initView wires the click listeners and the settings
 * adapter, then observes the WeChat auth events, the view model's userData and loginFail, and the
 * logout event. A successful WeChat auth calls mViewModel.login. Every change to userData, whether
 * from login, logout or the refresh done in onResume, goes through one observer that picks loginUI
 * for a non-null value or logoutUI for null. The "ttxj_passon_switch" switch hides the user info
 * block, the VIP banner and the settings rows of types 6 and 7.
 */
package com.bribero.camera.ui.user

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.ext.gone
import com.seldeno.lib_base.ext.hideLoading
import com.seldeno.lib_base.ext.invisible
import com.seldeno.lib_base.ext.setMarginTop
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.seldeno.lib_base.ext.showLoading
import com.seldeno.lib_base.ext.visible
import com.seldeno.lib_base.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.camera.R
import com.elvitec.picture.databinding.FragUserBinding
import com.bribero.browser.WebActivity
import com.bribero.camera.ui.about.AboutActivity
import com.bribero.camera.ui.feedback.FeedbackActivity
import com.bribero.camera.ui.vip.VipPackageActivity
import com.bribero.commonswitch.data.CommonSwitchDataController
import com.bribero.userdata.data.UserDataController
import com.bribero.userdata.login.LoginDialog
import app.analytics.UmengEventTracker
import app.image.ImageLoader
import app.pay.WeChatPayHelper
import app.ui.menu.SetConfig
import app.userdata.UserDataConstants
import app.user.data.result.WxAuthResult
import app.util.LogUtil
import app.util.SnackbarUtils
import com.cyranor.uitls.utils.StatusBarUtils

class UserFragment :
    BaseVMBFragment<UserFragViewModel, FragUserBinding>(R.layout.frag_user) {

    /**
     * Built once, on first access, so the switch is read only at that moment. With the switch on,
     * the rows have types 1, 2, 3, 4, 5. With it off they have types 1, 2, 6, 7, 3, 4, 5. Each
     * type must match a branch in clickSetBanner.
     */
    private val setConfigList: ArrayList<SetConfig> by lazy {
        val list = ArrayList<SetConfig>()
        list.add(SetConfig(R.mipmap.icon_feedback, getString(R.string.feedback), 1))
        list.add(SetConfig(R.mipmap.icon_privacy, getString(R.string.privacy_policy_title), 2))
        if (CommonSwitchDataController.getSwitch("ttxj_passon_switch")) {
        } else {
            list.add(SetConfig(R.mipmap.icon_user_auto_vip, getString(R.string.auto_renewal_txt2), 6))
            list.add(SetConfig(R.mipmap.icon_user_vip_service, getString(R.string.member_service), 7))
        }
        list.add(SetConfig(R.mipmap.icon_user_agreement, getString(R.string.user_agreement_title), 3))
        list.add(SetConfig(R.mipmap.icon_sdk_information, getString(R.string.sdk_information_title), 4))
        list.add(SetConfig(R.mipmap.icon_about_us, getString(R.string.about_us), 5))
        list
    }

    private val setAdapter by lazy {
        UserSetAdapter().apply {
            // Looks up the tapped row by its adapter position and sends it to the type dispatcher.
            setOnItemClickListener { _, _, position ->
                clickSetBanner(getItem(position))
            }
        }
    }

    private fun clickSetBanner(item: SetConfig) {
        // A type with no branch here does nothing when tapped. Only type 1 logs an analytics event
        // before opening its screen.
        when (item.type) {
            1 -> {
                UmengEventTracker.eventId("ttxj_grzx_yjfk_click")
                FeedbackActivity.start(requireContext())
            }
            2 -> WebActivity.startPrivacyPolicy(requireContext()) // 隐私政策
            3 -> WebActivity.startUserAgreement(requireContext()) // 用户协议
            4 -> WebActivity.startSdkInformation(requireContext()) // sdk信息
            5 -> AboutActivity.start(requireContext()) // 关于我们
            6 -> WebActivity.startAutoRenewal(requireContext()) // 自动续费协议
            7 -> WebActivity.startMemberService(requireContext()) // 会员服务协议
        }
    }

    private val loginDia by lazy {
        // Lazy, so the login trigger and the userData observer show and dismiss the same dialog
        // instance.
        LoginDialog(requireContext()).apply {
            wechatLoginAction = {
                WeChatPayHelper
                    .login(this@UserFragment.javaClass.canonicalName!!, requireContext())
            }
        }
    }

    // 登陆后的UI变化
    private fun loginUI() {
        mBinding.userLoginRegister.gone()
        mBinding.userLoginRegisterArrow.gone()
        mBinding.userName.visible()
        mBinding.userVipDate.visible()

        // loginUI is called only from the userData observer when the value is non-null, so the !!
        // holds on that path.
        val userData = mViewModel.userData.value!!
        if (userData.isVip()) {
            mBinding.userVipScale.visible()
            mBinding.vipPurchase.setText(R.string.now_renewal)
            mBinding.userName.setTextColor(Color.parseColor("#BD8623"))
            if (UserDataController.isLongVip()) {
                // invisible keeps the banner's space in the layout while hiding it.
                mBinding.vipBannerLayout.invisible()
            }
        } else {
            // Non-VIP users get the banner visibility from the switch. The button text then
            // depends on isShowErneuern: renewal text when it is true, purchase text otherwise.
            updateVipBannerLayout()
            mBinding.userVipScale.gone()
            if (UserDataController.isShowErneuern()){
                mBinding.vipPurchase.setText(R.string.now_renewal)
            }else {
                mBinding.vipPurchase.setText(R.string.now_purchase)
            }
            mBinding.userName.setTextColor(ContextCompat.getColor(requireContext(), com.cyranor.scan.R.color.color_333333))
        }

        mBinding.userName.text = mViewModel.userData.value?.nickname
        mBinding.userVipDate.text = mViewModel.userVipExpireTime()

        mViewModel.userData.value?.let {
            ImageLoader.loadCircleImage(requireContext(), it.profilePhoto, mBinding.userHeadImage)
        }
    }

    // 退出登陆后的UI变化
    private fun logoutUI() {
        // Puts the header back in its logged-out state: login prompt and arrow shown, name and
        // expiry hidden, purchase text and the default avatar.
        mBinding.userVipScale.gone()
        mBinding.userLoginRegister.visible()
        updateVipBannerLayout()
        mBinding.userLoginRegisterArrow.visible()
        mBinding.userName.gone()
        mBinding.userVipDate.gone()
        mBinding.vipPurchase.setText(R.string.now_purchase)
        mBinding.userHeadImage.setImageResource(R.mipmap.icon_user_def_head_image)
    }

    private fun updateVipBannerLayout() {
        // Same switch as in initView and setConfigList, so the banner stays hidden on both the
        // login and logout paths while it is on.
        if (CommonSwitchDataController.getSwitch("ttxj_passon_switch")) {
            mBinding.vipBannerLayout.gone()
        } else {
            mBinding.vipBannerLayout.visible()
        }
    }

    override fun initView() {
        // Pushes the title down by the status bar height so it sits below the status bar.
        mBinding.userTitle.setMarginTop(StatusBarUtils.getStatusBarHeight(requireContext()))
        // Tapping the header opens the profile page when logged in, or logs an event and shows the
        // login dialog when logged out.
        mBinding.userInfoLayout.setOnSingleClickListener {
            if (mViewModel.isLogin()) {
                UserInfoActivity.start(requireContext())
            } else {
                UmengEventTracker.eventId("ttxj_grzx_login_click")
                loginDia.show()
            }
        }
        //会员Banner
        mBinding.vipBannerLayout.setOnSingleClickListener {
            UmengEventTracker.eventId("ttxj_grzx_vipbanner_click")
            VipPackageActivity.start(requireContext())
        }

        mBinding.settingRv.adapter = setAdapter
        setAdapter.setList(setConfigList)
        // 根据开关决定是否显示用户信息和会员Banner
        if (CommonSwitchDataController.getSwitch("ttxj_passon_switch")) {
            mBinding.userInfoLayout.gone()
            mBinding.vipBannerLayout.gone()
        } else {
            mBinding.userInfoLayout.visible()
            mBinding.vipBannerLayout.visible()
        }
        // 微信登陆回调
        LiveEventBus.get(UserDataConstants.EVENT_WX_AUTH, WxAuthResult::class.java)
            .observe(this) {
                LogUtil.d(TAG, "WxAuthResult: $it")
                // Results addressed to other pages are ignored here.
                if (it.page == this.javaClass.canonicalName) {
                    if (it.resultCode == it.RESULT_OK) {
                        showLoading("登录中...")
                        // The outcome of login comes back through the userData or loginFail
                        // observers, and those clear the loading state.
                        mViewModel.login(it.loginCode)
                    } else {
                        SnackbarUtils.showWhiteBg(requireActivity(), "登录失败")
                    }
                }
                hideLoading()
            }
        // 监听用户数据变化
        mViewModel.userData.observe(this) {
            LogUtil.d(TAG, "userData: $it")
            hideLoading()
            // Unless the "ttxj_vip_login_page_switch" preference is true, the dialog closes on any
            // userData change. On a successful login it is dismissed again below either way.
            if (!SpUtils.getBoolean("ttxj_vip_login_page_switch")) {
                loginDia.dismiss()
            }
            if (it == null) { // logout退出登陆操作
                logoutUI()
            } else { // login登陆操作
                loginUI()
                loginDia.dismiss()
            }
        }
        // 监听【我的】’登陆‘请求失败的状态
        mViewModel.loginFail.observe(this) {
            SnackbarUtils.showWhiteBg(requireActivity(), "登录失败")
        }
        // 监听退出登陆事件
        LiveEventBus.get<Any>(UserDataConstants.EVENT_USER_LOGOUT)
            .observe(this) {
                // Clearing userData sends the observer down the logoutUI path.
                mViewModel.userData.value = null
            }
        // 监听点击客服
        mBinding.llKefu.setOnSingleClickListener {
            FeedbackActivity.start(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh user data each time the fragment resumes. Any new value
        // then reaches the userData observer, which redraws the header.
        mViewModel.refreshUserData()
    }

    override fun visibleChange(isVisible: Boolean) {
        super.visibleChange(isVisible)
        // The show event is logged each time the fragment becomes visible, not once per creation.
        if(isVisible){
            UmengEventTracker.eventId("ttxj_grzx_show")
        }
    }
}
