package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

// Colours of the classroom's points badges, which the classroom task list reads from this package:
// light-grey chips, grey labels, green and violet points (Color.kt's palette).

val BadgeLabel = Color(0xFF5E6470)
val DailyGoalBadgeBackground = Color(0xFFF4F5F8)
val DailyGoalBadgePoints = Color(0xFF2E9E5B)
val PointsSummaryBackground = Color(0xFFF4F5F8)
val PointsSummaryPoints = Color(0xFF6C4DF6)
val TasksCompletedBadgeBackground = Color(0xFFF4F5F8)
val TasksCompletedBadgePoints = Color(0xFF2E9E5B)
