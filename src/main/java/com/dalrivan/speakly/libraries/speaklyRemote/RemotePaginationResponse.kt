/*
 * Holds one page of a paged response: a total count, next and previous page references that may be
 * null, and the page's items of type T.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.annotations.SerializedName

data class RemotePaginationResponse<T>(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val results: List<T>,
)
