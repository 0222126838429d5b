package com.dalrivan.speakly.myaitutor

import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSourceImpl
import com.dalrivan.speakly.myaitutor.remote.MyAiTutorApi
import com.dalrivan.speakly.myaitutor.repository.AiRepositoryImpl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My AI tutor: the chat about a study card runs through the app's view model, repository and
 * remote data source against the backend replacement (the study area's button that opens it is
 * StudyAreaViewModelTest's).
 */
@RunWith(RobolectricTestRunner::class)
class MyAiTutorChatTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun BackendRepositories.viewModel(cardId: Long) = MyAiTutorViewModel(
        navigator = object : MyAiTutorNavigator {
            override fun navigateBack() = Unit
        },
        studyAreaId = cardId,
        repository = AiRepositoryImpl(AiRemoteDataSourceImpl(retrofit.create(MyAiTutorApi::class.java), processor), dispatchers),
        dispatcherProvider = dispatchers,
    )

    @Test
    fun chatStartsWithTheTutorsMessageAboutTheCardAndAnswersInOrder(): Unit = BackendRepositories(folder.root).use { repos ->
        runBlocking {
            val vm = repos.viewModel(201)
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
            // In the order they came, as the screen lists them and scrolls to the last: the
            // opening, the learner's message, the tutor's reply.
            assertEquals(opening[0], chat[0])
            assertEquals(MyAiTutorViewModel.UiMessage("hola como estas", true), chat[1])
            assertFalse(chat[2].isUser)
            assertTrue(chat[2].text.contains("hola como estas"))
            withTimeout(10_000) { vm.sendButtonState.first { it == MyAiTutorViewModel.SendButtonState.Enabled } }
        }
    }

    @Test
    fun unknownCardReportsAnErrorAndLeavesSendingOff(): Unit = BackendRepositories(folder.root).use { repos ->
        runBlocking {
            val vm = repos.viewModel(999_999)
            val error = async { withTimeout(10_000) { vm.errors.first() } }
            yield()
            vm.startChat()
            assertTrue(error.await() is ResponseErrorException)
            assertTrue(vm.messages.value.isEmpty())
            assertEquals(MyAiTutorViewModel.SendButtonState.Disabled, vm.sendButtonState.value)
        }
    }
}
