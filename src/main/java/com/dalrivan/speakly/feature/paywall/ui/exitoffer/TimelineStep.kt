/*
 * Immutable data holder pairing a drawable resource id with title and description text.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import androidx.annotation.DrawableRes

internal data class TimelineStep(
    @param:DrawableRes val iconRes: Int,
    val title: String,
    val description: String
)
