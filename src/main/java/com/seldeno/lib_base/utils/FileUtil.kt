/*
 * Static helpers on a companion object delete, check and create files and folders, read files as
 * text, bytes, Base64 or bitmaps, and write text or JPEG images. Several helpers catch their own
 * I/O exceptions and print or drop them, so callers see a failure only as a null return or no
 * effect; readFile and readFileByBytes throw instead. saveCrashLog combines several steps: it
 * checks the storage permission, collects the android.os.Build fields and the exception chain,
 * then writes a timestamped file under logPath, which reads BaseApp.appContext on first use.
 */
package com.seldeno.lib_base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64

import com.seldeno.lib_base.BaseApp

import app.util.PermissionUtils

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date

class FileUtil {
    companion object {
        /**
         * 删除文件
         *
         * @param path 要删除的文件路径
         */
        fun deleteFile(path: String) {
            // Any exception is swallowed and the Boolean from delete is ignored, so a missing file
            // or a failed delete makes no difference to the caller.
            try {
                val file = File(path)
                file.delete()
            } catch (e: Exception) {
            }
        }

        /**
         * 判断文件是否存在
         * @return true 存在，false 不存在
         */
        fun existsFile(file: File?): Boolean {
            return file != null && file.exists()
        }

        /**
         * 读取文件并转换成base64
         */
        fun fileToBase64(filePath: String): String {
            // The whole file is read into memory; Base64.DEFAULT wraps the output into lines and
            // ends it with a newline.
            val bytes = File(filePath).readBytes()
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        /**
         * 读取文件转成bitmap
         */
        fun fileToBitmap(mediaFilePath: String): Bitmap {
            return BitmapFactory.decodeFile(mediaFilePath)
        }


        fun mkdir(parentPath: String?) {
            val mDir = File(parentPath)
            // mkdirs also creates any missing parent folders; its result is not checked.
            if (!mDir.exists()) {
                mDir.mkdirs()
            }
        }


        /**
         * 通知系统相册刷新
         */
        fun notifySystemGallery(context: Context, file: File) {
            // Throws IllegalArgumentException when the file does not exist, before any broadcast
            // is sent.
            require(file.exists()) { "bmp should not be null" }
            // The media scanner broadcast asks the system to index this one file so that gallery
            // apps can list it.
            val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            context.sendBroadcast(localIntent)
        }

        /**
         * 读取文件数据
         *
         * @param path 文件路径
         * @param name 文件名
         */
        @Throws(IOException::class)
        fun readFile(path: String, name: String): String? {
            // Path and name are joined with a single slash, so "/data/x" and "a.txt" give
            // "/data/x/a.txt".
            val filePath = "$path/$name"
            val file = File(filePath)
            val br = BufferedReader(FileReader(file))
            var line: String?
            val buffer = StringBuffer()
            // readLine strips line terminators, so lines are joined with no separator: a file
            // holding "ab\ncd" reads back as "abcd".
            while (br.readLine().also { line = it } != null) {
                buffer.append(line)
            }
            // Read errors reach the caller as the declared IOException.
            br.close()
            return buffer.toString()
        }

        /**
         * 获取文件数据(字节)
         *
         * @param filePath 文件路径
         */
        @Throws(FileNotFoundException::class)
        fun readFileByBytes(filePath: String?): ByteArray? {
            val file = File(filePath)

            // A missing file is reported by throwing FileNotFoundException with the path as its
            // message, not by returning null.
            if (!file.exists()) {
                throw FileNotFoundException(filePath)
            } else {
                // The output buffer is pre-sized to the file length, so it seldom has to grow.
                val bos = ByteArrayOutputStream(file.length().toInt())
                var bis: BufferedInputStream? = null
                try {
                    bis = BufferedInputStream(FileInputStream(file))
                    // The file is copied in 1024-byte chunks; read returns -1 at end of file,
                    // which ends the loop, and each write uses only the count actually read.
                    val buffer = ByteArray(1024)
                    var length = bis.read(buffer, 0, buffer.size)
                    while (length != -1) {
                        bos.write(buffer, 0, length)
                        length = bis.read(buffer, 0, buffer.size)
                    }
                    return bos.toByteArray()
                } finally {
                    // A failure to close the input is printed and not rethrown, so it cannot
                    // replace the returned bytes.
                    try {
                        bis?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    bos.close()
                }
            }
        }

        /**
         * 将图片写入到磁盘
         *
         * @param bitmap   图片
         * @param filePath 文件保存路径
         */
        fun saveBitmapToFile(bitmap: Bitmap, filePath: String): File? {
            var outputStream: FileOutputStream? = null
            try {
                val file = File(filePath)
                // Missing parent folders are created first so that FileOutputStream can open the
                // file.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }

                if (!file.exists()) {
                    file.createNewFile()
                }

                outputStream = FileOutputStream(file)
                // Quality 100 is the highest JPEG setting; JPEG stores no alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

                outputStream.flush()
                outputStream.close()
                return file
            } catch (e: IOException) {
                // On IOException the trace is printed and control falls through to return null.
                e.printStackTrace()
            } finally {
                outputStream?.flush()
                outputStream?.close()
            }
            return null
        }

        /**
         * Lazy, so the path is built once, on first use. This needs BaseApp.appContext to be set
         * by then. It gives <external root>/Zentetix/<package>/crash/.
         */
        var logPath: Lazy<String> = lazy {
            Environment.getExternalStorageDirectory().absolutePath + "/Zentetix/" + BaseApp.appContext.packageName + "/crash/"
        }

        /**
         * 保存到本地
         */
        fun saveCrashLog(ex: Exception) {
            // 缺少文件读写权限
            if (!PermissionUtils.isGrantedStoragePermission) {
                return
            }
            // Maps the name of each readable static field of android.os.Build to the field's value
            // as a string.
            val mDeviceCrashInfo: MutableMap<String, String> = HashMap()
            val day = "yyyy-MM-dd-HH-mm-ss"
            val dateTime = SimpleDateFormat(day)
            //获取手机品牌型号信息
            val fields = Build::class.java.declaredFields
            for (field in fields) {
                try {
                    // Each declared field is read by reflection with a null receiver, which works
                    // for static fields; a field that fails to read is printed and skipped.
                    field.isAccessible = true
                    val name = field.name
                    val value = field[null].toString()
                    mDeviceCrashInfo[name] = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val sb: StringBuffer = StringBuffer()
            // HashMap iteration order is unspecified, so the field order in the log can vary.
            for (entry in mDeviceCrashInfo.entries) {
                val key = entry.key
                val value = entry.value
                sb.append("$key=$value")
            }

            sb.append(
                """
                verName=${BaseApp.appContext}
                
                """.trimIndent()
            )
            // The exception and then each nested cause, followed until the cause link is null, are
            // printed into one string.
            val writer: Writer = StringWriter()
            val printWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)
            var cause: Throwable? = ex.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.close()
            val result: String = writer.toString()
            sb.append(result)
            try {
                val timestamp: Long = System.currentTimeMillis()
                val time: String = dateTime.format(Date())
                // The name joins the formatted local time and epoch milliseconds, as
                // crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log, so two crashes in the same second get
                // different names unless they also share a millisecond.
                val fileName = "crash-$time-$timestamp.log"
                // Reading logPath.value here builds the path on first use; any error while
                // creating the folder or writing the file is swallowed.
                val file = File(logPath.value)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val fos = FileOutputStream(File(file, fileName))
                fos.write(sb.toString().toByteArray())
                fos.close()
            } catch (e: Exception) {

            }
        }

        /**
         * Writes the bitmap as a full-quality JPEG to the given file and returns that same file
         * whether or not writing succeeded; it creates no parent folders and does not notify the
         * gallery.
         */
        fun saveImageToGallery(file: File, bmp: Bitmap): File? {
            // 首先保存图片
            try {
                val fos = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return file
        }

        /**
         * 写入文件
         *
         * @param path    文件路径
         * @param name    文件名
         * @param content 要写入的内容
         */
        fun writeFile(path: String, name: String, content: String) {
            // Joins path and name with a slash, the same way readFile does.
            val filePath = "$path/$name"
            try {
                val file = File(filePath)
                // For a new file the parent folders are created first; an existing file is
                // overwritten from the start, not appended to.
                if (!file.exists()) {
                    val dir = File(file.parent)
                    dir.mkdirs()
                    file.createNewFile()
                }
                val outStream = FileOutputStream(file)
                // Kotlin's toByteArray encodes the text as UTF-8.
                outStream.write(content.toByteArray())
                outStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
