/*
 * Drives a screen that scans for recoverable pictures or videos, lists them, and copies the
 * checked ones into StorageKeys.restorePath. onCreate reads the extras and calls initView, which
 * sets up the header and list and then calls checkAndroid13. That call either starts scanning()
 * directly or first shows the Android/data permission dialog, whose cancel starts the scan.
 * scanning() arms a three-minute timeout and starts scanThread, whose finish callback refills
 * photoList and calls scanOver on the main thread to swap the empty view for the list. toRecover
 * then copies the checked items in an IO coroutine and removes the ones it processed from the
 * adapter; scanThread.isScaning gates the deep-scan, recover and restored buttons.
 */
package com.bribero.camera.ui.recover

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.launchIo
import com.seldeno.lib_base.ext.launchMain
import com.seldeno.lib_base.ext.runWithIo
import com.seldeno.lib_base.ext.runWithMain
import com.seldeno.lib_base.ext.setOnSingleClickListener
import com.seldeno.lib_base.ext.visible
import com.seldeno.next.common.commonutils.PrefsUtil
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityPicrecoverBinding
import com.bribero.camera.ui.anddata.AndroidDataPersActivity
import com.bribero.camera.ui.vip.VipPackageActivity
import com.bribero.camera.util.ScanThread
import com.bribero.camera.widget.LoadDia
import app.base.common.log.logI
import app.config2.toCancle
import app.config.key.StorageKeys
import app.ui.util.setPaddingTop
import app.ui.util.statusBarWhiteFont
import app.ui.util.viewIntoStatusBar
import app.restore.dialog.PicRestoreDialog
import app.restore.dialog.TimeOutDialog
import app.restore.clip.ClipGuideDialog
import app.analytics.AndroidDataUtils
import app.analytics.DayChangeUtils
import app.analytics.FileTypeUtils
import com.cyranor.uitls.utils.StatusBarUtils
import app.analytics.UmengEventTracker
import app.analytics.VipUtils
import app.restore.saf.AndroidDataUtils.saveBlobCacheImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.File

/**
 * 图片扫描和恢复页面
 */
class PicRecoverActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs, so every listener and lazy value that touches the
     * views must first run after that point.
     */
    lateinit var binding: ActivityPicrecoverBinding

    /**
     * 扫描超时任务
     */
    private var scanTimeOutJob: Job? = null

    /**
     * 微信QQ
     */
    private var wechatQQ: Boolean = false

    /**
     * 包含Android/data的应用包名
     */
    private val androidDataPkgs: List<String> by lazy {
        // Computed once on first use and then reused by the size check, the permission entry
        // button and the dialog's confirm action.
        AndroidDataUtils.getPicRestoreAndroidDataApp()
    }

    /**
     * Android/data权限申请弹窗
     */
    private val picRestoreDataPersDialog: PicRestoreDialog by lazy {
        // Built lazily on its first show in checkAndroid13, which runs after initView has read the
        // extras, so the dialog receives the searchType from the intent rather than the default 1.
        PicRestoreDialog(this, object : PicRestoreDialog.PermissionCallback {
            /**
             * 取消弹窗
             */
            override fun onCancel(isNotRemind: Boolean) {
                // Dismissing the dialog is what starts the scan on this path; onConfirm only opens
                // the permission screen.
                scanning()
                if (isNotRemind) {
                    PrefsUtil.getInstance().putBoolean("key_android_13_data_req_is_not_remind", true)
                }
                // The flag is written before the guide is shown, so the guide appears at most once
                // no matter how the user leaves it.
                if (!PrefsUtil.getInstance().getBoolean("key_android_13_data_guide_showed", false)) {
                    //显示引导提示
                    PrefsUtil.getInstance().putBoolean("key_android_13_data_guide_showed", true)
                    // Highlight bounds come from tvAppPers: with x=40, top=100, width=200 and
                    // height=60 the region is left 40, top 100, right 240, bottom 160. Left and
                    // right use x, which includes translation, while top and bottom use the layout
                    // top.
                    val clipRegion = GuideClipView.ClipRegion()
                    clipRegion.left = binding.tvAppPers.x
                    clipRegion.top = binding.tvAppPers.top.toFloat()
                    clipRegion.right = binding.tvAppPers.x + binding.tvAppPers.width
                    clipRegion.bottom =
                        (binding.tvAppPers.top + binding.tvAppPers.height).toFloat()
                    ClipGuideDialog(this@PicRecoverActivity, clipRegion, null).show()
                }
            }

            /**
             * 确认去授权
             */
            override fun onConfirm() {
                AndroidDataPersActivity.start(
                    this@PicRecoverActivity, androidDataPkgs.toTypedArray(), searchType
                )
            }
        }, searchType)
    }

    /**
     * 扫描超时选择弾窗
     */
    private val picRestoreTimeOutDia: TimeOutDialog by lazy {
        TimeOutDialog(this, object : TimeOutDialog.TimeOutCallback {
            /**
             * 确定
             */
            override fun onConfirm() {
                // Ends the scan early only while it is still running; if it finished while the
                // dialog was open, nothing happens.
                if (scanThread.isScaning) {
                    scanThread.destroy()
                }
            }

            /**
             * 继续等待
             */
            override fun onContinue(dialog: TimeOutDialog?) {
                dialog?.dismiss()
            }
        })
    }

    /**
     * 扫描方式，2：深度模式
     */
    private var scanModel = 2

    /**
     * 扫码类别（图片和视频）
     */
    internal var searchType = 1

    /**
     * 扫描线程
     */
    private val scanThread: ScanThread by lazy {
        ScanThread(this).apply {
            // The callback switches to the main thread with launchMain before touching views. Its
            // argument is passed on as scanOver's type, where 2 marks a finished scan. runCatching
            // drops any exception thrown while copying scanDatas.
            scanFinishAction = {
                runCatching {
                    photoList.clear()
                    photoList.addAll(scanDatas)//加载完成，切换到主线程构建UI并展示
                    launchMain {
                        scanOver(it)
                    }
                }
            }
        }
    }

    /**
     * A format string with a placeholder for the count; initView picks the photo or the video
     * text.
     */
    private var photoString: String = ""  //历史照片/视频数量文案
    /**
     * Shared between the scan callback, which replaces its contents, and scanOver, which passes it
     * to the adapter.
     */
    internal val photoList by lazy { mutableListOf<ScanThread.ScanData>() }

    /**
     * 定义旋转动画
     */
    private val anim by lazy {
        AnimationUtils.loadAnimation(
            this, R.anim.anim_rotate
        )
    }
    internal val adapter: PicRecoverAdapter by lazy {
        PicRecoverAdapter().apply {
            // The checkbox toggles selection in every mode, while a row click toggles only outside
            // video mode; in video mode a row click opens the player instead.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.cb_pic) {
                    val item = getItem(position)
                    item.isChecked = !item.isChecked
                    notifyItemChanged(position, item)
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (this@PicRecoverActivity.searchType != 2)
                {
                    item.isChecked = !item.isChecked
                    notifyItemChanged(position, item)
                } else {
                    val path = item.file.absolutePath
                    VideoPlayerAc.start(this@PicRecoverActivity, path)
                }
            }
        }
    }

    /**
     * 恢复loading
     */
    private val loadDia by lazy {
        LoadDia(this)
    }

    /**
     * 已恢复弹窗
     */
    private val restoredDia by lazy {
        // Built on the first tvRestored click, after initView has set searchType.
        RestoredDia(this, searchType)
    }


    companion object {
        /**
         * No scan_model extra is put here, so for screens started through this method initView
         * falls back to 2.
         */
        fun start(context: Context, searchType: Int, wechatQQ: Boolean) {
            val starter = Intent(context, PicRecoverActivity::class.java)
            starter.putExtra("search_type", searchType)
            starter.putExtra("wechatQQ", wechatQQ)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView, which uses it to choose the title and image.
        wechatQQ = intent?.getBooleanExtra("wechatQQ", false) ?: false
        viewIntoStatusBar()
        statusBarWhiteFont()
        binding = ActivityPicrecoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * 初始化配置页面，后续流程
     */
    private fun initView() {

        //页面创建的时候加载入参
        scanModel = intent.getIntExtra(
            "scan_model", 2
        )
        searchType = intent.getIntExtra("search_type", 1)
        scanModel.logI("scanModel")
        searchType.logI("searchType")

        // The top bar gets padding equal to the status bar height and grows by the same amount, so
        // its content keeps its size: for example, a height of 56 px with a 24 px status bar
        // becomes 80 px.
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)
        binding.llTop.setPaddingTop(statusHeight)
        val llTopParams = binding.llTop.layoutParams
        if (llTopParams != null) {
            llTopParams.height += statusHeight
            binding.llTop.layoutParams = llTopParams
        }

        //顶部返回按钮
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        //启动深度扫描
        binding.tvToDeepScan.setOnClickListener {
            // A manual deep scan starts only when idle; it restarts the whole scan, including a
            // new timeout.
            if (!scanThread.isScaning) {
                scanModel = 2
                scanning()
            }
        }
        //启动选中恢复流程
        binding.tvRecover.setOnClickListener {
            if (scanThread.isScaning) return@setOnClickListener
            toRecover()
        }
        //展示是否恢复过
        binding.tvRestored.setOnClickListener {
            if (!scanThread.isScaning) {
                restoredDia.show()
            }
        }
        // The adapter is given the type before it is attached to the list.
        adapter.searchType = (searchType)
        binding.rvList.adapter = adapter
        //处理页面的展示，图片·视频·微信QQ
        if (wechatQQ) {
            binding.tvTitle.text = "微信/QQ"
            photoString = getString(R.string.history_photo)
            binding.ivCenter.setImageResource(R.mipmap.img_center_image)
        } else if (searchType != 2) {
            binding.tvTitle.setText(R.string.album_recovery)
            photoString = getString(R.string.history_photo)
            binding.ivCenter.setImageResource(R.mipmap.img_center_image)
        } else {
            binding.tvTitle.setText(R.string.video_recover)
            photoString = getString(R.string.history_video)
            binding.ivCenter.setImageResource(R.mipmap.img_center_video)
        }
        //检查Android13权限
        checkAndroid13()
    }

    /**
     * 扫描结果回调
     */
    internal fun scanOver(type: Int = 1) {
        // The count updates on every callback, including ones that arrive before the scan ends.
        setPhotoNumber(photoList.size) //扫描数量
        adapter.setList(photoList)
        if (type == 2) {
            //type为2时关闭超时弹窗和定时任务，恢复按钮可用
            toCancle(scanTimeOutJob)
            if (picRestoreTimeOutDia.isShowing) picRestoreTimeOutDia.dismiss()
            binding.tvRecover.visibility = View.VISIBLE
            if (scanModel == 2) {
                //深度模式下不再展示深度扫描按钮
                binding.tvToDeepScan.visibility = View.GONE
            }
        }
        // A callback with an empty list before the scan ends leaves the spinner and empty image in
        // place; type 2 shows the list even when it is empty.
        if (photoList.size > 0 || type == 2) {
            //有数据或type为2时展示列表
            binding.rvList.scrollToPosition(0)
            binding.rvList.visibility = View.VISIBLE
            binding.ivNull.visibility = View.GONE
            //停止動畫
            binding.ivRotate.clearAnimation()
        }
    }

    /**
     * 启动扫描
     */
    internal fun scanning() {
        //开启扫描流程工作，启动扫描，开启定时任务，3分钟后扫描超时，通知用户提前结束扫描
        toCancle(scanTimeOutJob)
        // The previous job is passed to toCancle before a new one is stored. The delay is 3 * 60 *
        // 1000 = 180000 ms.
        scanTimeOutJob = launchIo {
            //3分钟后扫描超时，通知用户是否提前结束扫描
            delay(3 * 60 * 1000.toLong())
            // If the scan ended within the window, no dialog is shown.
            if (!scanThread.isScaning) return@launchIo
            "扫描超时".logI()
            runWithMain {
                if (!picRestoreTimeOutDia.isShowing) picRestoreTimeOutDia.show()
            }
        }
        scanThread.start(-1, searchType, wechatQQ)  //入參為 type,searchType,wechatQQ
        //开始扫描后，界面展示
        photoList.clear()
        setPhotoNumber(0)
        binding.rvList.visibility = View.GONE
        binding.ivNull.visibility = View.VISIBLE
        binding.tvToDeepScan.visibility = View.VISIBLE
        binding.tvToDeepScan.setText(R.string.scaning)
        binding.tvRecover.visibility = View.GONE
        //启动动画
        binding.ivRotate.startAnimation(anim)
    }

    /**
     * 按photoString格式展示数量
     */
    private fun setPhotoNumber(number: Int) {
        // For example, a photoString containing %d and a number of 12 shows the text with 12 in
        // place of the placeholder.
        binding.tvPhotoNumber.text = String.format(photoString, number)
    }

    /**
     * 点击恢复按钮
     */
    private fun toRecover() {
        // Non-members are sent to the package page before the loading dialog appears, so nothing
        // is restored.
        if (!VipUtils.isVip()) {//非会员跳转会员页
            VipPackageActivity.start(this)
            return
        }
        //恢复按钮点击埋点
        UmengEventTracker.eventId("ttxj_xchf_restore_click")
        loadDia.show()
        launch {
            // Selection is read from the adapter on the calling coroutine before the work moves to
            // IO.
            val selectedDatas = adapter.data.filter { it.isChecked }
            val restoredDatas = mutableListOf<ScanThread.ScanData>()
            val result = runWithIo {
                    runCatching {
                        if (selectedDatas.isEmpty()) {
                            return@runCatching 0  //SUCCESS_NULL
                        }
                        val usedNames = mutableSetOf<String>()
                        for (sd in selectedDatas) {
                            // Each item has its own runCatching, so a failing item is skipped and
                            // the loop goes on. The failed item never reaches restoredDatas and
                            // stays in the list.
                            runCatching {
                                // Sources that no longer exist copy nothing but are still added to
                                // restoredDatas, so they also leave the list.
                                if (sd.file.exists()) {
                                    // The name is cut to the part before its first dot, ignoring
                                    // one leading dot. For example, ".abc.tmp" becomes "abc", and
                                    // if header detection gives "jpg" the target is "abc.jpg". Two
                                    // sources that reduce to the same name get a numbered suffix
                                    // so they map to different target paths.
                                    var fileName = sd.file.name
                                    if (fileName.startsWith(".")) {
                                        fileName = fileName.substring(1)
                                    }
                                    if (fileName.contains(".")) {
                                        fileName = fileName.substring(0, fileName.indexOf("."))
                                    }
                                    //获取扩展名
                                    val fileExtension =
                                        if (searchType != 2) {
                                            FileTypeUtils.isImageFileByHeader(sd.file)
                                        } else {
                                            FileTypeUtils.isVideoFileByHeader(sd.file)
                                        }
                                    val baseName = fileName
                                    // When no extension comes back, the target keeps only the
                                    // trimmed base name.
                                    if (fileExtension.isNotEmpty()) {
                                        fileName = "$fileName.$fileExtension"
                                    }
                                    var copyIndex = 1
                                    // For example, three sources that all reduce to "abc" with a
                                    // "jpg" header become abc.jpg, abc_1.jpg and abc_2.jpg. The
                                    // set covers only this batch.
                                    while (!usedNames.add(fileName)) {
                                        fileName = if (fileExtension.isNotEmpty()) "${baseName}_$copyIndex.$fileExtension" else "${baseName}_$copyIndex"
                                        copyIndex++
                                    }
                                    val newFile = File(StorageKeys.restorePath + File.separator + fileName)
                                    newFile.logI("newFile")
                                    //图片路径不同就继续
                                    if (newFile.absolutePath != sd.file.absolutePath) {
                                        // The copy is skipped when the source already sits at the
                                        // target path.
                                        saveBlobCacheImage(sd.file, newFile)
                                    }
                                }

                                restoredDatas.add(sd)

                            }
                        }
                        1  //SUCCESS
                    }
                }
            //拿到结果
            val resultCode = result.getOrNull() ?: 2 //ERROR
            loadDia.dismiss()
            // Processed items are removed and the count is taken from what remains, so the number
            // reflects the shrunken list.
            adapter.data.removeAll(restoredDatas)
            setPhotoNumber(adapter.itemCount)
            when (resultCode) {
                0//SUCCESS_NULL //没有需要恢复的图片
                -> {
                    Toast.makeText(
                        this@PicRecoverActivity,
                        if (searchType != 2) R.string.select_picture else R.string.select_video,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                1 //SUCCESS                //成功恢复图片
                -> {
                    // The restore directory is scanned with no MIME types and no completion
                    // callback.
                    MediaScannerConnection.scanFile(
                        this@PicRecoverActivity,
                        arrayOf(StorageKeys.restorePath),
                        null,
                        null,
                    )
                    adapter.notifyDataSetChanged()
                    // Runs the tvRestored listener, which shows restoredDia only when no scan is
                    // running.
                    binding.tvRestored.callOnClick() //展开已恢复图片、视频
                }
                2 //ERROR                  //图片恢复失败
                -> {
                    Toast.makeText(this@PicRecoverActivity, R.string.recover_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 检查Android13权限
     */
    private fun checkAndroid13() {
        //Android13及以上检查Android/data权限
        if (AndroidDataUtils.isAfterAndroid13()) {
            androidDataPkgs.size.logI("androidDataPkgs.size")
            //有需要申请权限的应用目录
            if (androidDataPkgs.isNotEmpty()) {
                //展示权限入口
                binding.tvAppPers.visible()
                binding.tvAppPers.setOnSingleClickListener {
                    AndroidDataPersActivity.start(
                        this@PicRecoverActivity, androidDataPkgs.toTypedArray(), searchType,
                    )
                }
                // Once the user has chosen not to be reminded, the scan starts at once.
                if (!PrefsUtil.getInstance()
                        .getBoolean("key_android_13_data_req_is_not_remind", false)
                ) {
                    // The dialog is offered only for types 1 and 2, and only when isAfterADay
                    // reports true for that type's key; any other case scans directly.
                    if ((searchType == 1 && DayChangeUtils.isAfterADay(
                            "key_android_13_data_req_time_pic"
                        ))
                        || (searchType == 2 && DayChangeUtils.isAfterADay(
                            "key_android_13_data_req_time_video"
                        ))
                    ) {
                        picRestoreDataPersDialog.show()
                    } else {
                        scanning() //无需弹窗 直接启动扫描
                    }
                } else {
                    scanning() //无需弹窗 直接启动扫描
                }
            } else {
                scanning()
            }
        } else {
            // Below Android 13 there is no Android/data check, so the scan starts immediately.
            scanning()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the rotation that scanning() started and scanOver clears.
        binding.ivRotate.clearAnimation()
    }
    override fun onResume() {
        super.onResume()
        // Sends the event id on every resume, not only on the first show.
        UmengEventTracker.eventId("ttxj_xchf_show")
    }
}
