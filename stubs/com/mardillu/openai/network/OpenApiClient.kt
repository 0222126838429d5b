// Stand-in for the OpenAI client library com.mardillu:openai (served only by JitPack). OpenAI's
// servers can't be reached here, so the chat completion is handed on to the backend replacement's
// chat-completion endpoint under the app's API base URL (the "speakly.api.base.url" setting);
// the answer comes back on the main thread, as the library delivers it.
package com.mardillu.openai.network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.mardillu.openai.model.ChatCompletionResponse
import com.mardillu.openai.model.Message
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OpenApiClient {
    private val http = OkHttpClient()
    private val gson = Gson()
    private val main = Handler(Looper.getMainLooper())

    fun getChatCompletion(
        messages: List<Message>,
        modelId: String,
        completionHandler: (ChatCompletionResponse?, Throwable?) -> Unit
    ) {
        val base = System.getProperty("speakly.api.base.url")
        if (base == null) {
            main.post { completionHandler(null, IOException("No API base URL set")) }
            return
        }
        val body = gson.toJson(mapOf("model" to modelId, "messages" to messages))
        val request = Request.Builder().url(base.trimEnd('/') + "/ai/chat/completions")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { completionHandler(null, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    if (it.isSuccessful) runCatching { gson.fromJson(it.body.string(), ChatCompletionResponse::class.java) }
                    else Result.failure(IOException("HTTP ${it.code}"))
                }
                main.post { completionHandler(result.getOrNull(), result.exceptionOrNull()) }
            }
        })
    }
}
