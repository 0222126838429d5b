/*
 * Builds the display-ready results model from UserStats. Counts become strings, each progress
 * becomes a Point measured against the daily goal, and streak dates are parsed from the same
 * progress list.
 */
package com.dalrivan.speakly.features.results.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import java.time.LocalDate

data class UserStatsModel(
    val userName: String,
    val learnedWords: String,
    val percentWords: String,
    val activeDays: String,
    val totalSessions: String,
    val totalPoints: String,
    val bestStreak: String,
    val sevenDaysPoints: List<Point>,
    val fourteenDaysPoints: List<Point>,
    val shouldShowBottomTabs: Boolean,
    val streakDays: List<LocalDate>,
    val isGuest: Boolean
) {
    companion object {
        fun create(userName: String, userStats: UserStats, dailyGoal: Int, isGuest: Boolean): UserStatsModel {
            // Makes one Point per progress, in the order the progresses come.
            val points = userStats
                .progresses
                .map { Point.fromProgress(it, dailyGoal) }
                .toList()
            println("JORDAN -> ${points.size}")
            // sevenDaysPoints and fourteenDaysPoints take from the front of that list, so 10
            // progresses give 7 and 10 points. shouldShowBottomTabs is true only with more than 7
            // progresses. streakDays keeps the ISO-parsed dates of progresses with dailyStreak
            // set, and a date that fails to parse is skipped instead of thrown.
            return UserStatsModel(
                userName = userName,
                learnedWords = userStats.learnedWords.toString(),
                percentWords = "${userStats.percentWords}%",
                activeDays = userStats.activeDays.toString(),
                totalSessions = userStats.totalSessions.toString(),
                totalPoints = userStats.totalPoints.toString(),
                bestStreak = userStats.bestStreak.toString(),
                sevenDaysPoints = points.take(7),
                fourteenDaysPoints = points.take(14),
                shouldShowBottomTabs = points.take(14).size > 7,
                streakDays = userStats.progresses
                    .mapNotNull { progress ->
                        runCatching { LocalDate.parse(progress.date) }.getOrNull()?.takeIf { progress.dailyStreak }
                    },
                isGuest
            )
        }
    }
}
