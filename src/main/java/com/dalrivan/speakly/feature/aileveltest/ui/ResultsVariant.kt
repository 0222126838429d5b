/*
 * Results screen variant pairing a stars image resource with card styling that may be null.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

internal data class ResultsVariant(
    val starsImageRes: Int,
    val almostThere: AlmostThereVariant?,
)
