/*
 * Private value that groups a base width and height with a frame width and height, all as floats.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

private data class CropGeometry(
    val baseWpx: Float,
    val baseHpx: Float,
    val frameWpx: Float,
    val frameHpx: Float
)
