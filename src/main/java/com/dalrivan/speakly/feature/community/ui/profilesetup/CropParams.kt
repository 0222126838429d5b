package com.dalrivan.speakly.feature.community.ui.profilesetup

/**
 * Left and right are fractions of width, top and bottom of height, after orientation is fixed.
 */
data class CropParams(
    val left: Float, // normalized 0..1
    val top: Float, // normalized 0..1
    val right: Float, // normalized 0..1
    val bottom: Float // normalized 0..1
)
