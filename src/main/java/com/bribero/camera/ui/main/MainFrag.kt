/*
 * Builds the home screen: initView uses a stored flag to choose between the beauty-camera block
 * and the recovery blocks, then wires each entry to log an event and open the camera, gallery,
 * editor, recovery or VIP screen. Recovery entries go through toPictureRecover, which first checks
 * VIP status (skipped when isWechatQQ is set) and then storage access. If access is missing, it
 * shows accessDialog, whose submit action calls requestP. Gallery and editor entries go through
 * toGrantedStoragePermission, which shows sdPermissionDia while PermissionJump asks for storage
 * and dismisses it on each result. The VIP icon is refreshed whenever the app view model reports a
 * user-info change.
 */
package com.bribero.camera.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseBindingFragment
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.seldeno.lib_base.ext.visibleOrGone
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.framework.BaseViewModel
import com.elvitec.PictureApplication
import com.elvitec.camera.R
import com.elvitec.picture.camera.router.CameraRouter
import com.elvitec.picture.databinding.FragSpeechBinding
import com.elvitec.picture.entity.EntranceEntity
import com.elvitec.picture.gallery.detail.GalleryActivity
import com.elvitec.picture.neweditor.EditorActivity
import com.elvitec.picture.sdk23permission.PermissionJump
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils
import com.bribero.camera.ui.recover.PicRecoverActivity
import com.bribero.camera.ui.vip.VipPackageActivity
import com.bribero.commonswitch.data.CommonSwitchDataController
import com.bribero.userdata.data.UserDataController

import app.base.common.log.LogUtils2
import app.dialog.PermissionTipDialog
import app.ui.access.AccessDialog
import app.analytics.VipUtils
import app.analytics.UmengEventTracker as EventTracker

import app.permission.PermissionHelper

/**
 * Layout and binding come from the base class; initView runs there, so every listener and observer
 * below is registered once per view setup.
 */
class MainFrag : BaseBindingFragment<FragSpeechBinding>(R.layout.frag_speech) {

    /**
     * Loaded lazily, so requireContext is only called once the fragment is attached. The same
     * Animation instance drives whichever image initView animates.
     */
    private val anim by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.recover_rotate_anim)
    }

    override fun initView() {
        // Exactly one block is shown: true hides both recovery layouts and shows the beauty entry,
        // and false does the reverse. In each branch the frame and its label share the same
        // action, so tapping either one behaves the same.
        if (SpUtils.getBoolean("ttxj_recovery_switch")) {
            mBinding.layoutRecov.visibility = View.GONE
            mBinding.layoutRecv.visibility = View.GONE
            mBinding.layoutBeauti.visibility = View.VISIBLE
            mBinding.ivBeautiImg.startAnimation(anim)
            mBinding.flBeauti.setOnSingleClickListener {
                EventTracker.eventId("ttxj_home_myxj_click")
                CameraRouter.startCamera(activity)
            }
            mBinding.stvBeauti.setOnSingleClickListener {
                EventTracker.eventId("ttxj_home_myxj_click")
                CameraRouter.startCamera(activity)
            }
        } else {
            mBinding.layoutRecov.visibility = View.VISIBLE
            mBinding.layoutRecv.visibility = View.VISIBLE
            mBinding.layoutBeauti.visibility = View.GONE
            mBinding.ivRecoverImg.startAnimation(anim)

            mBinding.flPictureRecover.setOnSingleClickListener {
                EventTracker.eventId("ttxj_home_xchf_click")
                toPictureRecover(1)

            }
            mBinding.stvPictureRecover.setOnSingleClickListener {
                EventTracker.eventId("ttxj_home_xchf_click")
                toPictureRecover(1)
            }
        }


        // These entries are wired whatever the flag says. S2 passes isWechatQQ = true, which lets
        // it skip the VIP check in toPictureRecover.
        mBinding.sllItemS1.setOnSingleClickListener {
            toPictureRecover(2)
        }
        mBinding.sllItemS2.setOnSingleClickListener {
            toPictureRecover(1,true)
        }

        mBinding.sllItem1.setOnSingleClickListener {
            EventTracker.eventId("ttxj_home_myxj_click")
            CameraRouter.startCamera(activity)
        }
        mBinding.sllItem2.setOnSingleClickListener {
            EventTracker.eventId("ttxj_home_tpmh_click")
            toGrantedStoragePermission(1)
        }
        mBinding.sllItem3.setOnSingleClickListener {
            EventTracker.eventId("ttxj_home_cxb_click")
            toGrantedStoragePermission(2)
        }
        mBinding.ivVip.setOnSingleClickListener {
            VipPackageActivity.start(requireContext())
        }

        // The fragment is the observer owner. The direct call after it sets the icon right away
        // instead of waiting for the first change notification.
        PictureApplication.appViewModel.userInfoChange.observe(this) {
            updateVipUI()
        }
        updateVipUI()
    }

    /**
     * The icon is visible only when the remote switch is off and the user is not a long-term VIP.
     * For example, switch false and isLongVip false shows it, while either one being true makes it
     * GONE.
     */
    private fun updateVipUI() {
        mBinding.ivVip.visibleOrGone(
            !CommonSwitchDataController.getSwitch("ttxj_passon_switch") && !UserDataController.isLongVip()
        )
    }

    /**
     * type picks the screen opened after a grant: 1 opens GalleryActivity with an entrance bundle,
     * 2 opens EditorActivity, and any other value opens nothing. The tip dialog is shown only
     * while storage is not yet granted, but the request below runs in both cases.
     */
    private fun toGrantedStoragePermission(type: Int) {
        PermissionHelper.onAfferPermission(BaseApp.application)
        if (!PermissionSDK23Utils.isGrantedStoragePermission()) {
            sdPermissionDia.show()
        }
        PermissionJump.requestGrantedStoragePermission(object : PermissionJump.OnPermissionInterface {
            override fun jumpPermissionDeniedActivity() {}
            // The tip is dismissed on every reported result. A refusal is only logged with the
            // type, and no screen is opened.
            override fun reportPermission(permissions: List<String>?, agree: Boolean) {
                sdPermissionDia.dismiss()
                if (!agree) {
                    LogUtils2.logI(type, "reportPermission")
                }
            }

            override fun requestSuccess() {
                sdPermissionDia.dismiss()
                when (type) {
                    1 -> {
                        val mBundle = Bundle()
                        // Here the entity travels as a Serializable inside a Bundle stored under
                        // BaseViewModel.ParameterField.BUNDLE, with entrance 3 and retouch on.
                        // Type 2 instead puts a default EntranceEntity straight into the intent
                        // under the same key name.
                        mBundle.putSerializable(
                            "ENTRANCE_KEY",
                            EntranceEntity()
                                .setJumpEntrance(3)
                                .setFunctionName("")
                                .setHomeResidentBeauty(false)
                                .setRetouch(true)
                        )
                        val intent = Intent(requireContext(), GalleryActivity::class.java)
                        intent.putExtra(BaseViewModel.ParameterField.BUNDLE, mBundle)
                        startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(requireContext(), EditorActivity::class.java)
                        val entranceEntity = EntranceEntity()
                        intent.putExtra("ENTRANCE_KEY", entranceEntity)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Lazy, so one dialog instance is shown and dismissed across every call to
     * toGrantedStoragePermission.
     */
    private val sdPermissionDia by lazy {
        PermissionTipDialog(requireContext(), "存储权限使用说明", "用于查找隐藏的图片以及编辑图片")
    }

    /**
     * On Android 11 (R) and later, only all-files access from isExternalStorageManager counts.
     * Below that, both WRITE and READ external storage must be granted, or the result is false.
     */
    fun hasPersmission(): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        }
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * VIP is checked before storage. For example, a non-VIP call with isWechatQQ false goes
     * straight to VipPackageActivity without any permission check. A VIP call with searchType 2
     * and access granted starts PicRecoverActivity(searchType = 2, isWechatQQ = false).
     */
    private fun toPictureRecover(searchType: Int, isWechatQQ: Boolean = false) {
        if (isWechatQQ || VipUtils.isVip()) {
            if (!hasPersmission()) {
                PermissionHelper.onAfferPermission(BaseApp.application)
                // The action is assigned before each show, so confirming the dialog leads to
                // requestP for this fragment.
                accessDialog.submitAction= {
                    requestP()
                }
                accessDialog.show()
            } else {
                PicRecoverActivity.start(
                    requireContext(),
                    searchType,
                    isWechatQQ
                )
            }
        } else {
            VipPackageActivity.start(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // anim is lazy, so touching it here creates the animation if initView never did.
        anim.cancel()
        mBinding.ivRecoverImg.clearAnimation()
    }

    /**
     * A single lazily built dialog; toPictureRecover sets its submitAction before every show.
     */
    private val accessDialog by lazy {
        AccessDialog(requireContext())
    }

    /**
     * On R and later, this opens the system all-files-access settings page for this package, using
     * a package: URI built from the package name. Earlier versions ask for both storage
     * permissions at runtime. Both paths use request code 100.
     */
    fun requestP() {
        //判断系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(String.format("package:%s", requireContext().packageName))
            startActivityForResult(intent, 100)
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 100
            )
        }
    }

    override fun visibleChange(isVisible: Boolean) {
        super.visibleChange(isVisible)
        // The show event is logged each time the fragment becomes visible, never when it is
        // hidden.
        if (isVisible) {
            EventTracker.eventId("ttxj_home_show")
        }
    }
}
