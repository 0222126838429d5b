/*
 * Tests two paths into the chat screen's message list. The first drives the view model end to end:
 * a collector on the model's own scope keeps the latest emitted list, chat id -1 marks a new chat,
 * and after the send the test waits for the server's one chat and for the model to adopt its id.
 * The second feeds the messages delegate directly and checks how an update holding an edit and a
 * new message merges into the list.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.await
import com.synevik.library.customerTexts
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat screen's view model: a text sent in a new chat opens the chat on the server and joins the list. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelSendingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikChat(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aTextSentInANewChatOpensTheChatAndShowsInTheList() {
        val model = syneVikKoin().get<HcChatViewModel>()
        var shown = emptyList<MessageModel>()
        // Launched before the send, so the list emitted after it is captured in shown.
        model.launch { model.observeMessages().collect { shown = it } }
        model.initSubscriptions()
        model.setChatId(-1, false)

        model.sendMessage("Hello there", null, null, null)
        // Both conditions are awaited: the server has made the chat and the model has switched
        // from -1 to that chat's id.
        await { server.chatIds().size == 1 && model.chatId == server.chatIds().single() }

        val chat = server.chatIds().single()
        assertEquals(listOf("Hello there"), server.customerTexts(chat))
        // The list may update after the server has the text, so this waits before asserting.
        await { shown.any { it.text.trim() == "Hello there" } }
        assertTrue(shown.any { it.text.trim() == "Hello there" })
    }

    @Test
    fun anEditThatComesWithANewMessageShowsInTheList() {
        // The delegate is built alone with its dependency from Koin, so no screen or server is
        // involved.
        val delegate = MessagesDelegateImpl(syneVikKoin().get())
        val hello = MessageModel(id = 1, text = "Hello there", chatId = 7, from = MessageModel.From.CUSTOMER, createdAt = 1_000L)
        // The reply's later createdAt (2000 against 1000) decides the expected order.
        val reply = MessageModel(id = 2, text = "Hi, how can I help?", chatId = 7, from = MessageModel.From.AGENT, createdAt = 2_000L)

        val shown = runBlocking {
            delegate.addMessages(listOf(hello))
            // one update carries the edit of the first message and a new one
            delegate.addMessages(listOf(hello.copy(text = "Hello there, edited", isEdited = true), reply))
            // first() reads the list as it stands after both updates.
            delegate.observeMessages().first()
        }

        // Two entries, not three: the edit replaced the first message, and the newer reply leads.
        assertEquals(listOf("Hi, how can I help?", "Hello there, edited"), shown.map { it.text })
    }
}
