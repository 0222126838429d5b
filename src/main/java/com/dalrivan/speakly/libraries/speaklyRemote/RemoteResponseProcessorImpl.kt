/*
 * Turns a Retrofit response into either the caller's value or a thrown exception. process picks
 * the body to test, peeks the error body once, parses it into a map for the exception, and leaves
 * Timber lines and Sentry breadcrumbs along the way. A 2xx response whose body exists and passes
 * additionalCheck is returned cast to T. A 5xx code throws ServerErrorException, and every other
 * failure throws ResponseErrorException, each after reporting request details to Analytics. The
 * message comes from the first field error in the JSON error body, or from a status summary.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class RemoteResponseProcessorImpl(private val json: Json) : RemoteResponseProcessor {
    override fun <T> process(
        response: Response<*>,
        additionalCheck: (Any) -> Boolean,
        actualResponse: Any?
    ): T {
        // A non-null actualResponse replaces the Retrofit body for both the checks and the
        // returned value.
        val withOverriddenBody = actualResponse ?: response.body()

        // The error body is peeked here without consuming it, and this one read is handed to the
        // helpers.
        val errorBodyString = response.errorBody()?.source()?.peek()?.readUtf8()
        // If json.toObject throws on the error body, errorResponse is left null and process goes
        // on.
        val errorResponse = if (errorBodyString != null) try {
            val mapType = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
            json.toObject<LinkedTreeMap<String, Any>>(errorBodyString, mapType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } else null

        val message = "response is successult: ${response.isSuccessful()}, " +
                "body ${withOverriddenBody != null}"
        if (Logger.isEnabled) Timber.d("${this.describeSource()}: $message")

        val crumb = Breadcrumb()
        crumb.message = "${this.describeSource()} -- $message"
        Sentry.addBreadcrumb(crumb)

        withOverriddenBody?.let {
            // additionalCheck runs here and again in the success test below, so it is called twice
            // for a non-null body and should give the same answer both times.
            val messagex = "add check = ${additionalCheck(it)}"
            if (Logger.isEnabled) Timber.d("${this.describeSource()}: $messagex")

            val crumbx = Breadcrumb()
            crumbx.message = "${this.describeSource()} -- $messagex"
            Sentry.addBreadcrumb(crumbx)
        }

        if (response.isSuccessful && withOverriddenBody != null &&
            additionalCheck(withOverriddenBody)
        ) {
            val message = "before return body, $withOverriddenBody"
            if (Logger.isEnabled) Timber.d("${this.describeSource()}: $message")

            val crumb = Breadcrumb()
            crumb.message = "${this.describeSource()} -- $message"
            Sentry.addBreadcrumb(crumb)

            // The cast is unchecked, so a T that does not match the body's real type fails later,
            // where the caller uses the value.
            return withOverriddenBody as T
        } else if (response.code() in 400..499) {
            val messageErr = "response code is ${response.code()}"
            if (Logger.isEnabled) Timber.d("${this.describeSource()}: $messageErr")

            val crumbErr = Breadcrumb()
            crumbErr.message = "${this.describeSource()} -- $messageErr"
            Sentry.addBreadcrumb(crumbErr)

            Analytics.logError(null, buildRequestDetails(response, errorBodyString))

            val remoteExceptionMessage = extractErrorMessage(response, errorBodyString)
            throw ResponseErrorException(remoteExceptionMessage, errorResponse)
        } else if (response.code() in 500..599) {
            Analytics.logError(null, buildRequestDetails(response, errorBodyString))

            val remoteExceptionMessage = extractErrorMessage(response, errorBodyString)
            throw ServerErrorException(remoteExceptionMessage, errorResponse)
        } else {
            val messageErr = "send ResponseErrorException, errorBodyString = $errorBodyString"
            if (Logger.isEnabled) Timber.d("${this.describeSource()}: $messageErr")

            val crumbErr = Breadcrumb()
            crumbErr.message = "${this.describeSource()} -- $messageErr"
            Sentry.addBreadcrumb(crumbErr)

            Analytics.logError(null, buildRequestDetails(response, errorBodyString))

            val remoteExceptionMessage = extractErrorMessage(response, errorBodyString)
            throw ResponseErrorException(remoteExceptionMessage, errorResponse)
        }
    }

    private fun buildRequestDetails(response: Response<*>, errorBody: String?): String {
        // raw() is the OkHttp response, so the method and URL are those of the request that
        // produced it.
        val method = response.raw().request.method
        val url = response.raw().request.url
        val responseCode = response.code()
        val message = response.message()
        return "Request: method = $method, url = $url\n" +
                "Response: code = $responseCode, errorBody = $errorBody, message = $message"
    }

    /**
     * Fallback text, e.g. Response code: 404, errorBody: null, message: Not Found.
     */
    private fun buildErrorMessage(response: Response<*>, errorBody: String?): String {
        val responseCode = response.code()
        return "Response code: $responseCode, errorBody: $errorBody, " +
                "message: ${response.message()}"
    }

    private fun extractErrorMessage(response: Response<*>, errorBodyString: String?): String {
        // Falls back to buildErrorMessage only when parseFirstError returns null, so any non-null
        // result, even an empty string, becomes the message.
        return parseFirstError(errorBodyString) ?: buildErrorMessage(response, errorBodyString)
    }

    private fun parseFirstError(errorBodyString: String?): String? {
        if (errorBodyString == null) return null
        try {
            val jsonObject = JSONObject(errorBodyString)
            // non_field_errors takes priority, and otherwise the first key the object yields must
            // map to an array. {"email":["Enter a valid email."]} gives Enter a valid email.,
            // while {"detail":"Not found."} throws in getJSONArray and returns null.
            if (jsonObject.has("non_field_errors")) {
                val nonFieldErrors = jsonObject.getJSONArray("non_field_errors")
                return nonFieldErrors.firstErrorString()
            }
            val keys = jsonObject.keys()
            // An empty object {} has no keys and returns null.
            if (keys.hasNext()) {
                val firstKey = keys.next()
                val errorsArray = jsonObject.getJSONArray(firstKey)
                return errorsArray.firstErrorString()
            }
        } catch (e: Exception) {
            // If parsing fails, return null
        }
        return null
    }

    /**
     * Only the first entry is used, and an empty array gives an empty string rather than null.
     */
    private fun JSONArray.firstErrorString(): String {
        return if (length() > 0) {
            getString(0)
        } else {
            ""
        }
    }

    private companion object {

    }
}
