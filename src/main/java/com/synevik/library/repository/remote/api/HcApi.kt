/*
 * Retrofit contract for the customer-side chat backend: device registration and events, chat
 * search, reading and status, message paging and sending, broadcast chats, read markers, logout by
 * DELETE on the auth path, application and department lookup, open, click and reply tracking for
 * auto and manual messages, and file upload as one multipart part whose name and headers come from
 * the MultipartBody.Part itself. Suspend calls that return a model throw when the status is not
 * 2xx. Those returning Response<Unit> return normally and leave the caller to check the status.
 * Paths without a leading slash resolve under the base URL.
 */
package com.synevik.library.repository.remote.api

import com.synevik.library.repository.models.remote.application.NApplicationResponse
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatResponse
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatsResponse
import com.synevik.library.repository.models.remote.chats.unread.HUnreadChatsCount
import com.synevik.library.repository.models.remote.customer.NDeviceOut
import com.synevik.library.repository.models.remote.departments.NDepartmentsResponse
import com.synevik.library.repository.models.remote.device.new_api.NDeviceResponse
import com.synevik.library.repository.models.remote.messages.NMessagesResponse
import com.synevik.library.repository.models.remote.messages.NSentResponse
import com.synevik.library.repository.models.upload.NResponseUpload
import com.synevik.library.repository.remote.messages.model.ChatOutModel
import com.synevik.library.repository.remote.messages.model.MessageSendModel
import java.util.HashMap
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Extends MessageSenderApi and redeclares its create, send, broadcast-reply and option-reply calls
 * with HTTP verbs and paths, so code typed against MessageSenderApi reaches these endpoints when
 * given an HcApi.
 */
internal interface HcApi : MessageSenderApi {

    /**
     * The body is ignored, so a normal return only means the server answered with a 2xx status.
     */
    @GET("api/v2/ping")
    suspend fun pingOnlineAsync()

    /**
     * ResponseBody skips model conversion and leaves the caller to parse the raw payload.
     */
    @GET("time")
    suspend fun getSeverTimeAsync(): ResponseBody

    @POST("new-api/customer/chat")
    override suspend fun createChatAsync(@Body chat: ChatOutModel): NChatResponse?

    @DELETE("new-api/customer/auth")
    suspend fun logoutAsync(): Response<Unit>

    @POST("api/v2/devices")
    suspend fun registerDeviceAsync(@Body data: NDeviceOut): NDeviceResponse

    /**
     * PATCH on the same device collection that registerDeviceAsync posts to, with the int deviceId
     * filling the path segment.
     */
    @PATCH("api/v2/devices/{deviceId}")
    suspend fun updateUserAsync(
        @Path("deviceId") deviceId: Int,
        @Body data: NDeviceOut
    ): NDeviceResponse?

    @POST("api/v2/devices/{deviceId}/events")
    suspend fun customerEventAsync(
        @Path("deviceId") deviceId: Int,
        @Body jsonData: HashMap<String, Any>
    ): Response<Unit>

    @GET("new-api/customer/chat")
    suspend fun searchChatsAsync(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): NChatsResponse

    /**
     * Narrows the NSentResponse? declared in MessageSenderApi to non-null, which Kotlin allows
     * because an override may return a more specific type.
     */
    @POST("new-api/customer/chat/{chatId}/messages")
    override suspend fun sendMessageAsync(
        @Path("chatId") chatId: Int,
        @Body message: MessageSendModel
    ): NSentResponse

    @GET("new-api/customer/chat/{id}")
    suspend fun getChatAsync(@Path("id") id: Int): NChatResponse

    /**
     * Ordinary and broadcast chats sit under separate paths but decode into the same
     * NChatResponse.
     */
    @GET("new-api/customer/broadcast-chat/{id}")
    suspend fun getBroadcastChatAsync(@Path("id") id: Int): NChatResponse

    @POST("new-api/customer/broadcast-chat/{chatId}/reply")
    override suspend fun replyBroadcastChatAsync(
        @Path("chatId") chatId: Int,
        @Body chat: HashMap<String, Any>
    ): NChatResponse

    /**
     * Extra options in params go out as query entries, while the chat id stays in the path.
     */
    @GET("new-api/customer/chat/{id}/messages")
    suspend fun getChatMessagesAsync(
        @Path("id") id: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NMessagesResponse

    @GET("new-api/customer/broadcast-chat/{id}/messages")
    suspend fun getBroadcastChatMessagesAsync(
        @Path("id") id: Int,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NMessagesResponse

    /**
     * Uses the new-api/agent path, not new-api/customer, and sends the body map as given.
     */
    @PUT("new-api/agent/chat/{id}")
    suspend fun setChatStatusAsync(
        @Path("id") id: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NChatResponse

    @POST("new-api/customer/chat/{chatId}/messages/option-selection-reply")
    override suspend fun sendOptionSelectionReplyAsync(
        @Path("chatId") chatId: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NSentResponse

    @GET("new-api/customer/unread-chats")
    suspend fun getUnreadChatsCountAsync(): HUnreadChatsCount

    /**
     * With Response<Unit> a non-2xx status does not throw, so callers must check isSuccessful().
     * Only I/O failures raise.
     */
    @PUT("new-api/customer/chat/{chatId}/read")
    suspend fun readChatAsync(
        @Path("chatId") chatId: Int
    ): Response<Unit>

    @PUT("new-api/customer/broadcast-chat/{chatId}/read")
    suspend fun readBroadcastChatAsync(
        @Path("chatId") chatId: Int
    ): Response<Unit>

    @PUT("new-api/customer/chat/{chatId}")
    suspend fun updateChatAsync(
        @Path("chatId") chatId: Int,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Response<Unit>

    /**
     * appId fills the {appId} segment. The departments call right after fills that same
     * placeholder from a parameter named broadcastId.
     */
    @GET("api/v2/applications/{appId}")
    suspend fun getApplicationAsync(@Path("appId") appId: Int): NApplicationResponse?

    @GET("new-api/application/{appId}/departments")
    suspend fun loadDepartments(
        @Path("appId") broadcastId: Int
    ): NDepartmentsResponse

    /**
     * Auto messages
     */
    @POST("api/v2/auto-messages/opened/{broadcastId}")
    suspend fun openAutoMessageAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    /**
     * Opened, clicked and replied are each a bodiless POST keyed only by broadcastId, and the
     * caller checks the bare Response.
     */
    @POST("api/v2/auto-messages/clicked/{broadcastId}")
    suspend fun setAutoMessageClickedAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    @POST("api/v2/auto-messages/replied/{broadcastId}")
    suspend fun setAutoMessageRepliedAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    /**
     * Manual messages v3
     */
    @POST("api/v3/manual-messages/opened/{broadcastId}")
    suspend fun openManualMessageAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    /**
     * Manual-message tracking mirrors the auto-message calls but under api/v3 instead of api/v2.
     */
    @POST("api/v3/manual-messages/clicked/{broadcastId}")
    suspend fun setManualMessageClickedAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    @POST("api/v3/manual-messages/replied/{broadcastId}")
    suspend fun setManualMessageRepliedAsync(
        @Path("broadcastId") broadcastId: Int
    ): Response<Unit>

    /**
     * Other
     */
    @Multipart
    @POST("uploadcare")
    suspend fun uploadFileAsync(@Part filePart: MultipartBody.Part): NResponseUpload?
}
