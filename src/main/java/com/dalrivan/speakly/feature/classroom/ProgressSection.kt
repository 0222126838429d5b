/*
 * A sealed set of three singleton states, so a when over it can be exhaustive.
 */
package com.dalrivan.speakly.feature.classroom

sealed class ProgressSection {
    object InProgress : ProgressSection()
    object DailyGoalReached : ProgressSection()
    object ZeroProgress: ProgressSection()


}
