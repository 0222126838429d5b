/*
 * Bundles three tip section results; each field keeps its own result type, so sections vary
 * independently.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class TipsData(
    val tipsKeepInMindResult: TipsKeepInMindResult,
    val tipsQuestionResult: TipsQuestionResult,
    val tipsExampleResult: TipsExampleResult
)
