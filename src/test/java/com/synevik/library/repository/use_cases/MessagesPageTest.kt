package com.synevik.library.repository.use_cases

import android.os.Looper
import com.synevik.library.repository.remote.messages.MessageSenderCache
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.MessagesSender.Companion.createMessageModel
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's first page: the sender's unsent messages of that chat, then the server's messages. */
@RunWith(RobolectricTestRunner::class)
class MessagesPageTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    // the send's notification broadcast (the chain's last step) runs while the library is still up: left
    // queued, it would run in the next test's start, where the library is not initialised
    @After
    fun stop() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        stopSyneVik(server)
    }

    @Test
    fun theFirstPageLeadsWithTheUnsentMessagesOfThatChat() {
        val chatId = server.openChat("Hello there")
        val sender = syneVikKoin().get<MessagesSender>(named("customer"))
        val cache = syneVikKoin().get<MessageSenderCache>(named("customer"))
        runBlocking { sender.sendMessageParts(chatId, "Where is my order?") }
        val until = System.currentTimeMillis() + 10_000
        // sent once the server has it and the sender's cache no longer does
        while ((server.messagesOf(chatId).size < 3 || runBlocking { cache.getMessages(chatId).isNotEmpty() }) &&
            System.currentTimeMillis() < until
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        runBlocking {
            cache.saveMessage(sender.createMessageModel(chatId, message = "And my refund?"))
            cache.saveMessage(sender.createMessageModel(chatId + 1, message = "Another chat"))
        }

        val page = runBlocking { syneVikKoin().get<HcMessagesPageUseCase>().loadMessagesPage(chatId, 20, 0, false) }

        assertEquals(
            listOf("And my refund?", "Hello there", "Where is my order?"),
            page.messages.take(3).map { it.text.trim() }
        )
        assertEquals(listOf(true, false, false, false), page.messages.map { it.isUnsent })
    }
}
