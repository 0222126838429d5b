package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Explore feature colors
 */
data class ExploreColors(
    val title: Color,
    val titleCount: Color,
    val exerciseTitle: Color,
    val secondaryText: Color,
    val accent: Color,
    val divider: Color,
    val progressActive: Color,
    val progressInactive: Color,
    val loadingIndicator: Color,
    val buttonBackground: Color,
    val buttonText: Color,
    val seeMoreText: Color,
    val descriptionBackground: Color,
    val descriptionText: Color,
    val translationBackground: Color,
    val premiumBannerTitle: Color,
    val premiumBannerSubtitle: Color,
    val premiumBannerTileBorder: Color,
    val premiumBannerMusic: ExploreBannerColors,
    val premiumBannerListening: ExploreBannerColors,
    val premiumBannerLiveSituations: ExploreBannerColors,
    val premiumBannerGrammar: ExploreBannerColors
)
