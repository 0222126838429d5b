package com.dalrivan.speakly.feature.ailechat

import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.TurnResponse
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepositoryImpl
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * D6, the chat about a finished listening exercise, through the app's own repository, remote data
 * source and response processor against the backend replacement: start, a turn, the end with its
 * points, and the errors for an ended session or an unknown exercise.
 */
@RunWith(RobolectricTestRunner::class)
class AiLeChatDataTest {
    private lateinit var backend: SpeaklyBackend
    private lateinit var repository: AiLeChatRepositoryImpl

    @Before
    fun setUp() {
        backend = SpeaklyBackend()
        val baseUrl = backend.startServer()
        val token = backend.tokenFor("demo@speakly.test")!!
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Token $token").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create<AiLeChatApi>()
        // Analytics are only reported on failures; a do-nothing instance stands in for them here.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SpeaklyAnalytics::class.java)) { _, method, _ ->
            if (method.returnType == String::class.java) "" else null
        } as SpeaklyAnalytics
        val processor = RemoteResponseProcessorImpl(GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() = Unit
        })
        repository = AiLeChatRepositoryImpl(AiLeChatRemoteDataSourceImpl(api, processor), DispatcherProviderImpl())
    }

    @After
    fun tearDown() = backend.close()

    private fun <T> result(flow: Flow<Resource<T>>): Resource<T> =
        runBlocking { flow.first { it is Resource.Success || it is Resource.Error } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(flow: Flow<Resource<T>>): T = (result(flow) as Resource.Success<T>).data!!

    @Test
    fun chatStartsOnTheExerciseAnswersATurnAndAwardsPointsOnceEnded() {
        val start: StartResponse = data(repository.startSession(501, 2, 1, true))
        assertTrue(start.sessionId > 0)
        assertTrue(start.message.contains("En el mercado"))

        val turn: TurnResponse = data(repository.sendTurn(501, start.sessionId, "Ana quiere naranjas"))
        assertTrue(turn.message, turn.message.contains("naranjas"))

        val end: EndResponse = data(repository.endSession(501, start.sessionId))
        assertTrue(end.xpAwarded)
        assertTrue(end.xpAwardedNow)

        // An ended session takes no more turns.
        assertTrue(result(repository.sendTurn(501, start.sessionId, "otra vez")) is Resource.Error)
    }

    @Test
    fun unknownExerciseIsAnError() {
        assertEquals(Resource.Error::class, result(repository.startSession(999_999, 2, 1, true))::class)
    }
}
