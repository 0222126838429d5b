/*
 * Exposes the app's network calls as suspend functions over three API interfaces. Knowledge base
 * calls go to kbApi. Application loading, department loading and device registration go to
 * apiProduct. Chat, message tracking, user, event, upload and logout calls go to apiDevice. Most
 * methods build a small map or body, pass the API call to the request helper, and then either
 * return the response model or unwrap its data field. The class holds no mutable state, so its
 * calls do not depend on each other's order.
 */
package com.synevik.library.repository.remote

import com.synevik.library.repository.models.remote.application.NApplicationResponse
import com.synevik.library.repository.models.remote.application.NParseUrlResult
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatResponse
import com.synevik.library.repository.models.remote.customer.NDeviceOut
import com.synevik.library.repository.models.remote.device.new_api.NDeviceResponse
import com.synevik.library.repository.models.remote.knowledge_base.article.NArticlePreview
import com.synevik.library.repository.models.remote.knowledge_base.search.NKbSearchResponse
import com.synevik.library.repository.models.remote.messages.NMessagesResponse
import com.synevik.library.repository.remote.api.BotApi
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.api.KbApi
import com.synevik.library.utils.extensions.currentTime
import com.synevik.library.utils.extensions.formatTime
import com.synevik.library.utils.extensions.request

import okhttp3.MultipartBody

/**
 * apiDevice and apiProduct share the type HcApi, and each method is fixed to one of them, so
 * swapping the constructor arguments changes which instance receives every call.
 */
internal class RemoteRepository(private val apiDevice: HcApi,
                                private val apiProduct: HcApi,
                                private val kbApi: KbApi,
                                private val botApi: BotApi) {

    /**
     * Calls kbApi directly rather than inside request, so the result or failure reaches the caller
     * without passing through that helper; note the API takes accessKey before id.
     */
    suspend fun updateArticleViewers(id: Int, accessKey: String) {
        kbApi.updateArticleViewers(accessKey, id)
    }

    suspend fun loadApplication(applicationId: Int): NApplicationResponse {
        return request { apiProduct.getApplicationAsync(applicationId) }
    }

    /**
     * Like updateArticleViewers and uploadFile, this skips the request wrapper.
     */
    suspend fun pingOnline() {
        apiDevice.pingOnlineAsync()
    }

    /**
     * Returns only the data field of the response and drops the rest.
     */
    suspend fun loadDepartments(userId: Int) =
        request { apiProduct.loadDepartments(userId) }.data

    suspend fun setAutoMessageClicked(autoMessageId: Int) {
        request { apiDevice.setAutoMessageClickedAsync(autoMessageId) }
    }

    suspend fun setAutoMessageOpened(autoMessageId: Int) {
        request { apiDevice.openAutoMessageAsync(autoMessageId) }
    }

    suspend fun setAutoMessageReplied(autoMessageId: Int) {
        request { apiDevice.setAutoMessageRepliedAsync(autoMessageId) }
    }

    suspend fun setManualMessageClicked(messageId: Int) {
        request { apiDevice.setManualMessageClickedAsync(messageId) }
    }

    suspend fun setManualMessageOpened(messageId: Int) {
        request { apiDevice.openManualMessageAsync(messageId) }
    }

    suspend fun setManualMessageReplied(messageId: Int) {
        request { apiDevice.setManualMessageRepliedAsync(messageId) }
    }

    /**
     * The body carries the vote twice: like is vote > 0, so vote 1 sends like=true and vote=1,
     * while vote 0 or -1 sends like=false with the raw vote.
     */
    suspend fun rateArticle(id: Int, categoryId: Int, accessKey: String, vote: Int) = request(3) {
        kbApi.rateArticle(accessKey, categoryId, id, hashMapOf<String, Any>("like" to (vote > 0), "vote" to vote))
    }

    /**
     * Uses the same updateChatAsync endpoint as endChat, but the map holds only the rating key.
     */
    suspend fun rateChat(chatId: Int, rating: Int) {
        val params = hashMapOf<String, Any>()
        params["rating"] = rating
        request { apiDevice.updateChatAsync(chatId, params) }
    }

    suspend fun updateUser(userId: Int, body: NDeviceOut): NDeviceResponse {
        return request { apiDevice.updateUserAsync(userId, body) }
    }

    /**
     * Builds {"data": [{"attributes": {"name", "created_at", "data"}}]}, where created_at comes
     * from currentTime().formatTime() at send time. The response is ignored, and the eventName
     * passed in is returned once the request call finishes.
     */
    suspend fun sendCustomerEvent(customerEventId: Int, eventName: String, eventData: Map<String, Any>): String {

        val customerEvent = hashMapOf<String, Any>()
        customerEvent["name"] = eventName
        customerEvent["created_at"] = currentTime().formatTime()
        customerEvent["data"] = eventData

        val body = hashMapOf<String, Any>()
        val data = ArrayList<HashMap<String, Any>>()

        val event = hashMapOf<String, Any>()
        event["attributes"] = customerEvent

        data.add(event)
        // The list is converted to an array before it is put into the body map.
        body["data"] = data.toTypedArray()

        request { apiDevice.customerEventAsync(customerEventId, body) }

        return eventName
    }

    suspend fun getKbArticle(articleId: Int, accessKey: String) =
        request { kbApi.getKbArticleAsync(accessKey, articleId) }.data

    suspend fun getBroadcastChatMessages(chatId: Int, params: HashMap<String, Any>): NMessagesResponse {
        return request { apiDevice.getBroadcastChatMessagesAsync(chatId, params) }
    }

    /**
     * Same endpoint as rateChat, but it sends a status field set to 5 instead of a rating.
     */
    suspend fun endChat(chatId: Int) {
        val params = hashMapOf<String, Any>()
        params["status"] = 5
        request { apiDevice.updateChatAsync(chatId, params) }
    }

    /**
     * The mark flag is sent under the manual key.
     */
    suspend fun readChat(chatId: Int, mark: Boolean) {
        request {
            apiDevice.readChatAsync(chatId, hashMapOf<String, Any>().apply { put("manual", mark) })
        }
    }

    suspend fun registerDevice(body: NDeviceOut): NDeviceResponse {
        return request { apiProduct.registerDeviceAsync(body) }
    }

    suspend fun searchKb(query: String, accessKey: String): NKbSearchResponse {
        val body = hashMapOf<String, Any>().apply {
            put("query", query)
        }
        return request { kbApi.searchKbArticlesAsync(accessKey, body) }
    }

    suspend fun getKbCategories(accessKey: String) = request { kbApi.getKbCategoriesAsync(accessKey) }.data

    suspend fun searchChats(queryParams: HashMap<String, Any>) =
        request { apiDevice.searchChatsAsync(queryParams) }.data

    /**
     * firstOrNull runs inside the request block, so an empty data list yields null rather than an
     * exception.
     */
    suspend fun getKnowledgeBaseConfig() =
        request { kbApi.getKnowledgeBaseConfigAsync().data.firstOrNull() }

    /**
     * Not wrapped in request; returns whatever uploadFileAsync returns.
     */
    suspend fun uploadFile(file: MultipartBody.Part) = apiDevice.uploadFileAsync(file)

    suspend fun getKbArticlePreview(articleId: Int, articleKey: String): NArticlePreview {
        return request(5) { kbApi.getKbArticlePreviewAsync(articleId, articleKey) }
    }

    suspend fun getChatMessages(chatId: Int, queryParams: HashMap<String, Any>): NMessagesResponse {
        return request { apiDevice.getChatMessagesAsync(chatId, queryParams) }
    }

    suspend fun getBroadcastChat(chatId: Int): NChatResponse {
        return request { apiDevice.getBroadcastChatAsync(chatId) }
    }

    suspend fun parseUrl(urlToParse: String): NParseUrlResult {
        return request { kbApi.parseUrlAsync(urlToParse) }
    }

    /**
     * Unwraps the response down to data.count, so the caller gets a plain Int.
     */
    suspend fun getUnreadChatsCount(): Int {
        return request { apiDevice.getUnreadChatsCountAsync() }.data.count
    }

    suspend fun getKbCategory(categoryId: Int, accessKey: String) =
        request { kbApi.getKbCategoryAsync(accessKey, categoryId) }.data

    suspend fun getChat(chatId: Int): NChatResponse {
        return request { apiDevice.getChatAsync(chatId) }
    }

    /**
     * The password goes in the body under the password key, and only the token from the
     * authenticate response is returned.
     */
    suspend fun signInKb(password: String) = request {
        kbApi.authenticate(hashMapOf<String, Any>().apply { put("password", password) }).token
    }

    suspend fun logout() {
        request { apiDevice.logoutAsync() }
    }
}
