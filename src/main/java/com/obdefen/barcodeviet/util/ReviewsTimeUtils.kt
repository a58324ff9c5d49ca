/*
 * Builds the same Vietnamese relative-time label as MessageTimeUtil for a product review. Instead
 * of a timestamp, it parses the review's createAt text with sdf and then applies gmtVn before
 * taking differences. The 24-hour and 7-day thresholds match MessageTimeUtil. When fewer than one
 * minute has passed, the seconds count is always shown, even if it is zero.
 */
package com.obdefen.barcodeviet.util

import com.obdefen.barcodeviet.network.models.ICProductReviews

import java.util.Date

class ReviewsTimeUtils(val reviewsRow: ICProductReviews.ReviewsRow) : TimeHelper() {

    fun getTime(): String {
        // sdf parses createAt, so that text must match sdf's pattern.
        val date = sdf.parse(reviewsRow.createAt)
        // calendar gets the parsed time before gmtVn runs, and the fallback date below is
        // formatted from it.
        calendar.time = date
        gmtVn(date)
        val days = getDifferenceDays(date, currentCalendar.time)
        val hours = getDifferenceHours(date, currentCalendar.time)
        if (hours > 24 && days < 7) {
            return "$days ngày trước"
        } else if (hours <= 24) {
            val minutes = getDifferenceMinutes(date, currentCalendar.time)
            return if (hours >= 1) "$hours giờ trước" else if (minutes >= 1) "${
                getDifferenceMinutes(
                    date,
                    currentCalendar.time
                )
            } phút trước" else "${
                getDifferenceSeconds(
                    date,
                    currentCalendar.time
                )
            } giây trước"
        }
        // This is reached when hours exceed 24 and days are 7 or more.
        return show.format(calendar.time)
    }
}
