/*
 * Gson-mapped translation of a topic, keyed by blang_id, with a title and optional description.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class TopTranslation(
    @SerializedName("blang_id")
    var blangId:Long,
    @SerializedName("title")
    var title:String,
    @SerializedName("description")
    var description:String?
)
