package com.obdefen.barcodeviet.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dates from the server are ISO-8601 in UTC; they are shown in Vietnam's time.
 */
object TimeHelper {
    private val vnZone: TimeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
    private val serverFormats = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    private fun dateFormat(pattern: String, zone: TimeZone = vnZone) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone }

    /**
     * Null when the text is missing or in no known server format.
     */
    fun convertDateTimeSvToMillisecond(date: String?): Long? {
        if (date.isNullOrEmpty()) return null
        for (pattern in serverFormats) {
            try {
                return dateFormat(pattern, TimeZone.getTimeZone("UTC")).parse(date)?.time
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * The day of the given instant: "Hôm nay", "Hôm qua" or dd/MM/yyyy.
     */
    fun convertMillisecondToCurrentTime(millisecond: Long): String {
        val day = Calendar.getInstance(vnZone).apply { timeInMillis = millisecond }
        val today = Calendar.getInstance(vnZone)
        if (isSameDay(day, today)) return "Hôm nay"
        today.add(Calendar.DAY_OF_YEAR, -1)
        if (isSameDay(day, today)) return "Hôm qua"
        return dateFormat("dd/MM/yyyy").format(day.time)
    }

    /**
     * A server date as dd/MM/yyyy; text that is not a server date is returned as it is.
     */
    fun convertDateSvToDateVn(date: String): String {
        val millisecond = convertDateTimeSvToMillisecond(date) ?: return date
        return dateFormat("dd/MM/yyyy").format(millisecond)
    }

    private fun isSameDay(a: Calendar, b: Calendar): Boolean =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
