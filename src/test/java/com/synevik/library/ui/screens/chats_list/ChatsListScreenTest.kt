/*
 * Drives the library's main activity under Robolectric against the test server. The test seeds one
 * chat on the server and opens the host. It taps the chat screen's left app-bar button to reach
 * the chats list, then taps the list's first row. Last, it checks that the chat fragment now in
 * the container carries that chat's id and shows its message. Every step waits with idleUntil,
 * because the screens fill from server answers on the main looper.
 */
package com.synevik.library.ui.screens.chats_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.R
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * In the library's host, the chat screen's home button shows the chats list, which lists the
 * learner's chats from the chat server; a tapped chat opens in the chat screen with its messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsListScreenTest {
    /**
     * Started when the test instance is built, so it already runs when start() points the library
     * at it; JUnit builds a fresh instance, and so a fresh server, for each test.
     */
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikChat(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun theListShowsTheChatsAndATappedChatOpens() {
        // Seeded before the activity is built, so the list's first load already holds it; the
        // returned id is what the opened chat must carry.
        val chatId = server.openChat("Welcome to support")
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(R.id.hc_main_container)
        // The host puts the chat screen up first; its view exists only once the fragment
        // transaction has run on the main looper, hence the wait below.
        val first = activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment
        idleUntil { first.view != null }

        first.binding!!.appbar.findViewById<View>(R.id.leftButton).performClick()
        // A layout is requested on every poll so that rows bound since the last poll are laid out
        // before texts reads them.
        idleUntil { root.requestLayout(); "Welcome to support" in texts(root) }
        // The message is the full list of texts, so a failure shows what was on screen.
        assertTrue(texts(root).toString(), "Welcome to support" in texts(root))

        val rows = activity.findViewById<RecyclerView>(R.id.rvChats)
        // Child 0 is the top laid-out row; the test expects it to be the chat seeded above.
        rows.getChildAt(0).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) is HcChatFragment }
        val chat = activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment
        // The messages arrive from the server after the view exists; trim() ignores whitespace
        // around the message text.
        idleUntil { chat.view != null && chat.messagesAdapter.messages.any { it.text.trim() == "Welcome to support" } }
        // The tapped row's chat id must reach the chat fragment as its "chat_id" argument.
        assertEquals(chatId, chat.arguments?.get("chat_id"))
        assertTrue(chat.messagesAdapter.messages.any { it.text.trim() == "Welcome to support" })
    }
}
