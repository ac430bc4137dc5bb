/*
 * Scans external storage for image or video files and collects matches into the shared
 * synchronized list scanDatas, sorted newest first. start cancels and joins any earlier run. Then,
 * on an IO coroutine, it walks the directories listed in an encrypted asset (or two fixed app-data
 * directories when wechatQQ is set) with the recursive startToScan and reports stage 1 through
 * scanFinishAction. Without wechatQQ it then sweeps the whole storage root in scanSDCard on
 * ScanThreadPool, deduplicates by path and reports stage 2. Every walker checks the scanning flag,
 * so destroy, a new start or reaching maxSize stops work early.
 */
package com.bribero.camera.util

import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.AesCrypto
import app.analytics.AssetUtil
import app.analytics.FileTypeUtils
import app.config2.JobUtils
import app.base.common.log.LogUtils2
import app.model.file.FileDatas
import app.restore.saf.CompatFile
import com.seldeno.lib_base.ext.launchIo
import com.google.gson.Gson
import com.bribero.camera.util.compatfile.ScanThreadPool
import kotlinx.coroutines.Job
import java.util.Collections

class ScanThread(
    val activity: AppCompatActivity,
) {
    val TAG = "ScanThread"
    /**
     * Holds the coroutine of the current run; the next start cancels and joins it before touching
     * scanDatas.
     */
    private var job: Job? = null
    init {

        activity.lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event==Lifecycle.Event.ON_DESTROY){
                    // Unregistering before destroy makes this observer act at most once.
                    activity.lifecycle.removeObserver(this)
                    destroy()
                }
            }

        })
    }
     /**
      * Cleared by destroy, by start before it cancels the old job, and by startToScan once maxSize
      * is reached; each scan method returns early while it is false.
      */
     private var scanning = false
    val isScaning: Boolean
        get() = scanning
    /*
    * 添加、判断
    * */
    private fun checkAndAdd(file: CompatFile,maxSize: Int,searchType:Int) {
        // Pool tasks can still run after the scan has stopped; this check drops them without
        // adding.
        if (!scanning)return
        // searchType 1 checks the image header and 2 the video header; any other value adds
        // nothing.
        if (searchType == 1) {
            val fileTypeStr = FileTypeUtils.isImageFileByHeader(file)
            if (!fileTypeStr.isNullOrEmpty()) {
                scanDatas.add(ScanData(file,false, file.lastModified(),file.path))

            }
        } else if (searchType == 2) {
            val fileTypeStr = FileTypeUtils.isVideoFileByHeader(file)
            if (!fileTypeStr.isNullOrEmpty()) {
                scanDatas.add(ScanData(file,false,  file.lastModified(),file.path))
            }
        }
    }

    /**
     * Filters files for the full sweep: it rejects files under 10240 bytes, and files whose name
     * has the suffix for searchType unless the path contains a dot-prefixed component. For
     * example, with type 1, "/DCIM/a.jpg" is rejected but "/DCIM/.thumbs/a.jpg" is kept.
     */
    private fun isCandidate(
        child: CompatFile,
        searchType: Int
    ): Boolean {
        //过滤掉小于10K的文件
        if (!scanning)return false
        if (child.length()<10*1024)return false
        val canonicalPath = child.absolutePath
        if (searchType==1){
            //带图片后缀且路径中不含"/."的文件，则过滤
            if (FileTypeUtils.isWithImgSuffix(child.name) && !canonicalPath.contains("/.")) {
                return false
            }
        }
        if (searchType==2){
            //带视频后缀且路径中不含"/."的文件，则过滤
            if (FileTypeUtils.isWithVideoSuffix(child.name) && !canonicalPath.contains("/.")) {
                return false
            }
        }
        return true
    }

    private fun scanDirectory(
        dir: CompatFile,
        maxSize: Int,
        searchType:Int
        ) {
        if (!scanning)return
        if (!dir.exists() || !dir.isDirectory) {
            return
        }

        // Unreadable and empty directories give null or an empty array and are skipped.
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {

            for (child in files) {
                if (!scanning)return
                if (child.isDirectory) {
                    // Subdirectories recurse on the calling thread, so each top-level directory
                    // task walks its whole subtree while only file checks go to the pool.
                    scanDirectory(child, maxSize,searchType)
                }else{
                    if (isCandidate(child,searchType)) {
                        ScanThreadPool.addRun{
                            checkAndAdd(child,maxSize,searchType)
                        }
                    }
                }
            }
        }
    }
    /**
     * Clears scanning first so running walkers and queued checks return, then cancels the job and
     * closes the pool.
     */
    fun destroy(){
        scanning = false
        JobUtils.toCancle(job)
        ScanThreadPool.close()
    }
    /**
     * Parses the scan_data.json asset into FileDatas, whose list holds encrypted relative paths.
     */
    fun jsonToData(json: String): FileDatas {
        val gson = Gson()
        return gson.fromJson(json, FileDatas::class.java)
    }

    /*
    * 开始扫描
    * */

    fun scanSDCard(
        file: CompatFile,
        maxSize: Int,
        searchType: Int
    ) {
        // Each top-level directory becomes one Runnable for ScanThreadPool.runAndWait, while
        // top-level files are queued for header checks directly; awaitTermination then waits for
        // those checks. Both results are only logged.
        if (!scanning)return
        var dirRunList = mutableListOf<Runnable>()
        val files = file.listFiles()
        files.forEach { child ->
            if (child.isDirectory) {
                dirRunList.add(Runnable { scanDirectory(child, maxSize,searchType) })
            } else if (child.isFile) {
                if (isCandidate(child, searchType)) {
                    ScanThreadPool.addRun{
                        checkAndAdd(child,maxSize,searchType)
                    }

                }
            }
        }
        LogUtils2.logI(dirRunList.size,"dirRunList.size")
        if (dirRunList.size>0)LogUtils2.logI(ScanThreadPool.runAndWait(dirRunList),"isDirSucces.runAndWait")
        LogUtils2.logI("等待File线程池完成任务")
        LogUtils2.logI(ScanThreadPool.awaitTermination(),"awaitTermination")
        return
    }

    /**
     * Invoked with 1 after the first stage, and with 2 after the final stage or on any error.
     */
    var scanFinishAction:((Int)->Unit)?=null

    /*
    * start
    * */
    fun start(maxSize:Int =-1,searchType:Int,wechatQQ:Boolean=false){
        LogUtils2.vegetaI("ScanThread.start()-开始")
        // Clearing scanning before cancelling makes the old run's walkers stop at their next
        // check. The new coroutine joins the previous job before setting scanning, so the old run
        // ends before scanDatas is cleared.
        scanning = false
        val previous = job
        JobUtils.toCancle(job)
        job= activity.launchIo {
            previous?.join()
            scanning = true
            try{
                //l1、关闭、清空
                ScanThreadPool.close()
                scanDatas.clear()
                //l2.1、开始
                val assetManager = activity.assets
                val jsonString = AssetUtil.getFromAssets("scan_data.json", assetManager)
                if (!wechatQQ) {
                    val fileDatas = jsonToData(jsonString)
                    fileDatas.list.forEach {
                        // Each entry is decrypted with a generated key and appended to the storage
                        // root path.
                        val decrypt = AesCrypto.decrypt(it, AesCrypto.generateKey())
                        val path = Environment.getExternalStorageDirectory().absolutePath + decrypt

                        val file = CompatFile(path)
                        LogUtils2.logI("\"" + file.absolutePath + " => " + file.exists() + "\",")
                        LogUtils2.vegetaI("路径：$decrypt")
                        startToScan(file, maxSize, searchType)
                    }
                }
                // In this mode only the two fixed directories are walked, and the full sweep below
                // is skipped.
                if (wechatQQ) {
                    val decrypt = "/Android/data/com.tencent.mm/MicroMsg"
                    val path = Environment.getExternalStorageDirectory().absolutePath + decrypt

                    val file = CompatFile(path)
                    LogUtils2.vegetaI("路径：$decrypt")
                    startToScan(file, maxSize, searchType)
                    val decrypt2 = "/Android/data/com.tencent.mobileqq/Tencent"
                    val path2 = Environment.getExternalStorageDirectory().absolutePath + decrypt2

                    val file2 = CompatFile(path2)
                    LogUtils2.vegetaI("路径：$decrypt2")
                    startToScan(file2, maxSize, searchType)
                }
                //扫描结束
                LogUtils2.logI("scan finish.1 " + scanDatas.size)
                //排序
                if (scanDatas.size > 1) {
                    // Stage 1 results are sorted newest first by lastModified before the callback.
                    scanDatas.sortByDescending { it.time }
                }
                //结束本轮
                scanFinishAction?.invoke(1)
                //l2.2、开始
                if (!wechatQQ) {
                    val currentTimeMillis5 = System.currentTimeMillis()
                    scanSDCard(
                        CompatFile(Environment.getExternalStorageDirectory().absolutePath),
                        maxSize, searchType)

                    LogUtils2.logI(System.currentTimeMillis() - currentTimeMillis5, "扫描耗时")
                }
                //l3、关闭线程池
                ScanThreadPool.close()
                //按路径去重+排序
                val currentTimeMillis = System.currentTimeMillis()
                if (scanDatas.size > 0) {
                    // Sweep checks can add files stage 1 already found, so entries are
                    // deduplicated by path. distinctBy keeps the first occurrence, and the list is
                    // then sorted again.
                    val noRepeatList2 = scanDatas.distinctBy { it.path }
                    scanDatas.clear()
                    scanDatas.addAll(noRepeatList2)
                    if (scanDatas.size > 1) {
                        scanDatas.sortByDescending { it.time }
                    }
                }
                LogUtils2.logI(System.currentTimeMillis() - currentTimeMillis, "去重排序耗时")
                LogUtils2.logI("scan finish.2 " + scanDatas.size)
                scanFinishAction?.invoke(2)
            }catch (e :Throwable){
                LogUtils2.logI(e)
                LogUtils2.logI("error =>"+e.localizedMessage)
                scanFinishAction?.invoke(2)
            }
            // Reached after success or failure, so isScaning reads false once the run ends.
            scanning = false
        }
    }
    
    /*
    * 开始扫描
    * */
    fun startToScan(
        file: CompatFile,
        maxSize: Int,
        searchType: Int
    ) {
        // Depth-first walk on the coroutine thread. Unlike the sweep, it accepts files with the
        // suffix by name alone and header-checks only files without it; files must be longer than
        // 10 bytes.
        if (!scanning)return
        if (file.exists()) {
            if (file.isDirectory) {
                file.listFiles()
                    ?.forEach { file ->
                    startToScan(file, maxSize, searchType)
                }
            } else if (file.isFile && file.length() > 10) {
                // A negative maxSize means no limit; with maxSize 100 and 100 entries, further
                // files are skipped.
                if (maxSize < 0 || scanDatas.size < maxSize) {//最大个数内
                    if (searchType == 1) {
                        val absolutePath = file.absolutePath.lowercase()
                        if (FileTypeUtils.isWithImgSuffix(absolutePath)) {
                            scanDatas.add(ScanData(file,false, file.lastModified(),file.path))
                        } else {
                            //无图片后缀时按文件头判断
                            val fileTypeStr = FileTypeUtils.isImageFileByHeader(file)
                            if (!fileTypeStr.isNullOrEmpty()) {
                                scanDatas.add(ScanData(file,false,  file.lastModified(),file.path))
                            }
                        }
                    } else if (searchType == 2) {
                        val absolutePath = file.absolutePath.lowercase()
                        if (FileTypeUtils.isWithVideoSuffix(absolutePath)) {
                            scanDatas.add(ScanData(file,false,  file.lastModified(),file.path))
                        } else {
                            //无视频后缀时按文件头判断
                            val fileTypeStr = FileTypeUtils.isVideoFileByHeader(file)
                            if (!fileTypeStr.isNullOrEmpty()) {
                                scanDatas.add(ScanData(file,false,  file.lastModified(),file.path))
                            }
                        }
                    }
                }
            }
            // Reaching a positive maxSize clears scanning, which ends this walk, the remaining
            // start paths and the later sweep.
            if (maxSize > 0 && scanDatas.size >= maxSize) {
                //结束扫描
                scanning = false
            }
        }
    }

    /**
     * isChecked is the only mutable field and starts false; time holds lastModified for sorting,
     * and path is the key for deduplication.
     */
    data class ScanData(
        val file:CompatFile,
        var isChecked:Boolean,
        val time:Long,val path:String
    )

    /**
     * Synchronized because ScanThreadPool tasks add entries from other threads.
     */
    val scanDatas:MutableList<ScanData> = Collections.synchronizedList(mutableListOf())//sdcard扫描并缓存的数据
}
