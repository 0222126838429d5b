/*
 * Holds a level's position, display title and whether it is locked.
 */
package com.dalrivan.speakly.feature.wordbank.ui

data class LevelItem(
    val index: Int,
    val title: String,
    val isLocked: Boolean
)
