/*
 * Turns an epoch-millisecond timestamp into a Vietnamese relative label for chat messages. Times
 * up to 24 hours old become hours, minutes or seconds ago. Older times under 7 days become days
 * ago, and anything else is a formatted date. The calendars, formatter and difference helpers come
 * from TimeHelper.
 */
package com.obdefen.barcodeviet.util

import java.util.Date

class MessageTimeUtil(val timestamp: Long) : TimeHelper() {

    fun getTime(): String {
        val date = Date(timestamp)
        calendar.time = date
        val days = getDifferenceDays(date, currentCalendar.time)

        val hours = getDifferenceHours(date, currentCalendar.time)

        // If hours exceed 24 but days reach 7 or more, neither branch runs and the full date is
        // returned.
        if (hours > 24 && days < 7) {
            return "$days ngày trước"
        } else if (hours <= 24) {
            val minutes = getDifferenceMinutes(date, currentCalendar.time)
            return if (hours >= 1) "$hours giờ trước" else if (minutes >= 1) "${getDifferenceMinutes(
                date, currentCalendar.time
            )} phút trước" else if (getDifferenceSeconds(
                    date,
                    currentCalendar.time
                ) > 0
            ) "${getDifferenceSeconds(date, currentCalendar.time)} giây trước" else "Đã gửi"
        }
        return show.format(calendar.time)
    }
}
