/*
 * Holds a level's index, title and locked flag as a value.
 */
package com.dalrivan.speakly.feature.explore.ui

internal data class LevelItem(
    val index: Int,
    val title: String,
    val isLocked: Boolean
)
