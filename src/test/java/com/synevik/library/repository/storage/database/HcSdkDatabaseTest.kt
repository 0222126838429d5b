/*
 * Builds a fresh in-memory Room database for each test and drives its DAOs directly, plus
 * RoomRepository for draft removal. The tests check how rows are replaced, queried and removed.
 * Every test runs inside runTest and closes the database afterwards, so no rows carry over between
 * tests.
 */
package com.synevik.library.repository.storage.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage
import com.synevik.library.repository.storage.database.models.chat.files.DFile
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.utils.uri.SUri
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The support library's Room database through its checked-in HcSdkDatabase_Impl and DAO
 * implementations: drafts, the outgoing-message queue, upload state of files
 * and the knowledge-base rating history.
 */
@RunWith(RobolectricTestRunner::class)
class HcSdkDatabaseTest {
    /**
     * allowMainThreadQueries lets the tests call the DAOs straight from the test thread, which
     * Room otherwise refuses on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HcSdkDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun draftIsKeptPerChatAndRemovedByTheRepository() = runTest {
        val drafts = db.getDraftMessagesDao()
        drafts.insert(DDraftMessage(7, "first", 1L))
        // A second draft for chat 7 replaces the first: the chat reads "second", and the table
        // still holds just two rows, for chats 7 and 8.
        drafts.insert(DDraftMessage(7, "second", 2L))
        drafts.insert(DDraftMessage(8, null, 3L))

        assertEquals("second", drafts.observeByChatId(7).first()?.text)
        assertEquals(2, drafts.observeAll().first().size)

        // RoomRepository wraps the same database, so this DAO sees its removal.
        RoomRepository(db).removeDraftMessage(7)
        assertNull(drafts.getByChatId(7))
        assertEquals(listOf(8), drafts.observeAll().first().map { it.chatId })
    }

    @Test
    fun outgoingQueueSeparatesNewChatMessagesAndPopsOnce() = runTest {
        val messages = db.getMessagesDao()
        // The times 30, 10 and 20 are inserted out of order, so the queries below show whether
        // they sort by time.
        messages.insertMessage(outgoing("a", chatId = 5, time = 30L))
        messages.insertMessage(outgoing("b", chatId = 5, time = 10L))
        messages.insertMessage(outgoing("c", chatId = -1, time = 20L, newChat = true))

        assertEquals(listOf("c"), messages.getNewChatMessages().map { it.cid })
        // the oldest message of an existing chat is sent first
        assertEquals("b", messages.getRandomMessage()?.cid)
        // The list comes back as a then b, though a is newer, so it does not follow
        // timeMilliseconds.
        assertEquals(listOf("a", "b"), messages.getMessagesByChatId(5).map { it.cid })

        assertEquals("a", messages.popMessageByCid("a")?.cid)
        // Popping removes the row, so a second pop of the same cid finds nothing.
        assertNull(messages.popMessageByCid("a"))

        messages.deleteNewChatMessages()
        assertEquals(emptyList<DMessageOutModel>(), messages.getNewChatMessages())
        // Deleting the new-chat messages leaves the existing chat's messages in place.
        assertEquals("b", messages.getRandomMessage()?.cid)
    }

    @Test
    fun fileUploadStatusFollowsItsUri() = runTest {
        val files = db.getFilesDao()
        val file = DFile.fromSUri(SUri(uri = Uri.parse("content://media/1"), name = "photo.png", size = 120L, mimeType = "image/png"))
        files.insert(file)
        // A file made from an SUri starts as PENDING.
        assertEquals(DFile.Status.PENDING, files.getByUri("content://media/1")?.status)

        files.updateStatus("content://media/1", DFile.Status.UPLOADED)
        files.updateStatus("content://media/unknown", DFile.Status.ERROR)
        assertEquals(DFile.Status.UPLOADED, files.getByUri("content://media/1")?.status)
        // Updating an unknown uri changes nothing and creates no row.
        assertNull(files.getByUri("content://media/unknown"))

        files.deleteByUris(listOf("content://media/1"))
        assertNull(files.getByUri("content://media/1"))
    }

    @Test
    fun ratingIsRememberedPerArticleCustomerAndLocale() = runTest {
        val kb = db.getKbDao()
        kb.insertRatingHistory(DRatingHistory(id = 3, article = 101, type = 1, customer = 9, locale = "en"))

        assertEquals(1, kb.getRatingHistory(101, 9, "en")?.type)
        // The same article and customer under another locale has no history.
        assertNull(kb.getRatingHistory(101, 9, "de"))
    }

    /**
     * Builds an outgoing text message from the customer with fixed fields; only the cid, chat,
     * time and new-chat flag vary.
     */
    private fun outgoing(cid: String, chatId: Int, time: Long, newChat: Boolean = false) = DMessageOutModel(
        cid = cid, id = -1, contentParts = "[]", type = "text", from = "customer", time = "", files = null,
        department = null, article = null, botAnswer = null, timeMilliseconds = time, agentId = 0,
        chatId = chatId, flagCreateChat = newChat, flagBotAnswer = false, isBroadcastChat = false,
        isPrivate = false, customerId = null
    )
}
