package com.synevik.library.ui.screens.chat.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts
import com.synevik.library.R
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.server.SyneVikServer
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    }

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aPickedFileIsUploaded() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment
        val input = { chat.binding!!.hcInputView }
        idleUntil { chat.view != null && input().inputField.isShown }
        // a new chat offers no attachments; once its first text has made it, the attach button shows
        input().inputField.setText("Hello")
        listOf(R.id.s, R.id.t).map { input().findViewById<View>(it) }.first { it.isShown }.performClick()
        val attach = { input().findViewById<View>(R.id.u) }
        idleUntil { server.chatIds().size == 1 && attach().isShown }
        assertTrue(attach().isShown)

        attach().performClick()
        val sheet = { chat.childFragmentManager.findFragmentByTag("MediaPickerBottomSheet") as? MediaPickerBottomSheet }
        idleUntil { sheet()?.binding?.menuList?.let { menu -> menu.requestLayout(); "File" in viewTexts(menu) } == true }
        val menu = sheet()!!.binding!!.menuList
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "File" in viewTexts(it) }.performClick()

        // the document picker answers with the learner's file, which is uploaded to the chat server
        val bytes = ByteArray(3000) { (it % 199).toByte() }
        val picked = File(activity.cacheDir, "photo.png").apply { writeBytes(bytes) }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idleUntil { server.lastUploadId() != null }
        assertArrayEquals(bytes, URL(server.baseUrl + "files/" + server.lastUploadId() + "/photo.png").readBytes())
        // the message sent after it carries the file: the chat server holds it with the customer's message
        val sent = { server.messagesOf(server.chatIds().single()).lastOrNull { it.get("from").asString == "customer" && it.has("file") } }
        idleUntil { sent() != null }
        val file = sent()!!.getAsJsonArray("file").single().asJsonObject
        assertArrayEquals(bytes, URL(file.get("url").asString).readBytes())
    }
}
