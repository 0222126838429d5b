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

/**
 * The drag offset's x and y float bits packed as one long (x high, y low), for the crop-bounds
 * action that reads the offset state from Java.
 */
fun packedOffset(offset: Any?): Long {
    val value = offset as androidx.compose.ui.geometry.Offset
    return (value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xffffffffL)
}
