/*
 * Holds offer-related Compose colors in one immutable data class, split into shared fields and two
 * prefixed groups.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class AnnouncementOfferColors(
    val title: Color,
    val text: Color,
    val muted: Color,
    val closeIcon: Color,
    val featuresBackground: Color,
    val bottomBarBackground: Color,
    val otherPlansText: Color,

    val blackFridayBackground: Color,
    val blackFridayAccent: Color,
    val blackFridayPrice: Color,
    val blackFridayGlow: Color,
    val blackFridayBadgeText: Color,
    val blackFridayCtaText: Color,

    val lifetimeAccent: Color,
    val lifetimeGlow: Color,
    val lifetimeCtaText: Color,
    val lifetimeBottomBarBackground: Color,
    val lifetimeGradient: List<Color>,
)
