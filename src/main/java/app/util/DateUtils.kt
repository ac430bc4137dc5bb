/*
 * Converts between millisecond timestamps and date-time text in fixed patterns, and splits a
 * duration into zero-padded minutes, seconds and hundredths. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls or threads.
 */
package app.util

import app.base.common.log.logI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description 时间工具

 */
object DateUtils {

    /*
    * 将时间转换为时间戳
    */
    fun dateToStamp(time: String): Long {
        // Returns 0 when the text does not match the pattern, because parseTime logs the error and
        // falls back to 0.
        return parseTime(time, "yyyy-MM-dd HH:mm:ss")
    }

    /*
    * 将时间戳转换为时间
    */
    fun stampToDate(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(time)
        return simpleDateFormat.format(date)
    }

    fun stampToDateStyle2(time: Long): String {
        return formatTime(time, "yyyy-MM-dd HH:mm")
    }

    fun stampToDateStyle3(time: Long): String {
        return formatTime(time, "yyyy/MM/dd")
    }

    fun stampToDateStyle4(time: Long): String {
        return formatTime(time, "yyyy_MM_dd_HH_mm_ss_SSS")
    }

    /*
    * 解析时间
    */
    private fun parseTime(time: String, format: String): Long {
        // The result stays 0 when parsing throws, so a failed parse and the epoch itself give the
        // same value.
        var result = 0L
        try {
            val parse = SimpleDateFormat(format, Locale.getDefault()).parse(time)
            result = parse.time
        } catch (th: Throwable) {
            th.logI()
        }
        return result
    }

    private fun formatTime(time: Long, format: String): String {
        val sdf = SimpleDateFormat(format)
        val date = Date(time)
        return sdf.format(date)
    }

    /**
     * 将毫秒时间戳转换为以分钟为主的格式
     * @param milliseconds 毫秒数
     * @return [分钟数, 秒钟数, 百分之一秒数]
     */
    fun formatMilliseconds(milliseconds: Long): Array<String> {
        // Example: 125678 ms is 125 whole seconds, so 2 minutes and 5 seconds, and 125678 / 10 %
        // 100 is 67 hundredths, giving ["02", "05", "67"]. Minutes are not wrapped into hours, so
        // 3,700,000 ms gives "61".
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60 // 总分钟数
        val remainingSeconds = totalSeconds % 60 // 剩余秒钟数
        val hundredthsOfSecond = milliseconds / 10 % 100 // 百分之一秒数

        // %02d pads to at least two digits but never truncates, so 100 minutes stays "100".
        return arrayOf(
            String.format("%02d", minutes),
            String.format("%02d", remainingSeconds),
            String.format("%02d", hundredthsOfSecond)
        )
    }
}
