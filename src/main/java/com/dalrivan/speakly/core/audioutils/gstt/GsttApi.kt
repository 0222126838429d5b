package com.dalrivan.speakly.core.audioutils.gstt

import com.dalrivan.speakly.core.audioutils.gstt.dto.GsttRequestBody
import com.dalrivan.speakly.core.audioutils.gstt.dto.GsttResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Google's speech-to-text REST endpoint: one synchronous recognition of a short recording.
 */
interface GsttApi {
    @POST("v1/speech:recognize")
    fun recognize(@Body body: GsttRequestBody): Call<GsttResponse>
}
