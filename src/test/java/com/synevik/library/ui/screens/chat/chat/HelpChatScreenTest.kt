package com.synevik.library.ui.screens.chat.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.model.SettingsMenuAction
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.support.SupportImpl
import com.synevik.library.chat
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.customerTexts
import com.synevik.library.send
import com.synevik.library.pointSyneVikAt
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity
import com.synevik.server.SyneVikServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "Help & feedback" in the settings menu opens the support chat through the app's SupportImpl
 * (the learner told to the chat, then SyneVik's chat screen in its host activity); a text typed in
 * the chat's input and sent reaches the chat server and shows in the message list; the input is
 * emptied and the text shows as sent (the new chat's answer confirms it) with its time; opened again,
 * the chat shows the text before the server's answer, and an image an agent sent shows as an
 * image that opens in the previewer.
 */
@RunWith(RobolectricTestRunner::class)
class HelpChatScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        pointSyneVikAt(server)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    }

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun helpAndFeedbackOpensTheChatAndATypedTextIsSent() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        awaitIdlingMain { repos.users.getUser().first() }
        val support = SupportImpl(repos.users).apply { init() }
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { p, m, _ ->
            if (m.declaringClass == Any::class.java) System.identityHashCode(p) else Unit
        } as SettingsNavigator
        val menu = SettingsMenuViewModel(navigator, repos.users, repos.dispatchers, support as Support, repos.screenViewTracker)

        menu.onAction(SettingsMenuAction.MenuItemSelected(SettingsMenuItem.HELP_AND_FEEDBACK))
        val app = ApplicationProvider.getApplicationContext<Application>()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        val activity = controller.get()
        val chat = activity.chat
        val input = chat.binding!!.hcInputView
        idleUntil { input.inputField.isShown }

        chat.send("Hello there")

        idleUntil { server.chatIds().size == 1 && chat.messagesAdapter.messages.any { it.text.trim() == "Hello there" } }
        val texts = server.customerTexts(server.chatIds().single())
        assertEquals(listOf("Hello there"), texts)
        assertTrue(chat.messagesAdapter.messages.any { it.text.trim() == "Hello there" })
        // the input is emptied, and the text shows as sent (no longer processing), with its time
        assertEquals("", input.inputField.text.toString())
        val list = chat.binding!!.messagesList
        val sent = { chat.messagesAdapter.messages.filter { it.text.trim() == "Hello there" } }
        idleUntil { sent().any { it.id > 0 } }
        assertTrue(sent().map { it.status }.toString(), sent().all { it.status == null })
        assertTrue(viewTexts(list).toString(), viewTexts(list).any { Regex("\\d{1,2}:\\d{2}.*").matches(it) })
        // left, an agent sends an image; opened again, the chat shows the text before the
        // server's answer to it, then the image, which opens in the previewer
        controller.pause().stop().destroy()
        server.agentFile(server.chatIds().single(), "photo.png", ByteArray(100))
        val again = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup().get()
        val reopened = again.chat
        idleUntil { reopened.view != null && reopened.messagesAdapter.messages.size == 3 }
        assertEquals(listOf("Hello there", "Thanks", ""), reopened.messagesAdapter.messages.reversed().map { it.text.trim().take(11).substringBefore(",") })
        val rows = reopened.binding!!.messagesList
        idleUntil { rows.requestLayout(); viewTexts(rows).any { it.endsWith("Image") } }
        findTextView(rows) { it.text.endsWith("Image") }!!.performClick()
        assertEquals(HCImagePreviewerActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }
}
