/*
 * State shared by its subclasses. sdf parses server stamps in UTC with milliseconds, show prints
 * day/month/year in Vietnam time, and gmtVn moves calendar into that zone. The difference helpers
 * subtract raw milliseconds, so they do not depend on any zone.
 */
package com.obdefen.barcodeviet.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Base of the "time ago" helpers: parses the server's UTC dates and measures differences to now.
 */
open class TimeHelper {
    private val vnZone: TimeZone = TimeZone.getTimeZone("Asia/Ho_Chi_Minh")
    /**
     * The 'Z' is matched as literal text and not read as a zone, which is why UTC is set here
     * explicitly.
     */
    protected val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    protected val show = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { timeZone = vnZone }
    protected val calendar: Calendar = Calendar.getInstance()
    protected val currentCalendar: Calendar = Calendar.getInstance()

    /**
     * Moves calendar to the given instant as read in Vietnam.
     */
    protected fun gmtVn(date: Date) {
        // The zone is set before the time, so calendar fields read as Vietnam time.
        calendar.timeZone = vnZone
        calendar.time = date
    }

    /**
     * Truncates toward zero: 47 hours gives 1 day. An end before the start gives a negative value.
     */
    protected fun getDifferenceDays(start: Date, end: Date): Long = TimeUnit.MILLISECONDS.toDays(end.time - start.time)

    protected fun getDifferenceHours(start: Date, end: Date): Long = TimeUnit.MILLISECONDS.toHours(end.time - start.time)

    protected fun getDifferenceMinutes(start: Date, end: Date): Long = TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)

    protected fun getDifferenceSeconds(start: Date, end: Date): Long = TimeUnit.MILLISECONDS.toSeconds(end.time - start.time)
}
