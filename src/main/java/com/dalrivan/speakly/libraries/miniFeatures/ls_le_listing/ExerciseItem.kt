/*
 * Serializable data for one exercise entry; isLocked is the negation of isUnlocked, and
 * isEarlyProgress holds while progress is below 3.
 */
package com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing

import java.io.Serializable

data class ExerciseItem(
    val id: Long,
    val imageRes: Int,
    val colorRes: Int,
    val isCenterCrop: Boolean,
    val title: String,
    val trigger: Int,
    val level: Int,
    val progress: Int,
    val isUnlocked: Boolean
): Serializable {
    val isLocked get() = !isUnlocked
    val isEarlyProgress get() = progress < 3
}
