/*
 * Holds the study area's palette as one immutable value that mixes plain Compose Color fields with
 * nested color groups. A single object therefore carries both standalone tints and the grouped
 * colors. Fields that share a prefix, such as pi, lc, ic, tt or specialChars, are linked only by
 * their names and not by any nested type.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every field is a required constructor val, so a theme must pass every Color and every nested
 * group. copy(background = x) changes one tint without rebuilding anything else, and the nested
 * groups keep the same references.
 */
data class StudyAreaColors(
    val background: Color,
    val backButtonBackground: Color,
    val backButtonTint: Color,
    val fireDailyProgressDefaultTint: Color,
    val fireDailyProgressActivatedTint: Color,
    val statsNumber: Color,
    val statsWords: Color,
    val toolbarEndIconTint: Color,
    val piTitle: Color,
    val piSubtitle: Color,
    val piItemText: Color,
    val piPointsText: Color,
    val cardBackground: Color,
    val lcShimmer: Color,
    val lcShimmerHighlight: Color,
    val lcBottomPanelShimmer: Color,
    val lcBottomPanelShimmerHighlight: Color,
    val lcBottomPanelElement: Color,
    val icBackground: Color,
    val icCircle: Color,
    val icIconTint: Color,
    val icText1: Color,
    val icText2: Color,
    val icDivider: Color,
    val icTapToContinueText: Color,
    val keyboardCard: KeyboardCardColors,
    val errorCard: ErrorCardColors,
    val newWordCard: NewWordCardColors,
    val multipleChoiceMemorizeCardColors: MultipleChoiceMemorizeCardColors,
    val typingMemorizeCardColors: TypingMemorizeCardColors,
    val speakCard: SpeakCardColors,
    val writeCardColors: WriteCardColors,
    val endCard: EndCardColors,
    val ttBackground: Color,
    val ttOriginalText: Color,
    val ttTranslationText: Color,
    val dailyGoalDialog: DailyGoalDialogColors,
    val specialCharsBackground: Color,
    val specialCharsElementBackground: Color,
    val specialCharsText: Color,
    val grammarCard: GrammarCardColors
)
