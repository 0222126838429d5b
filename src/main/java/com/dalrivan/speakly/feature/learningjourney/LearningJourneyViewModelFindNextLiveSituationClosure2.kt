/*
 * Function object returning a live situation's triggerWordNumber, shaped like the
 * triggerWordNumber accessor of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.LiveSituation

internal object LearningJourneyViewModelFindNextLiveSituationClosure2 : (LiveSituation) -> Int {
    override fun invoke(situation: LiveSituation): Int = situation.triggerWordNumber
}
