/*
 * Recognition settings that Gson writes as the request's "config" object: encoding, sample rate,
 * language code, alternative count and speech-context phrases.
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecognitionConfig(
    @SerializedName("encoding")
    val encoding: String,
    @SerializedName("sampleRateHertz")
    val sampleRateHertz: Int,
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("maxAlternatives")
    val maxAlternatives: Int,
    @SerializedName("speechContexts")
    val speechContexts: SpeechContexts
) : Serializable {
    /**
     * Fixes encoding to "LINEAR16", so callers pass only rate, language, alternative count and
     * phrases.
     */
    constructor(
        sampleRateHertz: Int,
        languageCode: String,
        maxAlternatives: Int,
        speechContexts: SpeechContexts
    ) : this("LINEAR16", sampleRateHertz, languageCode, maxAlternatives, speechContexts)
}
