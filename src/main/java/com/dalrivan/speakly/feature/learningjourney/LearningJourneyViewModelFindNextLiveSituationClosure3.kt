/*
 * Function object returning a live situation's completed value, shaped like the completions
 * accessor of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.LiveSituation

internal object LearningJourneyViewModelFindNextLiveSituationClosure3 : (LiveSituation) -> Int {
    override fun invoke(situation: LiveSituation): Int = situation.completed
}
