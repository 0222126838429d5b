/*
 * Defines five fixed league themes and maps a league name to one of them through forName. The name
 * is lowercased with Kotlin's locale-independent lowercase() before matching, so "Gold" and "GOLD"
 * both give goldTheme. No whitespace is trimmed, so " gold" falls through to bronze.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import com.dalrivan.speakly.R

object LeagueThemes {
    /**
     * Every theme shares leagueTitleText for its title and uses its accent colour for both the
     * back button and the info icon background.
     */
    val bronzeTheme = LeagueTheme(
        headerBackground = bronzeHeader,
        backButtonBackground = bronzeAccent,
        backButtonIcon = bronzeIcon,
        titleText = leagueTitleText,
        subtitleText = bronzeSubtitle,
        infoIconBackground = bronzeAccent,
        infoIconTint = bronzeIcon,
        shieldDrawable = R.drawable.ic_shield_bronze_24dp
    )
    /**
     * Silver reuses silverIcon as its subtitle colour and is the only theme whose info icon tint
     * differs from its back-button icon colour.
     */
    val silverTheme = LeagueTheme(
        headerBackground = silverHeader,
        backButtonBackground = silverAccent,
        backButtonIcon = silverIcon,
        titleText = leagueTitleText,
        subtitleText = silverIcon,
        infoIconBackground = silverAccent,
        infoIconTint = silverInfoIconTint,
        shieldDrawable = R.drawable.ic_shield_silver_24dp
    )
    val goldTheme = LeagueTheme(
        headerBackground = goldHeader,
        backButtonBackground = goldAccent,
        backButtonIcon = goldIcon,
        titleText = leagueTitleText,
        subtitleText = goldSubtitle,
        infoIconBackground = goldAccent,
        infoIconTint = goldIcon,
        shieldDrawable = R.drawable.ic_shield_gold_24dp
    )
    /**
     * Platinum and diamond share leagueDarkHeader as their header background, so their headers
     * differ only in accents, icons and shield.
     */
    val platinumTheme = LeagueTheme(
        headerBackground = leagueDarkHeader,
        backButtonBackground = platinumAccent,
        backButtonIcon = platinumIcon,
        titleText = leagueTitleText,
        subtitleText = platinumSubtitle,
        infoIconBackground = platinumAccent,
        infoIconTint = platinumIcon,
        shieldDrawable = R.drawable.ic_shield_platinum_24dp
    )
    val diamondTheme = LeagueTheme(
        headerBackground = leagueDarkHeader,
        backButtonBackground = diamondAccent,
        backButtonIcon = diamondIcon,
        titleText = leagueTitleText,
        subtitleText = diamondSubtitle,
        infoIconBackground = diamondAccent,
        infoIconTint = diamondIcon,
        shieldDrawable = R.drawable.ic_shield_diamond_24dp
    )

    // Null or unrecognised league names fall back to the bronze theme.
    fun forName(name: String?): LeagueTheme = when (name?.lowercase()) {
        "silver" -> silverTheme
        "gold" -> goldTheme
        "platinum" -> platinumTheme
        "diamond" -> diamondTheme
        else -> bronzeTheme
    }
}
