/*
 * Colour set for the exit offer screen: background, call to action, close button, plan toggle,
 * progress and timeline.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * The progress bar and the timeline each have a start and end colour, suggesting gradients.
 * Selected and unselected states are separate fields for the toggle and the timeline icons.
 */
data class ExitOfferColors(
    val background: Color,
    val ctaContainerColor: Color,
    val ctaContentColor: Color,
    val closeButtonBackground: Color,
    val closeIconTint: Color,
    val highlightColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val toggleBackground: Color,
    val toggleSelectedBackground: Color,
    val toggleSelectedText: Color,
    val toggleText: Color,
    val progressStartColor: Color,
    val progressEndColor: Color,
    val timelineStartColor: Color,
    val timelineEndColor: Color,
    val timelineBackground: Color,
    val timelineIconSelected: Color,
    val timelineIconUnselected: Color,
    val stepTitleColor: Color,
    val stepDescriptionColor: Color,
)
