/*
 * Bundles the colours for a keyboard card: its circle, icon, title and description, plus the
 * OK/continue button.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class KeyboardCardColors(
    val background: Color,
    val circle: Color,
    val iconTint: Color,
    val title: Color,
    val desc: Color,
    val okContinueBackground: Color,
    val okContinueText: Color,
)
