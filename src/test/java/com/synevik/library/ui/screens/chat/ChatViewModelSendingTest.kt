package com.synevik.library.ui.screens.chat

import com.synevik.library.await
import com.synevik.library.customerTexts
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.launch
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
        model.launch { model.observeMessages().collect { shown = it } }
        model.initSubscriptions()
        model.setChatId(-1, false)

        model.sendMessage("Hello there", null, null, null)
        await { server.chatIds().size == 1 && model.chatId == server.chatIds().single() }

        val chat = server.chatIds().single()
        assertEquals(listOf("Hello there"), server.customerTexts(chat))
        await { shown.any { it.text.trim() == "Hello there" } }
        assertTrue(shown.any { it.text.trim() == "Hello there" })
    }
}
