/*
 * Holds a background color, label and painter as one value, compared field by field.
 */
package com.dalrivan.speakly.core.speaklyui.shared.level

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class LevelButtonResources(
  val backgroundColor: Color,
  val label: String,
  val image: Painter
)
