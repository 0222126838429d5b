package com.dalrivan.speakly.support

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.start.BackendRunner
import com.google.gson.JsonParser
import com.synevik.library.R
import com.synevik.library.attachButton
import com.synevik.library.attachFile
import com.synevik.library.chat
import com.synevik.library.closeSyneVik
import com.synevik.library.forgetWorkManager
import com.synevik.library.send
import com.synevik.library.takePhoto
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The support chat from the program's start: Home, My results, Settings, "Help and feedback" opens the support chat, whose
 * server is the chat server replacement the runner started. The app initialises the library with
 * placeholders (application id 0), for which it opens no chat socket: the server's answers show when the chat is opened again.
 * A new chat's first text brings up the waiting message the chat server's application settings show.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpChatFromSettingsTest {
    @Before
    fun start() = startSupportAfresh()

    @After
    fun stop() = closeSyneVik()

    /** The support chat's activity started with [intent], its input shown. */
    private fun openChat(intent: Intent): ActivityController<SyneVikMainActivity> =
        Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup().also { controller ->
            idleUntil { controller.get().chat.view != null && controller.get().chat.binding!!.hcInputView.inputField.isShown }
        }

    private fun ActivityController<*>.close() {
        pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Sends [text] in the chat and waits until the chat server has it (the message has the server's id). */
    private fun HcChatFragment.sendToServer(text: String): MessageModel {
        send(text)
        val sent = { messagesAdapter.messages.firstOrNull { it.text.trim() == text && it.id > 0 } }
        idleUntil { sent() != null }
        return sent()!!
    }

    @Test
    fun aTextSentIsAnsweredByTheServer() = onHome { home ->
        val intent = helpChatIntent(home)
        val first = openChat(intent)
        first.get().chat.sendToServer("Hello there")
        first.close()

        val again = openChat(intent)
        val rows = again.get().chat.binding!!.messagesList
        val answered = { rows.requestLayout(); viewTexts(rows).any { it.startsWith("Thanks, we got your message") && "Hello there" in it } }
        idleUntil(answered)
        assertTrue(viewTexts(rows).toString(), answered())
        again.close()
    }

    @Test
    fun aMarkdownLinkInATextStaysALink() = onHome { home ->
        val controller = openChat(helpChatIntent(home))
        val chat = controller.get().chat
        chat.sendToServer("Read the [setup guide](https://example.com/guide) first")
        // the text shows as markdown renders it, with its link on the link's words
        val rows = chat.binding!!.messagesList
        val shown = { rows.requestLayout(); findTextView(rows) { it.text.toString() == "Read the setup guide first" } }
        idleUntil { shown() != null }
        val text = shown()!!.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("setup guide"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        controller.close()
    }

    @Test
    fun aNewChatsFirstTextBringsTheWaitingMessage() = onHome { home ->
        val controller = openChat(helpChatIntent(home))
        val chat = controller.get().chat
        chat.sendToServer("Hello there")
        // the chat server's application settings show the waiting message (waiting_message) while the team is online
        val container = chat.binding!!.alternativeChatInputContainer
        val waiting = chat.getString(R.string.hc_send_email_to_the_support)
        idleUntil { container.requestLayout(); waiting in viewTexts(container) }
        assertTrue(viewTexts(container).toString(), waiting in viewTexts(container))
        controller.close()
    }

    @Test
    fun anAgentsImageOpensInThePreviewerAndDownloads() = onHome { home ->
        val intent = helpChatIntent(home)
        val first = openChat(intent)
        val chatId = first.get().chat.sendToServer("Hello there").chatId
        first.close()
        chatServer("agentFile", chatId, "photo.png", ByteArray(100))

        val again = openChat(intent)
        val rows = again.get().chat.binding!!.messagesList
        idleUntil { rows.requestLayout(); viewTexts(rows).any { it.endsWith("Image") } }
        val image = findTextView(rows) { it.text.endsWith("Image") }!!
        image.performClick()
        val preview = shadowOf(again.get()).nextStartedActivity
        assertEquals(HCImagePreviewerActivity::class.java.name, preview?.component?.className)
        val previewer = Robolectric.buildActivity(HCImagePreviewerActivity::class.java, preview).setup()
        assertFalse(previewer.get().isFinishing)
        previewer.close()

        // its menu's download goes to DownloadManager
        image.performLongClick()
        val label = again.get().getString(R.string.synevik_download_image)
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> findTextView(d) { it.text == label } } != null }
        tapTextView(ShadowDialog.getLatestDialog().window!!.decorView, label)
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<SpeaklyApplication>().getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }
        assertEquals(1, downloads.requestCount)
        again.close()
    }

    @Test
    fun theImageViewerShowsTheMessagesTime() = onHome { home ->
        val intent = helpChatIntent(home)
        val first = openChat(intent)
        val chatId = first.get().chat.sendToServer("Hello there").chatId
        first.close()
        chatServer("agentFile", chatId, "photo.png", ByteArray(100))

        val again = openChat(intent)
        val rows = again.get().chat.binding!!.messagesList
        idleUntil { rows.requestLayout(); viewTexts(rows).any { it.endsWith("Image") } }
        val message = again.get().chat.messagesAdapter.messages.first { m -> m.parts.any { it is MessagePart.Image } }
        findTextView(rows) { it.text.endsWith("Image") }!!.performClick()
        val previewer = Robolectric.buildActivity(HCImagePreviewerActivity::class.java, shadowOf(again.get()).nextStartedActivity).setup()
        // its day, at the time of day the chat shows for the message
        val date = previewer.get().findViewById<TextView>(R.id.subtitle).text.toString()
        assertTrue(date, date.endsWith(" at ${message.formattedTime}"))
        previewer.close()
        again.close()
    }

    @Test
    fun anAgentsFileTappedAndOpenedShowsInAViewerOnceDownloaded() = onHome { home ->
        // as on a device, the public Downloads folder lies in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val intent = helpChatIntent(home)
        val first = openChat(intent)
        val chatId = first.get().chat.sendToServer("Hello there").chatId
        first.close()
        chatServer("agentFile", chatId, "notes.pdf", ByteArray(100))

        // a tap on the file asks whether to open it; "Open" hands it to DownloadManager
        val again = openChat(intent)
        val rows = again.get().chat.binding!!.messagesList
        idleUntil { rows.requestLayout(); viewTexts(rows).any { "notes.pdf" in it } }
        findTextView(rows) { "notes.pdf" in it.text }!!.performClick()
        val open = again.get().getString(R.string.hc_dialog_file_open)
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> findTextView(d) { it.text == open } } != null }
        tapTextView(ShadowDialog.getLatestDialog().window!!.decorView, open)
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }

        // once it is downloaded, it opens in a viewer
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { shadowOf(again.get()).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(again.get()).nextStartedActivity?.action)
        again.close()
    }

    @Test
    fun aPickedFileIsUploadedAndShownInTheChat() = onHome { home ->
        // the upload runs on WorkManager, with the app's configuration, in the app's process: Android names the process after
        // the package (the host leaves it unnamed), and WorkManager runs no work outside the app's process
        forgetWorkManager()
        home.applicationInfo.processName = home.packageName
        val controller = openChat(helpChatIntent(home))
        val chat = controller.get().chat
        // a new chat offers no attachments; once its first text has made it, the attach button shows
        chat.sendToServer("Hello there")
        idleUntil { chat.attachButton.isShown }
        val bytes = ByteArray(3000) { (it % 199).toByte() }
        chat.attachFile(File(controller.get().cacheDir, "photo.png").apply { writeBytes(bytes) })

        // the message that carries it shows it, served by the chat server
        val shown = { chat.messagesAdapter.messages.flatMap { it.parts }.filterIsInstance<MessagePart.Image>().firstOrNull { it.url?.startsWith("http") == true } }
        idleUntil { shown() != null }
        assertArrayEquals(bytes, URL(shown()!!.url).readBytes())
        controller.close()
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedWithTheMessage() = onHome { home ->
        forgetWorkManager()
        home.applicationInfo.processName = home.packageName
        val controller = openChat(helpChatIntent(home))
        val chat = controller.get().chat
        val chatId = chat.sendToServer("Hello there").chatId
        idleUntil { chat.attachButton.isShown }
        val bytes = ByteArray(3000) { (it % 199).toByte() }
        val photo = chat.takePhoto(bytes)

        // the chat server holds the customer's message with the photo, uploaded under its name with its bytes
        val sent = {
            (chatServer("messagesOf", chatId) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }
                .firstNotNullOfOrNull { it.getAsJsonArray("file")?.singleOrNull()?.asJsonObject }
        }
        idleUntil { sent() != null }
        assertEquals(photo.name, sent()!!.get("name").asString)
        assertArrayEquals(bytes, URL(sent()!!.get("url").asString).readBytes())
        controller.close()
    }
}
