package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

// Plain colours of the password recovery screen, named as the screen uses them (onboarding's own
// theme members, in the app's palette).
val BorderColor = Color(0xFFDADDE3)
val ButtonDisabledColor = Color(0xFFC9CCD3)
val ButtonDisabledTextColor = Color(0xFF5E6470)
val ButtonPrimaryColor = Color(0xFF6C4DF6)
val ErrorColor = Color(0xFFD93025)
val IndicatorInactiveColor = Color(0xFFD5D8DE)
val LinkDisabledColor = Color(0xFFC9CCD3)
val SuccessBackgroundColor = Color(0xFFE3F5EA)
val TextPlaceholderColor = Color(0xFF8A8F98)

// The start of the "all set up" screen's background gradient (it ends in the community theme's gradientEnd).
val gradientStart = Color(0xFF6C4DF6)
