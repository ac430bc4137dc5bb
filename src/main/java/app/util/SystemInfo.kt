/*
 * Reads device and OS details: manufacturer and model, gated on BaseApp.isAgreement, and the OS
 * version, with a HarmonyOS branch. HarmonyOS is detected by reflection on a vendor class, and its
 * version comes from a system property read by reflection, falling back to running getprop in a
 * shell. Manufacturer and model are cached after the first successful read; the other lookups
 * repeat their work on every call.
 */
package app.util

import android.os.Build
import android.text.TextUtils
import com.seldeno.lib_base.BaseApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object SystemInfo {

    private var phoneModel: String? = null
    private var deviceProduct: String? = null

    /**
     * Calls the hidden static SystemProperties.get(String) by reflection, so the receiver passed
     * to invoke is ignored; any throwable or an empty result yields defaultValue.
     */
    private fun getSystemProperty(key: String, defaultValue: String): String {
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val getMethod = clz.getDeclaredMethod("get", String::class.java)
            val result = getMethod.invoke(clz, key) as String
            return if (!TextUtils.isEmpty(result)) result else defaultValue
        } catch (ignore: Throwable) {
            // do nothing
        }
        return defaultValue
    }

    /**
     * Runs the command and joins the output lines with no separator; any throwable gives null, and
     * both readers are closed whatever happens.
     */
    fun exec(cmd: String?): String? {
        var processReader: BufferedReader? = null
        var streamReader: InputStreamReader? = null
        return try {
            val process = Runtime.getRuntime().exec(cmd)
            streamReader = InputStreamReader(process.inputStream)
            processReader = BufferedReader(streamReader)
            val output = StringBuilder()
            var line: String?
            while (processReader.readLine().also { line = it } != null) {
                output.append(line)
            }
            output.toString()
        } catch (e: Throwable) {
            null
        } finally {
            try {
                if (processReader != null) {
                    processReader.close()
                }
            } catch (ignore: Throwable) {
            }

            try {
                if (streamReader != null) {
                    streamReader.close()
                }
            } catch (ignore: IOException) {
            }
        }
    }

    fun getAndroidDeviceProduct(): String {
        // Before agreement this returns "unknown" without caching, so the manufacturer is read on
        // the first call after agreement.
        if (!BaseApp.isAgreement) {
            return "unknown"
        }
        if (TextUtils.isEmpty(deviceProduct)) {
            deviceProduct = try {
                Build.MANUFACTURER;
            } catch (e: Exception) {
                ""
            }
        }
        return deviceProduct ?: ""
    }

    fun getHarmonyOSVersion(): String {
        var version: String? = null
        if (isHarmonyOS()) {
            // The reflective read is tried first; the shell command runs only when it returns
            // empty, and any failure of that command ends in "".
            version = getSystemProperty("hw_sc.build.platform.version", "")
            if (TextUtils.isEmpty(version)) {
                version = exec("getprop hw_sc.build.platform.version")
            }
        }
        return if (version == null) "" else version
    }


    //获取手机型号
    fun getPhoneModel(): String {
        // Returns "" before agreement; nothing is cached in that case.
        if (!BaseApp.isAgreement) {
            return ""
        }
        if (TextUtils.isEmpty(phoneModel)) {
            phoneModel = try {
                Build.MODEL;
            } catch (e: Exception) {
                ""
            }
        }

        return phoneModel ?: ""
    }

    fun getSystemVersion(): String {
        return if (isHarmonyOS()) {
            getHarmonyOSVersion()
        } else {
            Build.VERSION.RELEASE
        }
    }

    /**
     * check current os is harmony or not
     */
    fun isHarmonyOS(): Boolean {
        // Reflects on every call; when the class or method is missing the exception leaves the
        // result false, so other systems report false.
        var isHarmony = false
        try {
            val clz = Class.forName("com.huawei.system.BuildEx")
            isHarmony = "harmony" == clz.getMethod("getOsBrand").invoke(clz)
        } catch (ignore: Exception) {
        }
        return isHarmony
    }


}
