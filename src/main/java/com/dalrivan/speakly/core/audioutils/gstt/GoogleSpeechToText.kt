package com.dalrivan.speakly.core.audioutils.gstt

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.dalrivan.speakly.core.audioutils.gstt.dto.Alternative
import com.dalrivan.speakly.core.audioutils.gstt.dto.GsttRequestBody
import com.dalrivan.speakly.core.audioutils.gstt.dto.GsttResponse
import com.dalrivan.speakly.core.audioutils.gstt.dto.RecognitionAudio
import com.dalrivan.speakly.core.audioutils.gstt.dto.RecognitionConfig
import com.dalrivan.speakly.core.audioutils.gstt.dto.SpeechContexts
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of Google's speech-to-text service: sends one LINEAR16 recording and reports the
 * recognised alternatives to the listener. The client and the API are built on first use.
 */
class GoogleSpeechToText {

    interface Listener {
        /** The alternatives of every result, in the service's order; null when it found none. */
        fun onResults(results: List<Alternative>?)
        fun onError(e: Throwable?)
    }

    @JvmField
    val clientLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient())
            // Results are reported on the main thread, where the recognizer's callers live.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val apiLazy: Lazy<GsttApi> = lazy { clientLazy.value.create(GsttApi::class.java) }

    private var listener: Listener? = null
    private var call: Call<GsttResponse>? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun recognize(
        audioFile: File,
        sampleRate: Int,
        languageCode: String,
        phrases: List<String>,
        maxAlternatives: Int,
    ) {
        val content = Base64.encodeToString(audioFile.readBytes(), Base64.NO_WRAP)
        val body = GsttRequestBody(
            config = RecognitionConfig(sampleRate, languageCode, maxAlternatives, SpeechContexts(ArrayList(phrases))),
            audio = RecognitionAudio(content),
        )
        val request = apiLazy.value.recognize(body)
        call = request
        request.enqueue(object : Callback<GsttResponse> {
            override fun onResponse(call: Call<GsttResponse>, response: Response<GsttResponse>) {
                if (call.isCanceled) return
                if (response.isSuccessful) {
                    // Gson leaves results null when the service found no speech.
                    val results: List<com.dalrivan.speakly.core.audioutils.gstt.dto.Result>? = response.body()?.results
                    listener?.onResults(results?.flatMap { it.alternatives.orEmpty() })
                } else {
                    listener?.onError(IllegalStateException("speech-to-text HTTP ${response.code()}"))
                }
            }

            override fun onFailure(call: Call<GsttResponse>, t: Throwable) {
                if (call.isCanceled) return
                listener?.onError(t)
            }
        })
    }

    /** Cancels the running request; its result is no longer reported. */
    fun dispose() {
        call?.cancel()
        call = null
    }

    companion object {
        /** Points the client at another server (the stand-in on this machine); ends in "/". */
        const val BASE_URL_PROPERTY = "speakly.speech.base.url"

        fun baseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: "https://speech.googleapis.com/"
    }
}
