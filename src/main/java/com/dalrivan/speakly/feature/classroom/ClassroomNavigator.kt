/*
 * Navigation targets reachable from the classroom feature, one method per destination, whose
 * arguments name the chat, exercise, situation, paywall source or word option to open.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption

interface ClassroomNavigator {
    fun navigateToAiTutorTopicList()
    fun navigateToAiTutorChat(newChat: Boolean)
    fun navigateToMicroFixChat(chatId: Long, sourceType: String)
    fun navigateToListeningExercise(exerciseId: Long)
    fun navigateToLiveSituation(liveSituationId: Long)
    fun navigateToPaywall(from: PaywallOpenedFrom)
    fun navigateToLanguagesAndSubscriptions()
    fun navigateToTodayDiscovery()
    fun navigateToMusicRecommendations()
    fun navigateToStudyReminders()
    fun navigateToLearningJourney()
    fun navigateToCommunity()
    fun navigateToCommunityOnboarding()
    fun navigateToFlashcardsReview(option: WhichWordsOption)
    fun navigateToListeningReview(option: WhichWordsOption)
    fun navigateToStudyArea()
    fun navigateToLevelTest()
    fun navigateToGuestSignUp()
    /**
     * grammarId and grammarTitle are nullable, so callers may open grammar practice without
     * supplying either.
     */
    fun navigateToGrammarPractice(grammarId: String?, grammarTitle: String?, isOldGrammar: Boolean)
}
