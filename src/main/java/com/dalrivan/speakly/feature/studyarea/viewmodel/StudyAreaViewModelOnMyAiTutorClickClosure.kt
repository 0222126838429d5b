/*
 * Handles a tap on the AI tutor entry: users whose fetched motivation counts as free go to the
 * paywall, and everyone else opens the tutor for the current card's sentence.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.model.SpeaklyCard
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnMyAiTutorClickClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = viewModel.navigator
        val motivation = viewModel.userRepository.fetchMotivation()
        // A null motivation is not treated as free, so it falls through to the tutor branch.
        if (motivation != null && motivation.isFree()) {
            navigator.navigateToPaywall(PaywallOpenedFrom.StudyAreaAiTutor)
        } else {
            val card = viewModel.studyCardFlow.value
            // Cards of any other type cause no navigation.
            if (card is SpeaklyCard) {
                val sentenceId = card.exerciseData().exercise.sentence!!.id
                navigator.navigateToMyAiTutor(sentenceId)
            }
        }
    }
}
