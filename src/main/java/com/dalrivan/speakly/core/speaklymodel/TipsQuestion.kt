/*
 * The filled question variant, which pairs a `TipsAffirmationResult` with a nested
 * `TipsQuestionInternalResult`.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsQuestion(
    val affirmationResult: TipsAffirmationResult,
    val questionInternalResult: TipsQuestionInternalResult
): TipsQuestionResult()
