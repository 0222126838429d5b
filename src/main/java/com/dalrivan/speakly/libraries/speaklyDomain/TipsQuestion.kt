/*
 * Nests an affirmation result and an internal question result as one TipsQuestionResult case.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class TipsQuestion(
    val affirmationResult: TipsAffirmationResult,
    val questionInternalResult: TipsQuestionInternalResult
) : TipsQuestionResult()
