package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.text.font.FontFamily

// Font families the community screens read by name; they follow the app's families in Theme.kt.
fun appFontFamily(): FontFamily = secondaryFontFamily
fun bodyFontFamily(): FontFamily = secondaryFontFamily
fun buttonFontFamily(): FontFamily = primaryFontFamily
fun headingFontFamily(): FontFamily = quinaryFontFamily
fun titleFontFamily(): FontFamily = primaryFontFamily
val titleFontFamily: FontFamily = primaryFontFamily
val tertiaryFontFamily: FontFamily = secondaryFontFamily
val textFontFamily: FontFamily = secondaryFontFamily
val PrimaryFontFamily: FontFamily = primaryFontFamily
val SecondaryFontFamily: FontFamily = secondaryFontFamily
// Icon contrast of the system bars while the country sheet is open.
const val isAppearanceLightStatusBars = false
const val isAppearanceLightNavigationBars = true
