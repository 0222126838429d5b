package com.dalrivan.speakly.myaitutor

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatMessageResponse
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartRequest
import com.dalrivan.speakly.myaitutor.model.StudyAreaChatStartResponse
import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSource
import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi
import com.dalrivan.speakly.myaitutor.repository.AiRepositoryImpl
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * D1 my AI tutor: the chat about a study card runs through the real view model and repository
 * against the backend replacement. (The remote data source here only unwraps the response; the
 * app's own one needs core's response processor, which is not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
class MyAiTutorChatTest {
    private lateinit var backend: SpeaklyBackend
    private lateinit var api: MyAiTutorApi

    @Before
    fun setUp() {
        backend = SpeaklyBackend()
        val baseUrl = backend.startServer()
        val token = backend.tokenFor("demo@speakly.test")!!
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Token $token").build())
            }
            .build()
        api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(MyAiTutorApi::class.java)
    }

    @After
    fun tearDown() = backend.close()

    private val remote = object : AiRemoteDataSource {
        override fun startChat(cardId: Long): Flow<StudyAreaChatStartResponse> = flow {
            val response = api.startChat(StudyAreaChatStartRequest(cardId))
            emit(response.body() ?: throw HttpException(response))
        }

        override fun sendMessage(chatId: Long, message: String): Flow<StudyAreaChatMessageResponse> = flow {
            val response = api.sendMessage(chatId, StudyAreaChatMessageRequest(message))
            emit(response.body() ?: throw HttpException(response))
        }
    }

    private fun viewModel(cardId: Long) = MyAiTutorViewModel(
        navigator = object : MyAiTutorNavigator {
            override fun navigateBack() = Unit
        },
        studyAreaId = cardId,
        repository = AiRepositoryImpl(remote, DispatcherProviderImpl()),
        dispatcherProvider = DispatcherProviderImpl(),
    )

    @Test
    fun chatStartsWithTheTutorsMessageAboutTheCardAndAnswersNewestFirst(): Unit = runBlocking {
        val vm = viewModel(201)
        // Nothing can be sent before the chat exists.
        assertEquals(MyAiTutorViewModel.SendButtonState.Disabled, vm.sendButtonState.value)
        vm.sendMessage("ignored")

        vm.startChat()
        val opening = withTimeout(10_000) { vm.messages.first { it.isNotEmpty() } }
        assertEquals(1, opening.size)
        assertFalse(opening[0].isUser)
        assertTrue(opening[0].text.contains("Hola, ¿cómo estás?"))
        withTimeout(10_000) { vm.sendButtonState.first { it == MyAiTutorViewModel.SendButtonState.Enabled } }

        vm.sendMessage("hola como estas")
        val chat = withTimeout(10_000) { vm.messages.first { it.size == 3 } }
        // Newest first: the tutor's reply, the learner's message, the opening.
        assertFalse(chat[0].isUser)
        assertTrue(chat[0].text.contains("hola como estas"))
        assertEquals(MyAiTutorViewModel.UiMessage("hola como estas", true), chat[1])
        assertEquals(opening[0], chat[2])
        withTimeout(10_000) { vm.sendButtonState.first { it == MyAiTutorViewModel.SendButtonState.Enabled } }
    }

    @Test
    fun unknownCardReportsAnErrorAndLeavesSendingOff(): Unit = runBlocking {
        val vm = viewModel(999_999)
        val error = async { withTimeout(10_000) { vm.errors.first() } }
        yield()
        vm.startChat()
        assertTrue(error.await() is HttpException)
        assertTrue(vm.messages.value.isEmpty())
        assertEquals(MyAiTutorViewModel.SendButtonState.Disabled, vm.sendButtonState.value)
    }
}
