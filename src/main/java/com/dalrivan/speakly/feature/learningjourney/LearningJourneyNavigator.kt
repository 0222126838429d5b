/*
 * Declares the journey's navigation actions: close, or open a level test, live situation,
 * listening exercise or paywall.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface LearningJourneyNavigator {
    fun close()
    fun navigateToLevelTest(sublevelId: Int, chapterId: Int)
    fun navigateToLiveSituation(situationId: Long)
    fun navigateToListeningExercise(lessonId: Long)
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
}
