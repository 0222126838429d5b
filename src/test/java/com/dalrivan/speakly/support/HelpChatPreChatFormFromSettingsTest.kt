package com.dalrivan.speakly.support

import android.widget.EditText
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.start.BackendRunner
import com.synevik.library.R
import com.synevik.library.chat
import com.synevik.library.closeSyneVik
import com.synevik.library.send
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The support chat from the program's start, for an application whose chat server's settings ask the customer for a phone before a chat
 * (its online pre-chat form): Home, My results, Settings, "Help and feedback" opens the support chat, and a new chat's first
 * text brings up the pre-chat form with that field in the input's place; filled in and sent, the form hands the text on.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpChatPreChatFormFromSettingsTest {
    @Before
    fun start() = startSupportAfresh()

    @After
    fun stop() = closeSyneVik()

    @Test
    fun aNewChatsFirstTextBringsThePreChatForm() = onHome { home ->
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java, helpChatIntent(home)).setup()
        val chat = controller.get().chat
        idleUntil { chat.view != null && chat.binding!!.hcInputView.inputField.isShown }
        chat.send("Hello there")

        val form = { chat.childFragmentManager.findFragmentByTag("HCPreChatFragment")?.view?.takeIf { it.isShown } }
        idleUntil { form()?.let { it.requestLayout(); "phone" in viewTexts(it) } == true }
        assertTrue(form()?.let { viewTexts(it) }.toString(), form()?.let { "phone" in viewTexts(it) } == true)

        // the phone filled in, the form's send row closes it and the chat's first text goes to the chat server
        form()!!.findViewById<EditText>(R.id.editText).setText("+15550100")
        tapTextView(form()!!, controller.get().getString(R.string.hc_pre_chat_start_chat))
        idleUntil { form() == null && chat.messagesAdapter.messages.any { it.id > 0 && it.text.trim() == "Hello there" } }
        assertTrue(chat.messagesAdapter.messages.map { it.text }.toString(), chat.messagesAdapter.messages.any { it.id > 0 && it.text.trim() == "Hello there" })
        controller.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        // before the app's start, whose init of the library loads the application's settings (and keeps them for later inits)
        @BeforeClass
        @JvmStatic
        fun phoneAsked() {
            chatServer("setPreChatFields", true, arrayOf("phone" to true))
        }

        @AfterClass
        @JvmStatic
        fun nothingAsked() {
            chatServer("setPreChatFields", true, emptyArray<Pair<String, Boolean>>())
        }
    }
}
