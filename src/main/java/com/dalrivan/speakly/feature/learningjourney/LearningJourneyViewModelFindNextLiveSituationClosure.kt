/*
 * Function object that reports whether a live situation is unlocked, matching the isUnlocked
 * parameter shape of findNextUnlockedItem.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.core.speaklymodel.LiveSituation

internal object LearningJourneyViewModelFindNextLiveSituationClosure : (LiveSituation) -> Boolean {
    override fun invoke(situation: LiveSituation): Boolean = situation.isUnlocked
}
