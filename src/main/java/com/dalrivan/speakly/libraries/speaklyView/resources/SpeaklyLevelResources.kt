/*
 * Pairs a level's icon and title resource ids, and exposes only titleResId.
 */
package com.dalrivan.speakly.libraries.speaklyView.resources

class SpeaklyLevelResources(
    private val iconResId: Int,
    val titleResId: Int
)
