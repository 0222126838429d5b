/*
 * Maps each learning focus choice to a fixed pair of screen actions. The when has no else branch,
 * so it must stay exhaustive: a new choice needs its own branch before this compiles.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice

fun screenActionsFor(choice: LearningFocusChoice): List<ScreenAction> = when (choice) {
    LearningFocusChoice.TYPING -> listOf(
        ScreenAction.LEARN_VOCABULARY_BY_TYPING,
        ScreenAction.BY_TYPING
    )
    LearningFocusChoice.MULTIPLE_CHOICE -> listOf(
        ScreenAction.LEARN_VOCABULARY_WITH_MULTI_ANSW,
        ScreenAction.WITH_MULTI_ANSW
    )
    LearningFocusChoice.COMBINED -> listOf(
        ScreenAction.LEARN_VOCABULARY_COMBINE_OPTIONS,
        ScreenAction.COMBINE_OPTIONS
    )
}
