/*
 * Extension properties that give the level test results screen its colours under the names it
 * uses, all without storing anything. The almostThere values read other top-level colours. The
 * AiLevelTestColors extensions read a field of the receiver on each access, so they follow
 * whichever instance, or copy, is in use. Many names share one source, so editing a source field
 * recolours every alias of it.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

// Theme members the AI level test results screen reads that the colour classes do not hold: each
// takes an existing colour that plays that part.

val almostThereBackground: Color get() = medalBackground
/**
 * Shares its colour with the gold button outline.
 */
val almostThereBorder: Color get() = buttonOutlineGold
/**
 * Shares its colour with the highlighted navigation item.
 */
val almostThereIcon: Color get() = navigationHighlighted
/**
 * Shares its colour with the gold medal.
 */
val almostThereHighlight: Color get() = medalGold
/**
 * Shares its colour with the primary button.
 */
val almostThereReview: Color get() = buttonPrimary

/**
 * Also returned by liveSituation, so the two always match.
 */
val AiLevelTestColors.faq: Color get() = background
/**
 * Also returned by studyArea.
 */
val AiLevelTestColors.explore: Color get() = bubble
/**
 * Also returned by learningFocus.
 */
val AiLevelTestColors.music: Color get() = border
val AiLevelTestColors.grammar: Color get() = bulletBackground
/**
 * Also returned by the progress fill, so restyling the bar restyles this too.
 */
val AiLevelTestColors.softNudges: Color get() = progress
/**
 * microFix, learningJourney, aiLeChat and paywall all return button.
 */
val AiLevelTestColors.microFix: Color get() = button
val AiLevelTestColors.streak: Color get() = close
val AiLevelTestColors.effects: Color get() = closeIcon
/**
 * Same colour as explore.
 */
val AiLevelTestColors.studyArea: Color get() = bubble
val AiLevelTestColors.learningFocus: Color get() = border
/**
 * studyText, exitOffer and onboardingTour all return text.
 */
val AiLevelTestColors.studyText: Color get() = text
val AiLevelTestColors.exitOffer: Color get() = text
val AiLevelTestColors.onboardingTour: Color get() = text
/**
 * Also returned by settings.
 */
val AiLevelTestColors.otherProducts: Color get() = placeholder
val AiLevelTestColors.learningJourney: Color get() = button
val AiLevelTestColors.aiLeChat: Color get() = button
val AiLevelTestColors.todayDiscoveryScreen: Color get() = buttonText
val AiLevelTestColors.liveSituation: Color get() = background
val AiLevelTestColors.paywall: Color get() = button
val AiLevelTestColors.results: Color get() = progressTrack
val AiLevelTestColors.settings: Color get() = placeholder
/**
 * Shares closeIcon with effects.
 */
val AiLevelTestColors.studyReminder: Color get() = closeIcon
