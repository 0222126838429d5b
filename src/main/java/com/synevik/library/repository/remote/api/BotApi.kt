/*
 * Retrofit contract with one call: post a bot answer and get an NSentResponse.
 */
package com.synevik.library.repository.remote.api

import com.synevik.library.repository.models.remote.messages.NSentResponse
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BotApi {

    /**
     * The leading slash resolves against the host root and discards any path in the base URL.
     */
    @POST("/")
    suspend fun sendResponse(@Body botResponse: MessageOutModel.BotAnswer): NSentResponse

}
