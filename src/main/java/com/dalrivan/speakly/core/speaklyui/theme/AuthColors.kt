/*
 * Colour set for the sign-in and sign-up screens: inputs, buttons, errors, terms row and divider.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Focus colours come as two separate pairs: focused and unfocused, and the underline's focused and
 * muted defaults. Buttons have enabled and disabled containers. The Google button has its own
 * loading container.
 */
data class AuthColors(
    val focused: Color,
    val unfocused: Color,
    val text: Color,
    val headerColor: Color,
    val logoContainerColor: Color,
    val errorContainerColor: Color,
    val errorTextColor: Color,
    val googleButtonLoadingContainerColor: Color,
    val googleButtonContainerColor: Color,
    val buttonButtonContainerColor: Color,
    val buttonButtonDisabledContainerColor: Color,
    val buttonButtonTextColor: Color,
    val termsRowBackgroundColor: Color,
    val termsRowLinkColor: Color,
    val orDivider: Color,
    val orDividerText: Color,
    val inputUnderlineFocusedDefault: Color,
    val inputUnderlineMutedDefault: Color,
    val inputInputDefault: Color,
    val helperText: Color,
)
