/*
 * Describes one configured language by its tag, with flags marking whether it is active and
 * primary.
 */
package com.synevik.library.repository.models.remote.knowledge_base.config

import com.google.gson.annotations.SerializedName

data class NKbConfigLanguage(
    @SerializedName("active") var active: Boolean,
    @SerializedName("langTag") var langTag: String,
    @SerializedName("primary") var primary: Boolean
)
