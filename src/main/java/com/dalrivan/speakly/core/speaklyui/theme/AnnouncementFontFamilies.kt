package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalrivan.speakly.R

/** The announcement text faces, on the app's one bundled font like the families in Theme.kt. */
val senaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.Normal))

val octonaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.SemiBold))

val septenaryFontFamily: FontFamily = FontFamily(Font(R.font.inter, FontWeight.Light))
