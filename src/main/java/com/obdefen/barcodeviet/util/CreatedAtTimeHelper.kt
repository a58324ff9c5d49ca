/*
 * Turns a createdAt timestamp string into a Vietnamese relative-time label. The parser, calendars,
 * difference helpers and output format all come from TimeHelper.
 */
package com.obdefen.barcodeviet.util

class CreatedAtTimeHelper(val createdAt: String) : TimeHelper() {
    /**
     * return time ago createdAt
     */
    fun getTime(): String {
        val createdDate = sdf.parse(createdAt)
        calendar.time = createdDate
        gmtVn(createdDate)

        val days = getDifferenceDays(createdDate, currentCalendar.time)
        val hours = getDifferenceHours(createdDate, currentCalendar.time)

        // The unit depends on age. Over 24 hours but under 7 days gives days. Up to 24 hours gives
        // hours, then minutes, then seconds; 30 minutes gives 0 hours and 30 minutes. Anything
        // older is formatted by show.
        if (hours > 24 && days < 7) {
            return days.toString() + " ngày trước"
        } else if (hours <= 24) {
            val min =
                getDifferenceMinutes(createdDate, currentCalendar.time)

            return if (hours >= 1) {
                "$hours giờ trước"
            } else {
                if (min >= 1) {
                    "${getDifferenceMinutes(createdDate, currentCalendar.time)} phút trước"
                } else {
                    "${getDifferenceSeconds(createdDate, currentCalendar.time)} giây trước"
                }
            }
        } else {
            return show.format(calendar.time)
        }
    }
}
