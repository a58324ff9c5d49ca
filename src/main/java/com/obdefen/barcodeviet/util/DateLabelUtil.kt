package com.obdefen.barcodeviet.util

import com.obdefen.barcodeviet.helper.TimeHelper

/**
 * Labels for one server date: the day heading of history lists and the date of a news item.
 */
class DateLabelUtil(private val time: String) {

    fun getTime(): String = TimeHelper.convertMillisecondToCurrentTime(TimeHelper.convertDateTimeSvToMillisecond(time) ?: 0L)

    fun getTimeDateNews(): String = TimeHelper.convertDateSvToDateVn(time)
}
