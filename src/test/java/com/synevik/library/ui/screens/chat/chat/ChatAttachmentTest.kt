package com.synevik.library.ui.screens.chat.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.attachButton
import com.synevik.library.attachFile
import com.synevik.library.chat
import com.synevik.library.forgetWorkManager
import com.synevik.library.send
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.server.SyneVikServer
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J4: once a chat is made, the input's attach button opens the media picker; "File" opens the
 * system's document picker, and the picked file is uploaded to the chat server and sent in a message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        startSyneVikChat(server)
        // the background upload runs on WorkManager, which the app's Application configures: a new one
        // for this test (one an earlier test made holds its own application), named the app's process
        // (the host gives the app no process name, and WorkManager runs no work outside that process)
        val app = ApplicationProvider.getApplicationContext<Context>()
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    }

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aPickedFileIsUploaded() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val chat = activity.chat
        idleUntil { chat.view != null && chat.binding!!.hcInputView.inputField.isShown }
        // a new chat offers no attachments; once its first text has made it, the attach button shows
        chat.send("Hello")
        idleUntil { server.chatIds().size == 1 && chat.attachButton.isShown }
        assertTrue(chat.attachButton.isShown)

        // the media picker's "File": the document picker answers with the learner's file, which is uploaded to the chat server
        val bytes = ByteArray(3000) { (it % 199).toByte() }
        chat.attachFile(File(activity.cacheDir, "photo.png").apply { writeBytes(bytes) })
        idleUntil { server.lastUploadId() != null }
        assertArrayEquals(bytes, URL(server.baseUrl + "files/" + server.lastUploadId() + "/photo.png").readBytes())
        // the message sent after it carries the file: the chat server holds it with the customer's message
        val sent = { server.messagesOf(server.chatIds().single()).lastOrNull { it.get("from").asString == "customer" && it.has("file") } }
        idleUntil { sent() != null }
        val file = sent()!!.getAsJsonArray("file").single().asJsonObject
        assertArrayEquals(bytes, URL(file.get("url").asString).readBytes())
    }
}
