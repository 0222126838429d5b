/*
 * Gson data holder for one test record from the remote API, with each JSON key bound to a property
 * through @SerializedName.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.Sentence

/**
 * Every property is nullable, so a key missing from the JSON is left null. Timestamps are kept as
 * unparsed strings. Java serialization succeeds only if Sentence is also Serializable.
 */
data class Test(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("sentence")
    var sentence: Sentence?,
    @SerializedName("percent")
    var percent: Int?,
    @SerializedName("started")
    var started: String?,
    @SerializedName("updated")
    var updated: String?,
    @SerializedName("ended")
    var ended: String?,
    @SerializedName("result")
    var result: Int?,
    @SerializedName("step")
    var step: Int?,
    @SerializedName("user")
    var user: Long?,
    @SerializedName("flang")
    var flang: Long?
): java.io.Serializable
