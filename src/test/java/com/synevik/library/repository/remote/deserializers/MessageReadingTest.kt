/*
 * Builds a Gson with the library's time and message deserializers and its lowercase enum factory.
 * It feeds single JSON messages through read() and checks the fields those deserializers fill in.
 * Each test targets one reading rule with a small hand-written payload.
 */
package com.synevik.library.repository.remote.deserializers

import com.google.gson.GsonBuilder
import com.synevik.library.repository.models.remote.messages.NFile
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.time.TimeData
import com.synevik.library.utils.gson.LowercaseEnumTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Chat messages as the support server sends them, read with the Gson the library's
 * network module builds: times in seconds, milliseconds or date text; files as one object, a
 * list, or attachments; broadcasts from flat fields.
 */
@RunWith(RobolectricTestRunner::class)
class MessageReadingTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(TimeData::class.java, TimeDataDeserializer())
        .registerTypeAdapter(NMessage::class.java, NMessageItemDeserializer())
        .registerTypeAdapterFactory(LowercaseEnumTypeAdapterFactory())
        .create()

    private fun read(json: String): NMessage = gson.fromJson(json, NMessage::class.java)

    @Test
    fun timesInEachServerFormat() {
        // A bare number is taken as seconds: 1700000000 becomes 1_700_000_000_000 milliseconds.
        assertEquals(1_700_000_000_000L, read("""{"id":1,"createdAt":"1700000000"}""").createdAt.timestamp)
        // A fractional part adds milliseconds: .123 lands as 1_700_000_000_123.
        assertEquals(1_700_000_000_123L, read("""{"id":1,"createdAt":"1700000000.123"}""").createdAt.timestamp)
        val text = "2026-12-14 10:20:30.456"
        // The expected value comes from a SimpleDateFormat in the JVM's default time zone, so the
        // assertion holds only if the deserializer reads date text in that same zone.
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(text)!!.time
        assertEquals(expected, read("""{"id":1,"createdAt":"$text"}""").createdAt.timestamp)
        // Text that is neither a number nor that date pattern yields 0 rather than an error.
        assertEquals(0L, read("""{"id":1,"createdAt":"not a date"}""").createdAt.timestamp)
    }

    @Test
    fun filesFromOneObjectAListAndAttachments() {
        val single = read("""{"id":2,"text":"see","file":{"name":"a.png","url":"https://files/a.png","size":10}}""")
        assertEquals(listOf("a.png"), single.files!!.map { (it as NFile).name })

        val both = read(
            """{"id":3,"file":[{"name":"a.pdf"},{"name":"b.pdf"}],"attachments":[{"name":"c.pdf"}]}"""
        )
        // Entries of the file array come first, then the attachments, all in one list.
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), both.files!!.map { (it as NFile).name })
    }

    @Test
    fun broadcastFromFlatFieldsOnlyWithoutABroadcastObject() {
        val flat = read("""{"id":4,"broadcastId":77,"broadcastType":1,"broadcastSendingType":1,"broadcastChat":9}""")
        assertEquals(77, flat.broadcast!!.id)
        assertEquals(1, flat.broadcast!!.sendingType)

        // When a broadcast object is present it wins: its id 12 is read, not the flat broadcastId
        // 77.
        val nested = read("""{"id":5,"broadcastId":77,"broadcast":{"id":12,"type":2}}""")
        assertEquals(12, nested.broadcast!!.id)
    }
}
