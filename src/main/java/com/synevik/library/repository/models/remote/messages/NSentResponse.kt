/*
 * Wraps a message read from a response's "data" key, which only this class or Gson can set.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

internal class NSentResponse {
    @SerializedName("data")
    var data: NMessage? = null
        private set
}
