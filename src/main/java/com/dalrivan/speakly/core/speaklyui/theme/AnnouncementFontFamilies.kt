package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalrivan.speakly.R

/** The announcement text faces: the normal and semi-bold ones are Theme.kt's families, the light one is new. */
val senaryFontFamily: FontFamily = secondaryFontFamily

val octonaryFontFamily: FontFamily = primaryFontFamily

val septenaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.Light))
