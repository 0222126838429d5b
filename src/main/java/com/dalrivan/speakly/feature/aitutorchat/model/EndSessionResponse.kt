/*
 * Result of ending a session: the XP value and both text lists are declared non-null, while each
 * score is nullable and can be missing from the reply.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class EndSessionResponse(
    @SerializedName("xp_awarded")
    val xpAwarded: Int,
    @SerializedName("correct_sentences")
    val correctSentences: Int?,
    @SerializedName("overall_score")
    val overallScore: Int?,
    @SerializedName("accuracy")
    val accuracy: Int?,
    @SerializedName("confidence")
    val confidence: Int?,
    @SerializedName("grammar")
    val grammar: Int?,
    @SerializedName("improvements")
    val improvements: List<String>,
    @SerializedName("did_well")
    val didWell: List<String>,
)
