package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

// Plain colours of the password recovery screen, named as the screen uses them (onboarding's own
// theme members, in the app's palette).
val AccentColor = Color(0xFF6C4DF6)
val BorderColor = Color(0xFFDADDE3)
val ButtonDisabledColor = Color(0xFFC9CCD3)
val ButtonDisabledTextColor = Color(0xFF5E6470)
val ButtonPrimaryColor = Color(0xFF6C4DF6)
val ErrorColor = Color(0xFFD93025)
val IndicatorInactiveColor = Color(0xFFD5D8DE)
val LinkColor = Color(0xFF6C4DF6)
val LinkDisabledColor = Color(0xFFC9CCD3)
val SuccessBackgroundColor = Color(0xFFE3F5EA)
val SurfaceColor = Color(0xFFFFFFFF)
val TextPlaceholderColor = Color(0xFF8A8F98)
val TextPrimaryColor = Color(0xFF1B1E24)
val TextSecondaryColor = Color(0xFF5E6470)

// The "all set up" screen's background gradient and check-mark tint.
val gradientStart = Color(0xFF8F7BFF)
val gradientEnd = Color(0xFF6C4DF6)
val iconTint = Color(0xFF2E9E5B)
