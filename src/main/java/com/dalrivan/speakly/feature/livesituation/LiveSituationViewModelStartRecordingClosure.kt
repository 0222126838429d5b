/*
 * Starts voice recognition for the current step of the live situation, in the learning language
 * from the user's settings. If either the settings or the current live situation is null, it
 * returns and nothing is recorded.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import kotlinx.coroutines.CoroutineScope

internal class LiveSituationViewModelStartRecordingClosure(
    private val viewModel: LiveSituationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.userRepository.fetchSettings() ?: return
        val liveSituation = viewModel.getCurrentLiveSituation() ?: return
        // Takes the first locale code of the language that matches settings.code.
        val locale = SpeaklyLanguage.findBy(settings.code).localeCodes[0]
        // The step picks the expected conversation line through its conversationIndex and picks
        // the answer mappings: FIRST uses answerVrMappings1, and any other step uses
        // answerVrMappings2.
        viewModel.voiceRecognitionEngine.startRecording(
            text = liveSituation.conversation[viewModel.step.conversationIndex].text,
            locale = locale,
            phraseMapping = if (viewModel.step == Step.FIRST) liveSituation.answerVrMappings1 else liveSituation.answerVrMappings2,
            learningLanguage = settings.code,
            itemId = liveSituation.id.toString(),
            itemTitle = liveSituation.title,
            vrType = VoiceRecognitionEngine.VrType.VrTypeLiveSituation,
        )
    }
}
