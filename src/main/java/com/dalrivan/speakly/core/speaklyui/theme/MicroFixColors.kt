/*
 * Bundles the micro fix palette into one immutable value whose fields fall into prefix groups: a
 * standalone loading indicator, the tooltip, the chat screen with its toolbar, progress bar,
 * bubbles, input and call to action, and the completed screen with its dialog. Every color is a
 * required constructor argument.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * The normal and completed states of the chat call to action are separate fields, so neither color
 * is derived from the other. Equality compares all colors by value, and copy() changes only the
 * named ones.
 */
data class MicroFixColors(
    val loadingIndicator: Color,
    val tooltipBackground: Color,
    val tooltipTagBackground: Color,
    val tooltipTagText: Color,
    val tooltipTitleText: Color,
    val tooltipDescriptionText: Color,
    val tooltipCtaBackground: Color,
    val tooltipCtaText: Color,
    val tooltipCloseBackground: Color,
    val tooltipCloseIconTint: Color,
    val tooltipTail: Color,
    val chatToolbarCloseBackground: Color,
    val chatToolbarCloseIconTint: Color,
    val chatToolbarTitle: Color,
    val chatProgressBarBackground: Color,
    val chatProgressBarFill: Color,
    val chatProgressCounterText: Color,
    val chatAssistantBubble: Color,
    val chatAssistantBubbleText: Color,
    val chatUserBubble: Color,
    val chatUserBubbleText: Color,
    val chatInputFieldBackground: Color,
    val chatInputStroke: Color,
    val chatInputText: Color,
    val chatInputHint: Color,
    val chatCtaBackground: Color,
    val chatCtaText: Color,
    val chatCtaCompletedBackground: Color,
    val chatCtaCompletedText: Color,
    val completedBackground: Color,
    val completedTitleText: Color,
    val completedXpText: Color,
    val completedCtaBackground: Color,
    val completedCtaText: Color,
    val completedDialogBackground: Color,
    val completedDialogScrim: Color,
    val completedSubtitleText: Color,
)
