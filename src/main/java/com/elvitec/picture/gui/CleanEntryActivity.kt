/*
 * Picks where the launcher entry goes, the protocol screen or the splash screen, from stored
 * consent and permission state, then jumps there. onCreate logs the icon start and runs three
 * server requests one after another in a coroutine, with each failure swallowed by runCatching.
 * Only after all three finish does it post a 50 ms delayed jump that reads nexClass. Reading
 * nexClass also writes the "is_new_user" flag, so each read changes stored state. Back presses are
 * ignored, so the user cannot leave before the jump.
 */
package com.elvitec.picture.gui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.utils.SpUtils
import com.seldeno.next.common.commonutils.Logger
import com.seldeno.next.common.commonutils.PrefsUtil
import com.zentetix.framework.BaseViewModel
import com.open.thirdparty.bigdata.UMengAgent
import com.elvitec.picture.entity.EntranceEntity
import com.elvitec.picture.protocol.ProtocolActivity
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils
import com.bribero.commonswitch.data.CommonSwitchDataController
import com.bribero.splash.data.UrlDataRepository
import app.config2.AppConstants
import app.permission.PermissionHelper

/***
 *
1 判断是否同意了协议，没有跳转到协议页
2 判断是否获取了电话和存储权限，没有（且未插单弹过协议框）跳转到协议页
3 同意了协议，且获取了权限，跳转到闪屏页
 */
class CleanEntryActivity : AppCompatActivity() {

    /**
     * Recomputed on every read, with no caching. It returns ProtocolActivity when consent is
     * missing, or when phone or storage permission is missing and KEY_INSERT_PROTOCOL is unset;
     * otherwise it returns SplashActivity.
     */
    val nexClass: Class<*>
        get() {
            val nextClass: Class<*>?

            if (!SpUtils.getBoolean(AppConstants.PRIVACY_CONSENT_KEY, false)) {
                //没有同意协议，开始启动协议页
                PrefsUtil.getInstance().putBoolean("is_new_user", true)

                nextClass = ProtocolActivity::class.java
            } else {

                //同意了协议，判断权限
                val needGrantPhonePermission = !PermissionSDK23Utils.isGrantedPhonePermission()
                val needStoragePermission = !PermissionSDK23Utils.isGrantedStoragePermission()
                //插单弹了协议框，依然是了闪屏页
                val insertProtocol =
                    PrefsUtil.getInstance().getBoolean("KEY_INSERT_PROTOCOL", false)

                // Example: consent given, storage denied and KEY_INSERT_PROTOCOL false goes to the
                // protocol page; the same state with KEY_INSERT_PROTOCOL true goes to splash.
                if ((needGrantPhonePermission || needStoragePermission) && !insertProtocol) {//需要请求权限,先弹协议
                    nextClass = ProtocolActivity::class.java
                } else {
                    PrefsUtil.getInstance().putBoolean("is_new_user", false)
                    nextClass = SplashActivity::class.java
                }
            }

            return nextClass
        }


    fun goneSystemUi() {
        // SDK 12 to 18 get View.GONE as the visibility flags, SDK 19 and up hide the navigation
        // and status bars with sticky immersive mode, and SDK 11 and lower are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            window.decorView.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            val decorView = window.decorView
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PermissionHelper.onDesktopIconStart(this@CleanEntryActivity)
        UMengAgent.onEvent("mobiledesktop_icon_click");

        // The delayed jump is posted only after all three requests return or throw, so the next
        // screen starts after them.
        launch {
            //启动app之前，先请求服务器域名
            runCatching { UrlDataRepository.getServiceUrl() }
            //请求公共开关配置
            runCatching { CommonSwitchDataController.requestCommonSwitchList() }
            //获取服务器时间
            runCatching { UrlDataRepository.serverTime() }


            //延迟50ms后跳转
            window.decorView.postDelayed({
                val intent = Intent(this@CleanEntryActivity, nexClass)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // nexClass is evaluated again here, recomputing from current stored state and
                // repeating its flag write. Only the splash target gets the bundle carrying
                // entrance 7.
                if (nexClass == SplashActivity::class.java) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "ENTRANCE_KEY",
                        EntranceEntity().setJumpEntrance(7)
                    )
                    intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle)
                }
                startActivity(intent)
                finish()
                // Passing 0, 0 right after finish turns off the switch animation, so the change of
                // screen looks instant.
                overridePendingTransition(0, 0)
            }, 50)
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Logger.e(Logger.ljl, "CleanEntryActivity-onResume-25-", "" + System.currentTimeMillis())

    }

    override fun onBackPressed() {
        //屏蔽返回键
    }
}
