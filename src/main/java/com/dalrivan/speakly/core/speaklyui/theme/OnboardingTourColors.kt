/*
 * Groups the Compose colors for an onboarding tour screen as one immutable value; no field has a
 * default, so every color must be supplied.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class OnboardingTourColors(
    val background: Color,
    val gradientOverlay: Color,
    val closeButtonBackground: Color,
    val closeButtonIcon: Color,
    val title: Color,
    val dotActive: Color,
    val dotInactive: Color,
    val noCommitmentText: Color,
    val ctaBackground: Color,
    val ctaText: Color,
)
