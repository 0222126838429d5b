/*
 * Declares the destinations the explore feature can request, each with the ids, names or flags it
 * passes along, and leaves performing each route to implementations.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface ExploreNavigator {
    fun navigateToListeningExercise(exerciseNumber: Long)
    fun navigateToLiveSituation(situationId: Long)
    fun navigateToGrammarTopic(id: Long, name: String, url: String)
    fun navigateToUncompletedList(listeningOnly: Boolean)
    fun navigateToStudyArea()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateBack()
}
