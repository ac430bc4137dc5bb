/*
 * Wraps Gson to parse JSON into objects or ArrayLists and to serialise objects back, and reads a
 * JSON asset into one string. The shared gson is a public var, so replacing it changes fromJson
 * and toJson. Both list parsers build a new Gson on each call instead.
 */
package app.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * JSON 解析工具
 */
object JsonUtils {

    var gson: Gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    fun <T> fromJsonList(jsonStr: String, type: Type): ArrayList<T> {
        return Gson().fromJson(jsonStr, type)
    }

    inline fun <reified T> fromJsonList(jsonStr: String): ArrayList<T> {
        // The reified anonymous TypeToken keeps the list's element type at runtime, which a plain
        // Class argument cannot express.
        val type: Type = object : TypeToken<ArrayList<T>>() {}.type
        return Gson().fromJson(jsonStr, type)
    }

    @Throws(IOException::class)
    fun getAssetsJson(context: Context, jsonPath: String): String {
        val buffer = StringBuffer()
        val bufferedReader = BufferedReader(InputStreamReader(context.assets.open(jsonPath)))
        // forEachLine closes the reader when done and drops line breaks. Joining the lines
        // directly keeps valid JSON valid, since newlines there are only whitespace.
        bufferedReader.forEachLine {
            buffer.append(it)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }
}
