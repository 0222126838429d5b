/*
 * Turns one Progress into a chart point that pairs its daily points with the goal. day keeps only
 * the first character of weekDay, so an empty weekDay throws NoSuchElementException.
 */
package com.dalrivan.speakly.features.results.viewModel

import com.dalrivan.speakly.core.speaklymodel.Progress

data class Point(
    val date: String,
    val day: String,
    val dailyGoal: Int,
    val dailyPoint: Int
) {
    companion object {
        fun fromProgress(progress: Progress, dailyGoal: Int): Point = Point(
            date = progress.date,
            day = progress.weekDay.first().toString(),
            dailyGoal = dailyGoal,
            dailyPoint = progress.dailyPoints
        )
    }
}
