/*
 * Stand-in for Google's Cloud Speech-to-Text REST service, the server that
 * core/audioutils/gstt/GoogleSpeechToText calls (POST v1/speech:recognize). The real service can't
 * be reached from here, so this serves that one endpoint on okhttp's mockwebserver3, bound to the
 * loopback address. It recognises nothing by itself: a test or a run feeds it the transcript the
 * next request should get (feedTranscript); with nothing fed it answers with no results, as the
 * service does for a recording without speech. Requests that aren't JSON with config and audio
 * get 400.
 *
 * Start: `val url = SpeechToTextStandIn().start()`, then set the system property
 * `speakly.speech.base.url` (GoogleSpeechToText.BASE_URL_PROPERTY) to it.
 */
package com.google.cloud.speech.v1

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.ConcurrentLinkedQueue
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest

class SpeechToTextStandIn : AutoCloseable {
    private val server = MockWebServer()
    private val transcripts = ConcurrentLinkedQueue<List<String>>()

    /** The config object of every recognition request received, in order. */
    val receivedConfigs = ConcurrentLinkedQueue<JsonObject>()

    /** The next request is answered with these alternatives (most confident first). */
    fun feedTranscript(vararg alternatives: String) {
        transcripts.add(alternatives.toList())
    }

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getLoopbackAddress(), port)
        return server.url("/").toString()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.url.encodedPath != "/v1/speech:recognize") {
            return MockResponse.Builder().code(404).build()
        }
        val body = runCatching {
            JsonParser.parseString(request.body?.utf8() ?: "").asJsonObject
        }.getOrNull()
        val config = body?.getAsJsonObject("config")
        if (config == null || body.getAsJsonObject("audio")?.get("content") == null) {
            return MockResponse.Builder().code(400).build()
        }
        receivedConfigs.add(config)
        val maxAlternatives = config.get("maxAlternatives")?.asInt?.coerceAtLeast(1) ?: 1
        val answer = JsonObject()
        val fed = transcripts.poll()
        if (!fed.isNullOrEmpty()) {
            val alternatives = JsonArray()
            fed.take(maxAlternatives).forEachIndexed { index, text ->
                alternatives.add(JsonObject().apply {
                    addProperty("transcript", text)
                    // Each later alternative is a little less confident than the one before.
                    addProperty("confidence", 0.95f - 0.1f * index)
                })
            }
            answer.add("results", JsonArray().apply { add(JsonObject().apply { add("alternatives", alternatives) }) })
        }
        return MockResponse.Builder()
            .code(200)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .body(answer.toString())
            .build()
    }

    override fun close() {
        server.close()
    }
}
