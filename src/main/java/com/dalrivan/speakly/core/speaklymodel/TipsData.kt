/*
 * Groups one result for each of three tip sections: keep-in-mind, question and example.
 */
package com.dalrivan.speakly.core.speaklymodel

data class TipsData(
    val tipsKeepInMindResult: TipsKeepInMindResult,
    val tipsQuestionResult: TipsQuestionResult,
    val tipsExampleResult: TipsExampleResult
)
