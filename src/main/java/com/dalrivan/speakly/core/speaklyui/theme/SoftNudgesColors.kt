/*
 * Groups the Compose colors for a nudge card and its scrim, covering the title, benefit text,
 * register buttons and close button.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class SoftNudgesColors(
    val scrimBackground: Color,
    val cardBackground: Color,
    val titleText: Color,
    val benefitText: Color,
    val registerButtonBackground: Color,
    val registerButtonText: Color,
    val registerLaterText: Color,
    val closeButtonBackground: Color,
    val closeButtonIconTint: Color,
)
