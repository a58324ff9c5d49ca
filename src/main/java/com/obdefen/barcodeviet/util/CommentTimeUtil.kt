/*
 * Turns a review comment's createAt string into a Vietnamese relative label: seconds, minutes or
 * hours ago for recent comments, days ago for older ones, otherwise a date formatted by the
 * inherited show formatter. Parsing, calendars and the difference helpers come from TimeHelper.
 */
package com.obdefen.barcodeviet.util

import com.obdefen.barcodeviet.network.models.ICProductReviews
import java.text.ParseException

class CommentTimeUtil (val comments: ICProductReviews.Comments): TimeHelper() {
    /**
     * Declared for Java callers, because sdf.parse throws ParseException on a createAt it cannot
     * parse.
     */
    @Throws(ParseException::class)
    fun getTime() : String {
        var createAt = sdf.parse(comments.createAt)
        calendar.time = createAt!!
        gmtVn(createAt)

        val differenceDays = getDifferenceDays(createAt, currentCalendar.time)

        val differenceHours = getDifferenceHours(createAt, currentCalendar.time)


        // Exactly 24 hours fails both > 24 tests and yields "24 giờ trước". For example, 30 hours
        // with differenceDays 1 gives "1 ngày trước", while 7 or more days falls through to the
        // formatted date.
        return if (differenceHours > 24 && differenceDays < 7) {
            "$differenceDays ngày trước"
        } else {
            if (differenceHours > 24) {
                show.format(calendar.time)
            } else {
                val differenceMinutes = getDifferenceMinutes(createAt, currentCalendar.time)
                "${
                    if (differenceHours >= 1) {
                        "$differenceHours giờ trước"
                    } else if (differenceMinutes >= 1) {
                        "${getDifferenceMinutes(createAt, currentCalendar.time)} phút trước"
                    } else {
                        "${getDifferenceSeconds(createAt, currentCalendar.time)} giây trước"
                    }
                }"
            }
        }
    }

}
