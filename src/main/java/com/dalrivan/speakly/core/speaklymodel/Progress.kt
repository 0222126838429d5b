/*
 * Plain value holder for one day's date, weekday, streak flag and point total.
 */
package com.dalrivan.speakly.core.speaklymodel

data class Progress(
    val date: String,
    val weekDay: String,
    val dailyStreak: Boolean,
    val dailyPoints: Int,
)
