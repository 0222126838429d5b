/*
 * Holds one page of a paginated list response that Gson reads from the count, next, previous and
 * results fields, with the private fields exposed through getters.
 */
package com.dalrivan.speakly.core.speaklyremote

import com.google.gson.annotations.SerializedName

data class RemotePaginationResponse<T>(
    @SerializedName("count")
    private val count: Int,
    @SerializedName("next")
    private val next: String?,
    @SerializedName("previous")
    private val previous: String?,
    @SerializedName("results")
    private val results: List<T>
) {
    fun getCount() = count

    fun getNext() = next

    fun getResults() = results
}
