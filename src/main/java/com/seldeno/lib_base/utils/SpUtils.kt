/*
 * Stores and reads typed values and Gson-serialized objects in one private SharedPreferences file,
 * opened when the object is first accessed. Getters fall back to a default value, and every put
 * goes through one shared editor and is committed asynchronously with apply.
 */
package com.seldeno.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.seldeno.lib_base.BaseApp
import com.google.gson.Gson

/**
 *
 * 封装SharePreference
 *
 */
object SpUtils {
    private val gson: Lazy<Gson> = lazy { Gson() }

    private fun getGson(): Gson {
        return gson.value
    }

    /**
     * The file is opened during object initialization, so BaseApp.appContext must be set before
     * SpUtils is first used.
     */
    private var sharedPreferences: SharedPreferences? =
        BaseApp.appContext.getSharedPreferences("agg_shared_name", Context.MODE_PRIVATE)

    /**
     * Every put reuses this one editor; apply updates memory at once and writes to disk in the
     * background.
     */
    private var editor: SharedPreferences.Editor? = sharedPreferences?.edit()

    fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }

    fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    fun getLong(key: String?): Long {
        return getLong(key, 0L)
    }

    fun getString(key: String?): String {
        return getString(key, "")
    }

    /**
     * When the preferences are null this returns false rather than defValue; the other typed
     * getters likewise return 0 or "".
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        if (sharedPreferences == null) {
            return false
        }
        return sharedPreferences!!.getBoolean(key, defValue)
    }

    fun getInt(key: String?, defValue: Int): Int {
        if (sharedPreferences == null) {
            return 0
        }
        return sharedPreferences!!.getInt(key, defValue)
    }

    fun getLong(key: String?, defValue: Long): Long {
        if (sharedPreferences == null) {
            return 0
        }
        return sharedPreferences!!.getLong(key, defValue)
    }

    fun <T> getObject(key: String, c: Class<T>?): T? {
        if (sharedPreferences == null) {
            return null
        }
        val json: String? = sharedPreferences!!.getString(key, null)
        // A null or empty stored string gives null without calling Gson.
        if (!TextUtils.isEmpty(json)) {
            try {
                return getGson().fromJson(json, c)
            } catch (e: Exception) {
                // Any parse failure is rethrown as IllegalArgumentException naming the key.
                throw IllegalArgumentException("Object storaged with key $key is instanceof other class")
            }
        }
        return null
    }

    fun getString(key: String?, defValue: String): String {
        if (sharedPreferences == null) {
            return ""
        }
        return sharedPreferences!!.getString(key, defValue)!!
    }

    fun putBoolean(key: String?, value: Boolean) {
        editor?.putBoolean(key, value)
        editor?.apply()
    }

    fun putInt(key: String?, value: Int) {
        editor?.putInt(key, value)
        editor?.apply()
    }

    fun putLong(key: String?, value: Long) {
        editor?.putLong(key, value)
        editor?.apply()
    }

    /**
     * The object is turned into JSON with Gson; any exception while serializing or storing is
     * swallowed.
     */
    fun putObject(key: String?, obj: Any?) {
        try {
            if (obj == null) {
                editor?.putString(key, null)
            }
            editor?.putString(key, getGson().toJson(obj))
            editor?.apply()
        } catch (e: Exception) {
        }
    }

    fun putString(key: String?, value: String) {
        editor?.putString(key, value)
        editor?.apply()
    }

    fun removeKey(key: String) {
        try{
            // Removing a key that is absent has no effect; the change is applied asynchronously,
            // like the puts.
            editor?.remove(key)
            editor?.apply()
        }catch (e: Exception) {
        }
    }
}
