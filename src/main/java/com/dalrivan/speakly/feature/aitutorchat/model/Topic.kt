/*
 * Gson-mapped topic whose description and level stay private to the class, so callers read only
 * the id, titles, translation and image URL.
 */
package com.dalrivan.speakly.feature.aitutorchat.model

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("id")
    var id:Long,
    @SerializedName("title")
    var title:String,
    @SerializedName("description")
    private var description:String?,
    @SerializedName("level")
    private var level:String?,
    @SerializedName("translation")
    var translation:TopTranslation?,
    @SerializedName("image_url")
    var imageUrl:String?
){
    val translatedTitle:String
        get() {
            // Uses the translation's title when a translation exists, otherwise the topic's own
            // title.
            return translation?.title ?: title
        }
}
