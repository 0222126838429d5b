/*
 * Exercises the customer MessagesSender and its MessageSenderCache, both taken from the library's
 * Koin under the qualifier "customer" after startSyneVik has pointed the library at a local
 * server. Sends run inside runBlocking. The results are read from the server's stored chats and
 * texts, which are polled with await until the sender's background work lands.
 */
package com.synevik.library.repository.remote.messages

import com.synevik.library.await
import com.synevik.library.customerTexts
import com.synevik.library.repository.remote.messages.MessagesSender.Companion.createMessageModel
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.extensions.WrongPasswordException
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** The sender's chain: a message without a chat opens one with it, and the next new chat holds only its own. */
@RunWith(RobolectricTestRunner::class)
class NewChatSendingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun eachNewChatOpensWithItsOwnMessageOnly() {
        val sender = syneVikKoin().get<MessagesSender>(named("customer"))

        val cache = syneVikKoin().get<MessageSenderCache>(named("customer"))

        runBlocking { sender.sendMessageParts(null, "First question") }
        // the first chat is made once no message waits for a chat any more
        await { server.chatIds().size == 1 && runBlocking { cache.getMessages().isEmpty() } }
        // This is sent only after the first chat exists and the cache is empty, so the second new
        // chat starts with nothing else waiting.
        runBlocking { sender.sendMessageParts(null, "Second question") }
        await { server.chatIds().size == 2 }

        // await returns quietly after ten seconds, so a missing chat shows up here: destructuring
        // fails if fewer than two ids came back.
        val (first, second) = server.chatIds()
        assertEquals(listOf("First question"), server.customerTexts(first))
        assertEquals(listOf("Second question"), server.customerTexts(second))
    }

    @Test
    fun aRetriedMessageGoesToItsOwnChat() {
        val chatId = server.openChat("Hello there")
        val sender = syneVikKoin().get<MessagesSender>(named("customer"))
        val cache = syneVikKoin().get<MessageSenderCache>(named("customer"))
        // a message that failed stays in the sender's cache under its cid until the customer retries it
        val failed = sender.createMessageModel(chatId, message = "Did you get this?")
        // Putting the model into the cache by hand stands in for a send that failed earlier.
        runBlocking { cache.saveMessage(failed) }

        // Retries the cached message by its cid into the existing chat.
        runBlocking { sender.sendMessage(chatId, failed.cid, null, false) }
        await { server.customerTexts(chatId).isNotEmpty() && runBlocking { cache.getMessages().isEmpty() } }

        // Only the chat made by openChat exists, so the retry opened no new one.
        assertEquals(listOf(chatId), server.chatIds())
        assertEquals(listOf("Did you get this?"), server.customerTexts(chatId))
    }

    @Test
    fun aRefusedPasswordEndsTheSendWithThatError() {
        val sender = syneVikKoin().get<MessagesSender>(named("customer"))
        var error: Throwable? = null
        runBlocking { sender.retrySend(3, 100, 2.0, { error = it }) { throw WrongPasswordException() } }
        // The error callback receives the same exception type that the block threw.
        assertTrue(error is WrongPasswordException)
    }
}
