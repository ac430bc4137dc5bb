/*
 * Identifies image and video files by comparing their first bytes with known signatures, and
 * separately by file-name suffix. getFileHeaderBytes reads the leading 12 bytes, through the
 * content resolver for SAF uri paths or a RandomAccessFile otherwise. isImageFileByHeader and
 * isVideoFileByHeader scan the signature maps filled in the two init blocks. They return the
 * suffix of the first matching signature, or an empty string when nothing matches. The suffix
 * checks are plain string tests on names and never open the file.
 */
package app.analytics

import app.restore.saf.CompatFile
import app.restore.saf.AndroidDataUtils as SafPathUtils
import com.zentetix.framework.BaseApplication
import java.io.InputStream
import java.io.RandomAccessFile

object FileTypeUtils {
    const val JPG_SUFFIX = "jpg"
    const val PNG_SUFFIX = "png"
    const val GIF_SUFFIX = "gif"
    const val BMP_SUFFIX = "bmp"
    const val PSD_SUFFIX = "psd"
    const val WEBP_SUFFIX = "webp"

    /**
     * The two JPEG signatures differ only in their fourth byte, and both map to the jpg suffix.
     */
    val baseJpgHeader = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte())
    val baseJpgHeader2 = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE1.toByte())
    val basePngHeader =
        byteArrayOf(
            0x89.toByte(),
            0x50.toByte(),
            0x4E.toByte(),
            0x47.toByte(),
            0x0D.toByte(),
            0x0A.toByte(),
            0x1A.toByte(),
            0x0A.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
    val baseGifHeader =
        byteArrayOf(
            0x47.toByte(),
            0x49.toByte(),
            0x46.toByte(),
            0x38.toByte(),
            0x39.toByte(),
            0x61.toByte(),
            0xA7.toByte(),
            0x00.toByte(),
            0x96.toByte(),
            0x00.toByte(),
        )
    val baseWebpHeader =
        byteArrayOf(
            0x52.toByte(),
            0x49.toByte(),
            0x46.toByte(),
            0x46.toByte(),
            0xAC.toByte(),
            0xF2.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x57.toByte(),
            0x45.toByte(),
        )

    val baseBmpHeader =
        byteArrayOf(
            0x42.toByte(),
            0x4D.toByte(),
            0x18.toByte(),
            0xC8.toByte(),
            0x03.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
    val basePsdHeader =
        byteArrayOf(
            0x38.toByte(),
            0x42.toByte(),
            0x50.toByte(),
            0x53.toByte(),
            0x00.toByte(),
            0x01.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
        )
    /**
     * ByteArray keys use identity equals and hashCode, so lookups only succeed with these same
     * array objects, as the scan loops do. Iteration order is not insertion order, so when two
     * signatures could match, the winner depends on HashMap order.
     */
    val mFileTypesBytes: HashMap<ByteArray, String> = HashMap()
    /**
     * Must stay after the header declarations it reads, since object properties and init blocks
     * run top to bottom.
     */
    init {
        mFileTypesBytes[baseJpgHeader] = JPG_SUFFIX
        mFileTypesBytes[baseJpgHeader2] = JPG_SUFFIX
        mFileTypesBytes[basePngHeader] = PNG_SUFFIX
        mFileTypesBytes[baseGifHeader] = GIF_SUFFIX
        mFileTypesBytes[baseBmpHeader] = BMP_SUFFIX
        mFileTypesBytes[basePsdHeader] = PSD_SUFFIX
        mFileTypesBytes[baseWebpHeader] = WEBP_SUFFIX
    }

    const val MP4_SUFFIX = "mp4"
    var baseMp4Header =
        byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x18.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x6D.toByte(),
            0x70.toByte(),
        )
    var baseMp4Header2 =
        byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x18.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x61.toByte(),
            0x76.toByte(),
        )
    var baseMp4Header3 =
        byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x20.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte(),
            0x69.toByte(),
            0x73.toByte(),
            0x6F.toByte(),
            0x6D.toByte(),
        )

    /**
     * Keyed by array identity like mFileTypesBytes, and read only by isVideoFileByHeader.
     */
    val mVideoFileTypesBytes: HashMap<ByteArray, String> = HashMap()
    init {
        mVideoFileTypesBytes[baseMp4Header] = MP4_SUFFIX
        mVideoFileTypesBytes[baseMp4Header2] = MP4_SUFFIX
        mVideoFileTypesBytes[baseMp4Header3] = MP4_SUFFIX
    }

    /**
     * 文件头数组
     */
    fun getFileHeaderBytes(filePath: CompatFile): ByteArray? {
        var inputStream: InputStream? = null
        var raf: RandomAccessFile? = null
        // Either the stream or the file is opened, never both; the finally block closes whichever
        // one is set.
        return try {
            if (SafPathUtils.isPathSAF_Uri(filePath.absolutePath)) {
                inputStream = BaseApplication.getInstance().contentResolver.openInputStream(filePath.documentFile.uri)
            } else {
                raf = RandomAccessFile(filePath.path, "r")
            }
            // Twelve bytes covers the longest signature, baseMp4Header3, so the index loops below
            // never run past the array. Bytes left unread, as with a shorter file, stay zero.
            val header = ByteArray(12)
            // A failed read is swallowed and the partly filled buffer is still returned; only
            // failing to open the file gives null.
            try {
                if (raf != null) {
                    raf.read(header, 0, header.size)
                } else {
                    inputStream?.read(header, 0, header.size)
                }
            } catch (e: Exception) {
                null
            }
            header
        } catch (e: Exception) {
            null
        } finally {
            try {
                inputStream?.close()
            } catch (e: Throwable) {
                null
            }
            try {
                raf?.close()
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * 通过文件头bytes 校验是否图片类型文件
     */
    fun isImageFileByHeader(filePath: CompatFile): String {
        var type = ""
        // A null header, from a file that could not be opened, leaves the type empty.
        val byteArray = getFileHeaderBytes(filePath)
        if (byteArray != null) {
            var matches: Boolean
            // Each signature is compared as a prefix of the header, over its own length only,
            // skipping the per-file size and dimension bytes of the GIF, WebP and BMP signatures,
            // and the first match wins.
            for (signature in mFileTypesBytes.keys) {
                matches = true
                for (i in signature.indices) {
                    // Example: for the GIF entry only indices 0 to 5 are compared, so a header
                    // whose first six bytes match returns "gif" whatever follows.
                    if ((signature === baseGifHeader && i in 6..9) || (signature === baseWebpHeader && i in 4..7) || (signature === baseBmpHeader && i in 2..5)) continue
                    if (signature[i] != byteArray[i]) {
                        matches = false
                        break
                    }
                }
                if (matches) {
                    type = mFileTypesBytes[signature] ?: ""
                    break
                }
            }
        }
        return type
    }

    /**
     * 通过文件头bytes 校验是否视频类型文件
     */
    fun isVideoFileByHeader(filePath: CompatFile): String {
        var type = ""
        val byteArray = getFileHeaderBytes(filePath)
        if (byteArray != null) {
            var matches: Boolean
            // Unlike the image scan, no positions are skipped: a file matches only if its leading
            // bytes equal one of the three entries in full.
            for (signature in mVideoFileTypesBytes.keys) {
                matches = true
                for (i in signature.indices) {
                    if (signature[i] != byteArray[i]) {
                        matches = false
                        break
                    }
                }
                if (matches) {
                    type = mVideoFileTypesBytes[signature] ?: ""
                    break
                }
            }
        }
        return type
    }

    /**
     * 校验是否图片后缀文件
     */
    fun isWithImgSuffix(fileName: String): Boolean {
        // Case-sensitive, so "a.JPG" gives false.
        return (
            fileName.endsWith(".jpg") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".png") ||
                fileName.endsWith(".gif") ||
                fileName.endsWith(".bmp") ||
                fileName.endsWith(".psd") ||
                fileName.endsWith(".webp")
        )
    }

    /**
     * 校验是否视频后缀文件
     */
    fun isWithVideoSuffix(fileName: String?): Boolean {
        // A null name gives false.
        return (fileName?.endsWith(".mp4") == true)
    }
}
