/*
 * Checks that a text sent from the chat view model in a new chat, with no customer made
 * beforehand, still reaches the server.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.await
import com.synevik.library.customerTexts
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A text written in a new chat before any customer exists is kept, then sent once the customer is made. */
@RunWith(RobolectricTestRunner::class)
class PendingMessageSendingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aTextSentWithoutACustomerReachesTheServer() {
        val model = syneVikKoin().get<HcChatViewModel>()
        model.initSubscriptions()
        model.setChatId(-1, false)

        model.sendMessage("Hello there", null, null, null)
        // This waits for any chat at all, since the customer and the chat are only made after the
        // send.
        await { server.chatIds().isNotEmpty() }

        // Gathered over every chat, so the check does not depend on which chat got the text, and a
        // duplicate send would show as a second entry.
        val texts = server.chatIds().flatMap { server.customerTexts(it) }
        assertEquals(listOf("Hello there"), texts)
    }
}
