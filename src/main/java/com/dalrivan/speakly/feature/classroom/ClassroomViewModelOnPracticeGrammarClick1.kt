package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicPickerSheetState
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

/**
 * Quick start for grammar practice: free users go to paywall; resume saved session if one exists;
 * otherwise open the topic picker with the recommended topics, or load the topics when none are available.
 * [topicPickerState] is set to [TopicPickerSheetState.Loading] only when no sheet is shown yet.
 */
internal suspend fun ClassroomViewModel.onPracticeGrammarClick() {
    val motivation = userRepository.fetchMotivation()
    // A null motivation is not treated as free, so the flow continues.
    if (motivation?.isFree() == true) {
        navigator.navigateToPaywall(PaywallOpenedFrom.Grammar)
        return
    }
    // Without settings the click stops here and the picker state is left untouched.
    val lang = userRepository.fetchSettings() ?: return
    val langId = lang.id
    // A sheet that is already shown keeps its content instead of switching to Loading.
    if (_topicPickerState.value == null) {
        _topicPickerState.value = TopicPickerSheetState.Loading
    }
    val rec = loadSavedGrammarSession(langId)
    if (rec != null) {
        grammarPracticeRepository.setResumeResponse(rec)
        // Clears the sheet, including any Loading set above, before leaving for the resumed
        // session.
        _topicPickerState.value = null
        navigator.navigateToGrammarPractice("", "", true)
        return
    }
    val fullRecommendation = _grammarRecommendationState.value
    val seedTopics = fullRecommendation?.topics ?: emptyList()
    if (seedTopics.isNotEmpty()) {
        _topicPickerState.value = TopicPickerSheetState.Ready(
            topics = seedTopics.toPreviews(),
            selectedIndex = null,
        )
        return
    }
    loadGrammarTopicsSheet(langId)
}
