/*
 * Wraps knowledge-base, chat, customer-event, upload and department endpoints in suspend calls,
 * most of which return just the data field of the reply. Each method makes one API call.
 * rateKbArticle chooses between two calls based on rateId, and sendCustomerEvent builds a nested
 * body before its call. signInKb yields a session token, and the KB article, category and rating
 * calls take a token argument. No state is kept beyond the injected APIs, and departmentsApi is a
 * second HcApi separate from hcApi.
 */
package com.synevik.library.repository.remote

import com.synevik.library.repository.remote.api.AuthApi
import com.synevik.library.repository.remote.api.BotApi
import com.synevik.library.repository.remote.api.HcApi
import com.synevik.library.repository.remote.api.KbApi
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.repository.models.upload.NResponseUpload
import com.synevik.library.utils.extensions.formatIsoTimestamp
import com.synevik.library.utils.upload_download.CountingRequestBody
import com.synevik.library.utils.upload_download.RemoteResult
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class HcRemoteRepository(
    val hcApi: HcApi,
    val departmentsApi: HcApi,
    val kbApi: KbApi,
    private val botApi: BotApi,
    val authApi: AuthApi
) {
    /**
     * Yields the first config entry, or null when the returned list is empty.
     */
    suspend fun getKnowledgeBaseConfig() =
        kbApi.getKnowledgeBaseConfigAsync().data.firstOrNull()

    suspend fun getKbArticle(articleId: Int, token: String) =
        kbApi.getKbArticleAsync(token, articleId).data

    /**
     * When isValidId accepts rateId, the existing rating is updated without the token, sending
     * article, type and id. Otherwise a new rating is posted with the token and only the type.
     */
    suspend fun rateKbArticle(articleId: Int, type: Int, token: String, rateId: Int) =
        if (isValidId(rateId))
            kbApi.updateRateKbArticleAsync(rateId, hashMapOf(
                "article" to articleId,
                "type" to type,
                "id" to rateId
            ))
        else kbApi.rateKbArticleAsync(
            token,
            articleId,
            hashMapOf("type" to type)
        )

    suspend fun getKbCategories(token: String) =
        kbApi.getKbCategoriesAsync(token).data

    suspend fun getKbCategory(categoryId: Int, token: String) =
        kbApi.getKbCategoryAsync(token, categoryId).data

    suspend fun signInKb(password: String) =
        kbApi.authenticate(hashMapOf("password" to password)).sessionToken

    suspend fun getUnreadChatsCountAsync(): Int =
        hcApi.getUnreadChatsCountAsync().data.unread

    suspend fun searchChatsAsync(map: HashMap<String, Any>) =
        hcApi.searchChatsAsync(map).data

    /**
     * The API reply is discarded, and the method returns the event name it was given.
     */
    suspend fun sendCustomerEvent(
        customerId: Int,
        eventName: String,
        data: Map<String, Any>?
    ): String {
        val timestamp = formatIsoTimestamp(System.currentTimeMillis())
        // These attributes go inside a one-element data array. created_at is the current time as
        // formatted by formatIsoTimestamp.
        val attributes = hashMapOf(
            "name" to eventName,
            "created_at" to timestamp,
            "data" to data
        )
        val body = hashMapOf<String, Any>(
            "data" to arrayOf(hashMapOf("attributes" to attributes))
        )
        hcApi.customerEventAsync(customerId, body)
        return eventName
    }

    /**
     * Uploads a file as the "file" part, reporting the share sent so far (0 to 1) as it goes; a
     * failure becomes an Error with its message.
     */
    suspend fun uploadFile(file: File, onUploadPush: (Float) -> Unit): RemoteResult<NResponseUpload> = try {
        // The whole file is read into memory before the request is built. A read failure ends up
        // in the catch as an Error.
        val content = file.readBytes()
        // An unrecognised file extension gives a null media type, so the part is sent without one.
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        val body = CountingRequestBody(content, content.toRequestBody(type)) { sent, total ->
            onUploadPush(if (total > 0) sent.toFloat() / total else 0f)
        }
        val upload = hcApi.uploadFileAsync(MultipartBody.Part.createFormData("file", file.name, body))
        if (upload != null) RemoteResult.Success(upload) else RemoteResult.Error("Empty upload response")
    } catch (e: Exception) {
        RemoteResult.Error(e.message ?: e.toString())
    }

    // department api
    suspend fun loadDepartments(accountId: Int) =
        departmentsApi.loadDepartments(accountId).data
}
