/*
 * Checks that loading a chat through the use case joins the server's chat with the locally saved
 * draft. A draft saved before the load comes back both on the loaded chat and from the draft
 * repository, and a blank draft saved afterwards leaves the next load with none. JUnit makes a new
 * instance for each test, so each test gets its own started server, which start points the library
 * at and stop tears down.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.DraftMessagesRepositoryI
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
import org.robolectric.RobolectricTestRunner

/** The chat screen's chat: loaded from the server with the draft typed into it, which stays until the input is emptied. */
@RunWith(RobolectricTestRunner::class)
class ChatLoadingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aLoadedChatShowsItsLastMessageAndKeepsItsDraft() = runBlocking {
        val chatId = server.openChat("Hello there")
        // The draft is saved before the load so that the load has to pick it up from local
        // storage.
        syneVikKoin().get<HcSaveDraftMessageUseCase>().saveDraftMessage(chatId, "I wanted to ask")

        val chat = syneVikKoin().get<HcLoadChatUseCase>().loadChat(chatId, false)

        assertEquals(chatId, chat.chatId)
        // Trimmed, so whitespace around the server's stored text does not fail the check.
        assertEquals("Hello there", chat.lastMessage?.text?.trim())
        assertEquals("I wanted to ask", chat.draftMessage?.text)
        // The repository holds the same text the loaded chat shows.
        assertEquals("I wanted to ask", syneVikKoin().get<DraftMessagesRepositoryI>().getDraftMessage(chatId))

        // an emptied input clears the draft
        syneVikKoin().get<HcSaveDraftMessageUseCase>().saveDraftMessage(chatId, " ")
        // A text of only a space counts as emptied, so the loaded draft is null rather than blank.
        assertEquals(null, syneVikKoin().get<HcLoadChatUseCase>().loadChat(chatId, false).draftMessage)
    }
}
