/*
 * Declares the navigation requests that study-area code can make without holding any navigation
 * machinery itself, each naming a destination plus the arguments it needs, such as an id, a level
 * range or a paywall source.
 */
package com.dalrivan.speakly.feature.studyarea

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface StudyAreaNavigator {
    fun navigateToListeningExercise(id: Long)
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateToLevelTest(fromLevel: Int, toLevel: Int)
    fun navigateToMyAiTutor(categoryId: Long)
    fun navigateToMusicRecommendations()
    fun navigateToGrammar()
    fun navigateToMyResults()
    fun navigateToLiveSituation(id: Long)
    fun navigateToGuestSignUp()
    fun navigateBack()
}
