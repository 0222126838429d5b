package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors for study reminder screen
 */
data class StudyReminderColors(
    // Screen background
    val screenBackground: Color,
    
    // Title and text
    val titleText: Color,
    val descriptionText: Color,
    val disclaimerText: Color,
    val closeIconTint: Color,
    
    // Card background colors
    val wakeUpCardBackground: Color,
    val breakfastCardBackground: Color,
    val commuteCardBackground: Color,
    val lunchCardBackground: Color,
    val homeCardBackground: Color,
    val dinnerCardBackground: Color,
    val sleepCardBackground: Color,
    val otherCardBackground: Color,
    
    // Card text colors
    val cardLightText: Color,
    val cardDarkText: Color,
    val cardOtherText: Color,
    
    val checkmarkTint: Color,
    val timeText: Color,
    
    // Button colors
    val notNowButtonBackground: Color,
    val notNowButtonText: Color,
    val continueButtonBackground: Color,
    val continueButtonText: Color,
    
    // Time badge colors
    val timeBadgeBackground: Color,
    val timeBadgeText: Color,
    
    // Check icon colors
    val checkIconBackground: Color,
    val checkIconTint: Color,
    
    // Disclaimer icon
    val disclaimerIconTint: Color
)
