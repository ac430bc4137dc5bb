/*
 * Shows membership packages in a three-column list, lets the user pick one package and a WeChat or
 * Alipay channel, and carries the purchase through. The pay button runs payBtnEvent, which checks
 * the agreement checkbox and then login before pay asks the view model for order data; the payInfo
 * observer then passes that data to WeChatPayHelper or AliPayHelper. Results come back through the
 * Alipay Handler or a LiveEventBus event, and paySuccess refreshes order info and closes the
 * screen. Logging in goes through a WeChat auth event and then a package refresh, whose observer
 * selects the package again and resumes payment. Shared fields such as vipAda.selectPosi,
 * selectPayType, orderPayType, lastVipId and isPayByRetain link these callbacks, so their order
 * matters.
 */
package com.bribero.camera.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.gone
import com.seldeno.lib_base.ext.hideLoading
import com.seldeno.lib_base.ext.invisible
import com.seldeno.lib_base.ext.launchMain
import com.seldeno.lib_base.ext.runWithIo
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.seldeno.lib_base.ext.setWidth
import com.seldeno.lib_base.ext.showLoading
import com.seldeno.lib_base.ext.visible
import com.seldeno.lib_base.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityVipPackageNewBinding
import com.bribero.browser.WebActivity
import com.bribero.camera.ui.main.MainAc
import com.bribero.commonswitch.data.CommonSwitchDataController
import com.bribero.userdata.data.UserDataController
import com.bribero.userdata.login.LoginDialog
import app.config2.AppConstants
import app.base.common.ext.getDp
import app.base.common.log.logI
import app.util.DateUtils
import app.util.LogUtil
import app.util.SnackbarUtils
import app.util.SpanUtils2
import app.util.ToastUtils2
import app.config.key.EventConstants
import app.feedback.PayErrorReportReqData
import app.analytics.DecimalFormatUtils
import app.analytics.UmengEventTracker
import app.ui.vip.VipRetainDialog
import app.userdata.UserDataConstants
import app.member.model.BuyVipReqData
import app.member.model.PayResult
import app.user.data.result.WxAuthResult
import app.user.data.result.WxPayResult
import app.pay.AliPayHelper
import app.pay.WeChatPayHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

class VipPackageActivity : BaseVMBActivity<VipPackageViewModel, ActivityVipPackageNewBinding>(R.layout.activity_vip_package_new) {

    /**
     * Coroutine that ticks the coupon countdown; onDestroy cancels it together with clearing
     * isJobRuning.
     */
    private var discountJob : Job? = null

    /**
     * 是否由挽留弹窗触发的支付
     */
    var isPayByRetain = false

    //挽留支付时使用的支付方式
    var retainPayType = 0

    //当前订单使用的支付方式
    private var orderPayType = 0

    /**
     * randomTime picks one of these labels for each line of the scrolling purchase ticker.
     */
    private val timeRandom by lazy { arrayOf("刚刚","1分钟前","3分钟前","5分钟前") }

    /**
     * Written only through setHasData: false when the selection is cleared in nullVipPkgData, true
     * once a package list has been shown.
     */
    private var hasData = false

    //选中的支付方式
    private var selectPayType = 0

    // 开通字段
    private var vipOpenType = 0

    private val scrollYShowBar by lazy {
        getDp(80)
    }

    /**
     * isShowRetainDialog lives in the companion, so one value is shared by every instance of this
     * activity; this class only ever sets it to true.
     */
    companion object {
        val KEY_OPEN_TYPE = "key_open_type"

        // 保留弹窗是否已经显示了
        var isShowRetainDialog = false

        /**
         * Returns null when the "ttxj_passon_switch" switch is on, so callers must handle a
         * missing Intent; start does this by doing nothing.
         */
        fun intent(context: Context, openType: Int = -1): Intent? {
            if(CommonSwitchDataController.getSwitch("ttxj_passon_switch")) {
                logI("CommonSwitch.OCR_PASSON_SWITCH 开启状态")
                return null
            }
            val mIntent = Intent(context, VipPackageActivity::class.java)
            mIntent.putExtra(KEY_OPEN_TYPE, openType)
            return mIntent
        }

        fun start(context: Context, openType: Int = -1) {
            intent(context, openType)?.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Loop condition of the countdown coroutine; onDestroy sets it to false so the loop ends even
     * between cancellation checks.
     */
    var isJobRuning = true

    /**
     * Label priority: a selected package with packageType 4 wins, then the renewal text when
     * UserDataController.isShowErneuern is true, else the purchase text; with no selection vp is
     * null and the first branch is skipped.
     */
    private fun btnText() {
        val vp = if(vipAda.selectPosi == -1) {
            null
        } else {
            vipAda.getItem(vipAda.selectPosi)
        }

        if(vp?.packageType == 4) {
            mBinding.payBut.setBtnText("永久使用")
        } else if(UserDataController.isShowErneuern()){
            mBinding.payBut.setBtnText(getString(R.string.now_renewal))
        } else {
            mBinding.payBut.setBtnText(getString(R.string.now_purchase))
        }
    }

    /**
     * Reloads the adapter from the current list value, drops the selection and marks the screen as
     * having no data.
     */
    private fun nullVipPkgData() {
        vipAda.setList(mViewModel.vipPkgList.value)
        vipAda.selectPosi = -1
        setHasData(false)
    }

    /**
     * 发起支付请求
     */
    private fun pay( payType: Int = selectPayType, selectPosi: Int = vipAda.selectPosi ){
        if(payType == BuyVipReqData.PAYMENT_CHANNEL_WX || payType == BuyVipReqData.PAYMENT_CHANNEL_ALI){
            if(vipAda.selectPosi < 0){
                return
            }

            vipAda.getItemOrNull(selectPosi) ?: return

            showLoading("支付中..")
            // Must be stored before startToPay, because the payInfo observer reads orderPayType to
            // choose the payment SDK once order data arrives.
            orderPayType = payType
            mViewModel.startToPay(selectPosi, payType)

            isPayByRetain = false
        }
    }

    /**
     * 开通按钮点击事件
     */
    private fun payBtnEvent(payType: Int = selectPayType, selectPosi: Int = vipAda.selectPosi ){
        if(selectPosi == -1) return

        UmengEventTracker.eventId("ttxj_hyzx_ktvip_click")

        // The package id is stored before the gates, so the post-login observer can find the same
        // package by id even if positions change after the list reloads.
        lastVipId = vipAda.getItem(selectPosi)?.id ?: -1
        // checkBoxLay is made visible only by updateBarVipInfo, for packageType 20 when the
        // autorenew page switch is off.
        if(!mBinding.checkBox.isChecked && mBinding.checkBoxLay.isVisible)
        {
            autoDia.show()
        }else{
            if(mViewModel.isLogin()){
                //已登录
                pay( payType, selectPosi )
            }else{
                loginDia.show()
            }
        }
    }

    /**
     * 打开登录窗口
     */
    private val loginDia by lazy {
        // Passes this activity's canonical name as the page, so only this screen's EVENT_WX_AUTH
        // observer reacts to the login result.
        LoginDialog(this).apply {
            wechatLoginAction = {
                val page = this@VipPackageActivity.javaClass.canonicalName
                WeChatPayHelper.login(page!!, this@VipPackageActivity)
                this.dismiss()
            }
        }
    }

    /**
     * 同意协议窗口
     */
    private val autoDia by lazy {
        // Agreeing ticks the checkbox and calls payBtnEvent again with its default arguments, that
        // is, the current selectPayType and adapter selection.
        AutoAgreementDia(this).apply {
            agreeAction = {
                this@VipPackageActivity.mBinding.checkBox.isChecked = true
                payBtnEvent()
                this.dismiss()
            }
        }
    }

    private fun payFail() {
        UmengEventTracker.eventId("ttxj_hyzx_pay_fail")
        hideLoading()
        SnackbarUtils.showCenterBlackBg(this,"支付失败")
    }

    /**
     * Resets getOrderFailTimes to 0 before getOrderInfo, then closes the screen after 500 ms from
     * a GlobalScope coroutine.
     */
    private fun paySuccess() {
        UmengEventTracker.eventId("ttxj_hyzx_pay_succ")
        showLoading("正在更新信息..")
        mViewModel.getOrderFailTimes = 0
        mViewModel.getOrderInfo()

        GlobalScope.launch {
            delay(500)
            finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val mHandler by lazy {
        // Runs on the main looper; AliPayHelper.pay receives it and posts the SDK result as a Map
        // in msg.obj with what equal to ALI_PAY_FLAG.
        object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == AliPayHelper.ALI_PAY_FLAG) {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    val resultInfo = payResult.memo
                    val result = payResult.result
                    // Only resultStatus "9000" counts as success; any other status, null included,
                    // shows the failure and sends a warning report with status, memo and result.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess()
                    } else {
                        payFail()
                        mViewModel.reportWaning(PayErrorReportReqData.PAY_ALIPAY, resultStatus,resultInfo,result)
                    }
                }
            }
        }
    }

    private fun randomTime() = timeRandom[Random().nextInt(timeRandom.size)]

    private fun randomUserId() : String {
        val random = Random()
        // Each half is nextInt(900)+100, so it lies between 100 and 999; for example draws of 23
        // and 356 give "123***456".
        return "${random.nextInt(900)+100}***${random.nextInt(900)+100}"
    }
    var lastVipId = -1

    private fun randomUserPkg() : String {
        val random = Random()
        // An empty or missing package list yields an empty name; Random.nextInt(0) would throw.
        if (mViewModel.vipPkgList.value.isNullOrEmpty()) return ""
        return mViewModel.vipPkgList.value!!.get(random.nextInt(mViewModel.vipPkgList.value!!.size))?.name ?: ""
    }

    /**
     * Tapping an item only moves the selection and refreshes the bar below; it does not start a
     * payment.
     */
    val vipAda by lazy {
        VipPackageAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectVipPosi(position)
            }
        }
    }

    /**
     * 选择支付方式
     */
    private fun selectPayType(payType: Int){
        selectPayType = payType
        if(payType == BuyVipReqData.PAYMENT_CHANNEL_WX){
            mBinding.wechatPaySelect.setImageResource(R.mipmap.icon_membership_select)
            mBinding.alipayPaySelect.setImageResource(R.mipmap.icon_membership_unselect)
        }else if( payType == BuyVipReqData.PAYMENT_CHANNEL_ALI ){
            mBinding.wechatPaySelect.setImageResource(R.mipmap.icon_membership_unselect)
            mBinding.alipayPaySelect.setImageResource(R.mipmap.icon_membership_select)
        }else{
            mBinding.wechatPaySelect.setImageResource(R.mipmap.icon_membership_unselect)
            mBinding.alipayPaySelect.setImageResource(R.mipmap.icon_membership_unselect)
        }
    }

    /**
     * No bounds check: a position of -1 clears the selection, and updateBarVipInfo then returns
     * early.
     */
    internal fun selectVipPosi(posi: Int) {
        vipAda.selectPosi = posi

        updateBarVipInfo()
    }

    fun setHasData(value: Boolean) {
        if(value != hasData) {
            hasData = value
        }
    }

    private val memberAgreementTxt by lazy { getString(R.string.member_agreement_txt) }

    /**
     * Returns before btnText when the list is empty or nothing is selected, so the button label is
     * then left as it was.
     */
    internal fun updateBarVipInfo() {
        if(vipAda.data.size <= 0) return
        if(vipAda.selectPosi == -1) return

        vipAda.getItem(vipAda.selectPosi)?.let {
            //自动续费
            val autoRenewalStr = getString(R.string.auto_renewal_txt)
            val barVipContentStr: String
            if( it.packageType == 20 ){
                // Forces Alipay and hides the WeChat row; selectPayType stays Alipay after the
                // user moves to another package, until WeChat is tapped again.
                selectPayType(BuyVipReqData.PAYMENT_CHANNEL_ALI)
                mBinding.wechatPayLayout.gone()
                mBinding.payLine.gone()
                // The remark tip is shown only while "ttxj_show_zdxf_wbts_switch" is off.
                if(!CommonSwitchDataController.getSwitch("ttxj_show_zdxf_wbts_switch"))
                {
                    mBinding.tvAutoDayTips.text = it.remark
                    mBinding.tvAutoDayTips.visible()
                }else{
                    mBinding.tvAutoDayTips.invisible()
                }

                if(CommonSwitchDataController.getSwitch("ttxj_vip_autorenew_page_switch"))
                {
                    barVipContentStr = getString(R.string.member_agreement_content3)
                    mBinding.checkBoxLay.invisible()
                }else{
                    barVipContentStr = getString(R.string.member_agreement_content)
                    mBinding.checkBoxLay.visible()
                }
            }else{
                mBinding.wechatPayLayout.visible()
                mBinding.payLine.visible()
                barVipContentStr = getString(R.string.member_agreement_content2)

                mBinding.tvAutoDayTips.invisible()
                mBinding.checkBoxLay.invisible()
            }

            // The format string takes two placeholders filled with the auto-renewal and agreement
            // texts; each of these becomes a clickable span that opens its own WebActivity page.
            mBinding.vipServerUrl.text = SpanUtils2.getSpaBuild(String.format(barVipContentStr,autoRenewalStr,memberAgreementTxt),
                ContextCompat.getColor(this, com.cyranor.scan.R.color.main_color),
                arrayListOf(Pair(autoRenewalStr) {
                    // 自动续费
                    WebActivity.startAutoRenewal(this)
                }, Pair(memberAgreementTxt) {
                    // 会员协议
                    WebActivity.startMemberService(this)
                }))
        }
        btnText()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An open type of 100 later makes both leaving paths open MainAc first.
        vipOpenType = intent.getIntExtra(KEY_OPEN_TYPE,-1)

        // Posted so it runs after layout, when measuredWidth is set; the width adds shadowLimit on
        // both sides so the shadow extends past the root.
        mBinding.rootLay.post {
            mBinding.payContentLay.setWidth((mBinding.rootLay.measuredWidth + mBinding.payContentLay.shadowLimit * 2).toInt())
        }
        mBinding.vipServerUrl.movementMethod = LinkMovementMethod.getInstance()
        mBinding.vipServerUrl.highlightColor = Color.TRANSPARENT;

        mBinding.titleLayout.setLeftTitleTextBold(true)
        mBinding.wechatPayLayout.setOnSingleClickListener {
            //选择微信支付方式
            selectPayType(BuyVipReqData.PAYMENT_CHANNEL_WX)
        }
        mBinding.alipayPayLayout.setOnSingleClickListener {
            //选择支付宝支付方式
            selectPayType(BuyVipReqData.PAYMENT_CHANNEL_ALI)
        }

        mBinding.payBut.setOnSingleClickListener {
            payBtnEvent()
        }
        btnText()

        mBinding.vipPackageRv.post {
            // Three items fit per row: for a 1080 px list with 30 px left padding and getDp(3) = 9
            // px, each item is (1080 - 30 - 9) / 3 = 347 px.
            vipAda.itemWidth = (mBinding.vipPackageRv.measuredWidth - mBinding.vipPackageRv.paddingLeft - getDp(3))/3
        }
        mBinding.vipPackageRv.adapter = vipAda
        // WeChat is the default channel until a packageType 20 package or a tap changes it.
        selectPayType(BuyVipReqData.PAYMENT_CHANNEL_WX)

        // On each list update the previously chosen id (lastVipId) is looked up off the main
        // thread; if that leaves nothing selected, a mostSelect package is chosen.
        mViewModel.vipPkgList.observe(this) { list ->
            launchMain {
                vipAda.setList(list)
                if(lastVipId != -1){
                    val defaultPosi = runWithIo {
                        list?.indexOfFirst { vp -> vp != null && vp.id == lastVipId } ?: -1
                    }
                    selectVipPosi(defaultPosi)
                }
                if(vipAda.selectPosi == -1){
                    // Every mostSelect match calls selectVipPosi, so when several packages are
                    // flagged the last one in the list stays selected.
                    list.forEach { vp ->
                        if( vp != null && vp.mostSelect ){
                            selectVipPosi(list.indexOf(vp))
                        }
                    }
                }
                setHasData(true)

                updateBarVipInfo()

                vipAda.isHaveLong = mViewModel.isHaveLongPackage()

                // 滚动展示的购买记录
                val arrayList = ArrayList<String>();
                // Each ticker line joins a random three-digit masked id, a random time label and a
                // random package name from the current list.
                arrayList.add("${randomUserId()} ${randomTime()}购买了${randomUserPkg()}")
                arrayList.add("${randomUserId()} ${randomTime()}购买了${randomUserPkg()}")
                arrayList.add("${randomUserId()} ${randomTime()}购买了${randomUserPkg()}")
                arrayList.add("${randomUserId()} ${randomTime()}购买了${randomUserPkg()}")

                mBinding.tbvCustomer.setDatas(arrayList)

                // The coupon bar appears only when "ttxj_lifetimevip_coupon_switch" is on and a
                // long package exists; otherwise it is hidden.
                if (CommonSwitchDataController.getSwitch("ttxj_lifetimevip_coupon_switch") && mViewModel.isHaveLongPackage()) {
                    mBinding.clCoupon.visible()
                    // The deadline is kept in SpUtils, so the countdown carries on across visits
                    // instead of restarting each time.
                    var lastTime = SpUtils.getLong(EventConstants.KEY_COUPON_LAST_TIME)
                    val countDown = mViewModel.getLongPkgCountDown()
                    mViewModel.getLongPackage()?.let {
                        // Shows the long package's originalPrice minus currentPrice, formatted by
                        // DecimalFormatUtils.rmbFloat.
                        mBinding.tvCouponDiff.text = "减${DecimalFormatUtils.rmbFloat(it.originalPrice - it.currentPrice)}元"
                    }
                    discountJob = GlobalScope.launch {
                        while(isJobRuning) {
                            // When no deadline is stored (0) or it has passed, a new one is set to
                            // now plus countDown * AppConstants.ONE_MINUS and saved, so the timer
                            // starts again once it reaches zero.
                            if (lastTime == 0L || lastTime - System.currentTimeMillis() <= 0L) {
                                lastTime = System.currentTimeMillis() + (countDown * AppConstants.ONE_MINUS)
                                SpUtils.putLong(EventConstants.KEY_COUPON_LAST_TIME, lastTime)
                            }
                            val mm: String
                            val ss: String
                            val ms: String
                            (lastTime - System.currentTimeMillis()).apply {
                                // A negative remainder is shown as zero, so no negative digits
                                // appear.
                                if (this < 0) {
                                    val time = DateUtils.formatMilliseconds(0)
                                    mm = time[0]
                                    ss = time[1]
                                    ms = time[2]
                                } else {
                                    val time = DateUtils.formatMilliseconds(this)
                                    mm = time[0]
                                    ss = time[1]
                                    ms = time[2]
                                }
                            }
                            // GlobalScope.launch runs on a background dispatcher, so the text
                            // views are updated through runOnUiThread.
                            runOnUiThread {
                                mBinding.tvMm.text = mm
                                mBinding.tvSs.text = ss
                                mBinding.tvMs.text = ms
                            }

                            // A 100 ms tick keeps the third field, time[2], changing visibly.
                            delay(100)
                        }
                    }
                } else {
                    mBinding.clCoupon.gone()
                }
            }
        }
        // Only a false value shows the network error; true is ignored.
        mViewModel.vipPkgError.observe(this){
            if(!it){
                SnackbarUtils.showBlackBg(this, getString(R.string.network_error))
            }
        }
        //启动后台刷新数据
        mViewModel.loadVipPackage()
        mViewModel.payInfo.observe(this){  payInfo ->
            if(payInfo == null){
                ToastUtils2.showLong( this,"请重新登录")

                hideLoading()
            }else{
                if(orderPayType == BuyVipReqData.PAYMENT_CHANNEL_WX){
                    //微信支付
                    val page = this@VipPackageActivity.javaClass.canonicalName
                    WeChatPayHelper.pay(page!!, this,payInfo)
                }else{
                    // Any orderPayType other than WeChat goes to Alipay, whose result comes back
                    // through mHandler.
                    AliPayHelper.pay(this,payInfo.orderInfo,mHandler)
                }
            }
        }
        mViewModel.loginFail.observe(this){
            ToastUtils2.showLong(this, "登录失败")
            hideLoading()
        }

        LiveEventBus.get(UserDataConstants.EVENT_WX_PAY, WxPayResult::class.java).observe(this) {
            LogUtil.d(TAG, "VipPackageActivity EVENT_WX_PAY   WxPayResult  ")
            // Events for other pages are ignored, because the page name was set to this class's
            // canonical name when the payment started.
            if (it.page == this.javaClass.canonicalName) {
                if (it.resultCode == it.RESULT_OK) {
                    paySuccess()
                } else {
                    payFail()
                }
            }
        }

        LiveEventBus.get(UserDataConstants.EVENT_WX_AUTH, WxAuthResult::class.java).observe(this) {
            if (it.page == this.javaClass.canonicalName) {
                // A successful auth hands loginCode to the view model; completion arrives through
                // userDataLoginSuccess.
                if (it.resultCode == it.RESULT_OK) {
                    showLoading("登录中...")
                    mViewModel.login(it.loginCode)
                } else {
                    hideLoading()
                    SnackbarUtils.showWhiteBg(this, "登录失败")
                }
            }
        }

        // Swaps the login spinner for a loading one and refreshes packages; the next step runs in
        // the updateVipPkgSuccessAfterLogin observer.
        mViewModel.userDataLoginSuccess.observe (this) { isSuccess ->
            hideLoading()
            showLoading("加载中")
            mViewModel.refreshMemberPackage()
        }

        mViewModel.orderResult.observe(this) {
        // Values other than ORDER_RESULT_SUCCESS or ORDER_RESULT_FAIL are ignored.
        if(it == mViewModel.ORDER_RESULT_SUCCESS){
            SnackbarUtils.showCenterBlackBg(this, "支付成功")

            btnText()
            hideLoading()
        }else if ( it == mViewModel.ORDER_RESULT_FAIL ){
            ToastUtils2.showLong(this, "更新信息失败，请退出app重新进入")
            hideLoading()
        }
        }
        mViewModel.updateVipPkgSuccessAfterLogin.observe(this){
            hideLoading()
            // A user who is already a long VIP has no package left to buy, so the screen closes,
            // going to MainAc first when opened with type 100.
            if( UserDataController.isLongVip() ){
                //选中终身的
                if (vipOpenType == 100) {
                    MainAc.start(this)
                }
                finish()
            }else{
                btnText()

                launchMain {
                    if( lastVipId != -1){
                        val defaultPosi = runWithIo {
                            val pkgList = mViewModel.vipPkgList.value
                            // Looks up the remembered id and falls back to the last mostSelect
                            // package when the id is gone.
                            var newDefaultPosi = pkgList?.indexOfFirst { vp -> vp?.id == lastVipId } ?: -1
                            if(newDefaultPosi == -1 && pkgList != null){
                                pkgList.forEach { vp ->
                                    if( vp?.mostSelect == true){
                                        newDefaultPosi = pkgList.indexOf(vp)
                                    }
                                }
                            }
                            newDefaultPosi
                        }
                        val id = mViewModel.vipPkgList.value?.getOrNull(defaultPosi)?.id
                        selectVipPosi(defaultPosi)
                        // Stops without paying when the remembered package was not found again:
                        // for lastVipId 7, a list without id 7 selects, say, id 3 from mostSelect,
                        // and 3 differs from 7, so the user must confirm.
                        if(lastVipId != id && lastVipId != -1) return@launchMain
                    }
                    // A purchase started from the retain dialog pays for the long package with
                    // that dialog's channel; otherwise the current selection and channel are used.
                    if(isPayByRetain){
                        pay(retainPayType, mViewModel.getLongPackagePos())
                        isPayByRetain = false
                    }else{
                        pay()
                    }
                }
            }

        }

        // Button animation started here is stopped in onDestroy.
        mBinding.payBut.startAnim()
    }

    override fun onBackPressed() {
        // The retain dialog is offered at most once per isShowRetainDialog value, and only when
        // the exit switch is on, the user is not a VIP and a long package exists.
        if (!isShowRetainDialog && CommonSwitchDataController.getSwitch("ttxj_hyzxpage_exitpage_switch") && !UserDataController.isVip() && mViewModel.isHaveLongPackage()) {
            // Relies on getLongPackage returning a package whenever isHaveLongPackage is true, as
            // checked just above.
            val longPackage = mViewModel.getLongPackage()!!
            VipRetainDialog(this,
                currentPrice = longPackage.currentPrice,
                originalPrice = longPackage.originalPrice).apply {
                okCallback = {
                    isPayByRetain = true
                    retainPayType = it

                    payBtnEvent(it, mViewModel.getLongPackagePos())
                }

                // Closing calls onBackPressed again; isShowRetainDialog is already true by then,
                // so the else branch runs and the screen is left.
                closeCallback = {
                    this@VipPackageActivity.onBackPressed()
                }
            }.show(selectPayType)

            isShowRetainDialog = true
        } else {
            // Opened with type 100, leaving also opens MainAc before the normal back handling.
            if (vipOpenType == 100) {
                MainAc.start(this)
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun setStatusBarDarkFont(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag and cancelling the job together end the countdown loop.
        isJobRuning = false
        discountJob?.cancel()
        mBinding.payBut.cancelAnim()
    }

    override fun onResume() {
        super.onResume()
        UmengEventTracker.eventId("ttxj_hyzx_show")
        // The ticker animation starts again on every resume and is stopped in onStop.
        mBinding.tbvCustomer.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tbvCustomer.stopViewAnimator()
    }
}
