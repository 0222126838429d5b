package com.synevik.library.repository.remote.messages

import android.os.Looper
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sender's chain: a message without a chat opens one with it, and the next new chat holds only its own. */
@RunWith(RobolectricTestRunner::class)
class NewChatSendingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        System.setProperty("synevik.base.url", server.baseUrl)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
        SyneVik.initialize("acme", 7, "secret")
    }

    @After
    fun stop() {
        syneVikKoinApplication?.close()
        syneVikKoinApplication = null
        System.clearProperty("synevik.base.url")
        server.close()
    }

    /** Runs the main looper until [done] holds or ten seconds pass. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun customerTexts(chatId: Int) =
        server.messagesOf(chatId).filter { it.get("from").asString == "customer" }.map { it.get("text").asString.trim() }

    @Test
    fun eachNewChatOpensWithItsOwnMessageOnly() {
        val sender = syneVikKoin().get<MessagesSender>(named("customer"))

        val cache = syneVikKoin().get<MessageSenderCache>(named("customer"))

        runBlocking { sender.sendMessageParts(null, "First question") }
        // the first chat is made once no message waits for a chat any more
        await { server.chatIds().size == 1 && runBlocking { cache.getMessages().isEmpty() } }
        runBlocking { sender.sendMessageParts(null, "Second question") }
        await { server.chatIds().size == 2 }

        val (first, second) = server.chatIds()
        assertEquals(listOf("First question"), customerTexts(first))
        assertEquals(listOf("Second question"), customerTexts(second))
    }
}
