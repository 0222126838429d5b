/*
 * Pairs a Byte index with an Android string resource id, compared by value.
 */
package com.dalrivan.speakly.feature.settings.ui

internal data class DeletionReason(
    val index: Byte,
    val stringRes: Int
)
