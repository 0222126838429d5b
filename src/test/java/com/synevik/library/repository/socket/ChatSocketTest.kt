/*
 * Connects the library's chat socket to a local server replacement and checks that an event the
 * server emits reaches SocketRepository.events as a new message. The test initializes SyneVik and
 * starts the socket through HcInitSocketRepositoryUseCase. It waits for both ends to see the
 * connection, emits one message, then disconnects.
 */
package com.synevik.library.repository.socket

import com.google.gson.JsonObject
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase
import com.synevik.library.pointSyneVikAt
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The support chat's socket: the chat socket connects to the server replacement and brings the agent's messages. */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        pointSyneVikAt(server)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    }

    @After
    fun stop() {
        // Disconnects first, while Koin still answers; stopSyneVik closes it.
        syneVikKoin().get<SocketRepository>().disconnect()
        stopSyneVik(server)
    }

    /**
     * Unlike await, this never runs the main looper, and it fails the test with the label once ten
     * seconds pass; a check that already holds returns at once.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun socketConnectsAndDeliversTheAgentsMessage() {
        SyneVik.initialize("acme", 7, "secret")
        val repository = syneVikKoin().get<SocketRepository>()

        syneVikKoin().get<HcInitSocketRepositoryUseCase>().initSocket(false)
        // Waits for both sides: the server counting one socket and the client reporting connected.
        waitFor("the socket") { server.socketCount() == 1 && repository.socketStatus.value.isConnected }
        assertEquals("acme", repository.organization)
        assertTrue(repository.socketStatus.value.isUserEventsSubscribed)

        server.emit("messageCreated[5]", JsonObject().apply {
            addProperty("id", 77); addProperty("chat", 5); addProperty("from", "agent")
            addProperty("text", "Hello from support"); addProperty("createdAt", "2026-12-14 10:00:00.000")
        })
        val event = runBlocking {
            // first skips any other event, and the ten-second timeout fails the test if no new
            // message arrives.
            withTimeout(10_000) { repository.events.first { it is SocketRepository.SocketEvent.NewMessage } }
        } as SocketRepository.SocketEvent.NewMessage
        assertEquals(77, event.message.id)
        assertEquals("Hello from support", event.message.text)

        repository.disconnect()
        // Confirms that the server sees the socket close after disconnect.
        waitFor("the socket to close") { server.socketCount() == 0 }
    }
}
