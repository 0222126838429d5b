package com.dalrivan.speakly.feature.paywall.ui.exitoffer

/**
 * Holds one step's icon resource id, title and description for display.
 */
private data class TimelineStep(
    val iconRes: Int,
    val title: String,
    val description: String
)
