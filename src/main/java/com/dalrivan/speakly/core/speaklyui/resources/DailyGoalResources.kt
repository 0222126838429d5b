package com.dalrivan.speakly.core.speaklyui.resources

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Groups the icon, difficulty and time-estimate resources shown for one daily goal.
 */
data class DailyGoalResources(
    @DrawableRes val dailyGoalIcon: Int,
    @StringRes val difficulty: Int,
    @StringRes val estimation: Int,
)
