/*
 * Declares the word bank's navigation targets as an interface, leaving each transition to the
 * implementing class.
 */
package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface WordBankNavigator {
    /**
     * Flashcards and listening take the same tab, rating filter and start card id arguments.
     */
    fun navigateToFlashcards(tab: WordBankTab, ratingFilter: Int, startCardId: Long)
    fun navigateToListening(tab: WordBankTab, ratingFilter: Int, startCardId: Long)
    fun navigateToClassroom()
    fun navigateToSentenceChallenge()
    fun navigateToStudyArea()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateBack()
}
