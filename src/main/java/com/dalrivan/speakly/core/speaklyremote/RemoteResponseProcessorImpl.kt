/*
 * Turns a Retrofit response into either its body or a thrown exception. process reads the error
 * body once and tries to parse it into a map, then branches on the status code. A 4xx code throws
 * ResponseErrorException, a 5xx code throws ServerErrorException, and any other code also throws
 * ResponseErrorException. Before throwing, each path reports to analytics, except for 4xx codes
 * the caller excludes. describeResponse builds the analytics text. extractErrorMessage picks the
 * first error string for the exception message and falls back to a summary of the code, error body
 * and status message.
 */
package com.dalrivan.speakly.core.speaklyremote

import javax.inject.Inject
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class RemoteResponseProcessorImpl @Inject constructor(
    private val json: Json,
    private val analytics: SpeaklyAnalytics,
    private val invalidTokenHandler: InvalidTokenHandler,
) : RemoteResponseProcessor {

    override fun <T> process(
        response: Response<*>,
        body: Any?,
        isRefreshAttempt: Boolean,
        additionalHttpErrorCodesToExcludeFromAnalytics: Set<Int>
    ): T {
        // A body passed in by the caller takes precedence, and the response body is used only when
        // none is given.
        val body = body ?: response.body()

        // The error body is peeked here without consuming it, and this one read is handed to
        // describeResponse and the fallback message.
        val strErrorBody = response.errorBody()?.source()?.peek()?.readUtf8()
        val parsedErrorBody: LinkedTreeMap<String, Any?>? = strErrorBody?.let {
            try {
                // For example, the error body ["Invalid code"] becomes the map {non_field_errors:
                // ["Invalid code"]}, so list errors and object errors reach callers under the same
                // key.
                if (it.trim().startsWith("[")) {//it is not a map but a list
                    val type: Type = object : TypeToken<List<Any>?>() {}.type
                    LinkedTreeMap<String, Any?>().apply { put("non_field_errors", json.toObject(it, type)) }
                } else {
                    val type: Type = object : TypeToken<LinkedTreeMap<String, Any?>?>() {}.type
                    json.toObject(it, type) as LinkedTreeMap<String, Any?>?
                }
            } catch (e: Exception) {
                (e.printStackTrace())
                // An error body that cannot be parsed leaves parsedErrorBody null, and the
                // exception below is still thrown, carrying a null map.
                null
            }
        }

        // A successful response with no body, when no body was passed in either, falls to the else
        // branch below, where it is reported and thrown as ResponseErrorException.
        if (response.isSuccessful && body != null) {
            return body as T
        }
        when (response.code()) {
            in (400..499) -> {
                // A 401 calls the invalid-token handler unless this call is itself a refresh
                // attempt, and the exception is thrown either way.
                if (response.code() == 401 && !isRefreshAttempt) {
                    invalidTokenHandler.onInvalidToken()
                }
                // Only 4xx codes can be excluded from analytics, while 5xx and all other failure
                // codes are always reported.
                if (!additionalHttpErrorCodesToExcludeFromAnalytics.contains(response.code())) {
                    analytics.report(
                        message = describeResponse(response, strErrorBody)
                    )
                }
                throw ResponseErrorException(
                    message = extractErrorMessage(response, strErrorBody),
                    parsedErrorBody
                )
            }
            in (500..599) -> {
                analytics.report(
                    message = describeResponse(
                        response, strErrorBody
                    )
                )
                throw ServerErrorException(
                    message = extractErrorMessage(response, strErrorBody),
                    parsedErrorBody
                )
            }
            else -> {
                analytics.report(message = describeResponse(response, strErrorBody))
                throw ResponseErrorException(
                    message = extractErrorMessage(response, strErrorBody),
                    parsedErrorBody
                )
            }
        }
    }

    private fun <T> describeResponse(response: Response<T>, strErrorBody: String?): String {
        val request = "Request: method = ${response.raw().request.method}, url = ${response.raw().request.url}"
        val response = "Response: code = ${response.code()}, errorBody = $strErrorBody, message = ${response.message()}"
        return "$request\n$response"
    }

    /**
     * Picks one message from the error body. For a list it takes the first element. For an object
     * it takes the first entry of non_field_errors if that key is present, and otherwise the first
     * element of the array under the first key the iterator returns. For example, {"email":["Enter
     * a valid email."]} yields "Enter a valid email.".
     */
    private fun <T> extractErrorMessage(response: Response<T>, strErrorBody: String?): String {
        var errorMessage: String? = null
        try {
            if (strErrorBody != null) {
                // an empty error list yields an empty message, not the fallback
                errorMessage = ""
                if (strErrorBody.trim().startsWith("[")) {//it is not a map but a list
                    JSONArray(strErrorBody).also {
                        if (it.length() > 0) {
                            errorMessage = it.getString(0)
                        }
                    }
                } else {
                    JSONObject(strErrorBody).also { jsonObject ->
                        if (jsonObject.has("non_field_errors")) {
                            jsonObject.getJSONArray("non_field_errors").also {
                                if (it.length() > 0) {
                                    errorMessage = it.getString(0)
                                }
                            }
                        } else {
                            jsonObject.keys().also {
                                if (it.hasNext()) {
                                    val key = it.next()
                                    val jsonArray = jsonObject.getJSONArray(key)
                                    if (jsonArray.length() > 0) {
                                        errorMessage = jsonArray.getString(0)
                                    }
                                } else {
                                    // An empty object {} has no keys, so it ends with a null
                                    // message and gets the fallback text.
                                    errorMessage = null
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed JSON, or a key whose value is not an array, lands here and also yields the
            // fallback text.
            errorMessage = null
        }
        // For example, "Response code: 500, errorBody: ..., message: ...".
        return errorMessage ?: "Response code: ${response.code()}, errorBody: $strErrorBody, message: ${response.message()}"
    }
}
