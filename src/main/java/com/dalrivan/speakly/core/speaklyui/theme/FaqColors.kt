package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * FAQ feature colors
 */
data class FaqColors(
    val faqText: Color,
    val faqArrowTint: Color,
    val faqTextItem: Color,
    val faqTextDescription: Color,
    val faqUnderline: Color,
    val faqContactUsBackground: Color,
    val faqContactUsTitle: Color,
    val faqContactUsSubtitle: Color,
    val faqContactUsLink: Color
)
