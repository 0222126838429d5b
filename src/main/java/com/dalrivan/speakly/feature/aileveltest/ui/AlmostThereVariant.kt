/*
 * Immutable styling for a card: texts, an icon resource and colors, with titleRes optional and
 * null by default.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.ui.graphics.Color

internal data class AlmostThereVariant(
    val titleRes: Int? = null,
    val description: String,
    val iconRes: Int,
    val cardBackground: Color,
    val cardBorder: Color,
    val iconBackground: Color,
    val iconHighlight: Color,
    val reviewChapterColor: Color,
)
