package com.dalrivan.speakly.support

import android.view.MotionEvent
import android.view.View
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.settle
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.touchView
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.start.BackendRunner
import com.google.gson.JsonParser
import com.synevik.library.R
import com.synevik.library.closeSyneVik
import com.synevik.library.chat
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The support chat from the program's start: Home, My results, Settings, "Help and feedback" opens the support chat; the chat server's
 * application settings leave ending a chat on (disable_end_chat_option false), so a chat the customer has made offers its
 * menu, whose "End chat" ends it on the chat server replacement the runner started (the chats list then reads its rating
 * request); opened again, the ended chat is closed and asks for a rating, which the customer's pick sends to the chat server;
 * the rating rows read as sentences.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpChatEndFromSettingsTest {
    @Before
    fun start() = startSupportAfresh()

    @After
    fun stop() = closeSyneVik()

    @Test
    fun theChatsMenuEndsTheChat() = onHome { home ->
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java, helpChatIntent(home)).setup()
        endTheChatFromItsMenu(controller)

        // the chats list's row shows the ended chat's last message, its rating request, as a sentence
        controller.get().chat.binding!!.appbar.findViewById<View>(R.id.leftButton).performClick()
        val root = controller.get().findViewById<View>(R.id.hc_main_container)
        val request = controller.get().getString(R.string.hc_request_rating_from_user)
        idleUntil { root.requestLayout(); request in viewTexts(root) || "request_rating" in viewTexts(root) }
        assertTrue("the chats list reads ${viewTexts(root)}", request in viewTexts(root))
        controller.pause().stop().destroy()
    }

    @Test
    fun anEndedChatOpensAgainClosed() = onHome { home ->
        val intent = helpChatIntent(home)
        val first = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        endTheChatFromItsMenu(first)
        first.pause().stop().destroy()

        // the last chat opens again as the server holds it, resolved: its input is closed
        val again = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        val chat = again.get().chat
        idleUntil { chat.view != null && chat.chatWarden.currentLock() is HcChatLock.Closed }
        assertTrue("the chat's lock is ${chat.chatWarden.currentLock()}", chat.chatWarden.currentLock() is HcChatLock.Closed)
        // the view hides the input once it has the closed lock
        idleUntil { !chat.binding!!.hcInputView.inputField.isShown }
        assertFalse(chat.binding!!.hcInputView.inputField.isShown)
        again.pause().stop().destroy()
    }

    @Test
    fun anEndedChatAsksForARatingThatTheServerKeeps() = onHome { home ->
        val intent = helpChatIntent(home)
        val first = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        val chatId = endTheChatFromItsMenu(first)
        first.pause().stop().destroy()
        val rows = { c: ActivityController<SyneVikMainActivity> -> c.get().chat.binding?.messagesList?.let { it.requestLayout(); viewTexts(it) }.orEmpty() }

        // the resolved chat, opened again, asks for a rating (the server's request_rating, its row read as a sentence); the customer picks OK
        val again = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        val chat = again.get().chat
        val request = again.get().getString(R.string.hc_request_rating_from_user)
        idleUntil { request in rows(again) || "request_rating" in rows(again) }
        assertTrue("the chat's rows read ${rows(again)}", request in rows(again) && "request_rating" !in rows(again))
        val title = again.get().getString(R.string.hc_review_title)
        val rating = { chat.binding?.hcAdditionalChatContainer?.let { it.requestLayout(); findTextView(it) { t -> t.text == title } } }
        idleUntil { chat.view != null && rating() != null }
        assertTrue("the chat asks for no rating", rating()?.isShown == true)
        // once its container has opened in full
        val container = chat.binding!!.hcAdditionalChatContainer
        idleUntil { container.requestLayout(); container.childCount > 0 && container.height == container.getChildAt(0).height }
        // a finger put down on "Great", then a scrolling parent takes the gesture over: no face was picked
        touchView(findTextView(container) { it.text == again.get().getString(R.string.hc_rating_great) }!!, MotionEvent.ACTION_CANCEL)
        val kept = { serverChat(chatId).get("rating")?.takeUnless { it.isJsonNull }?.asInt }
        settle { kept() != null }
        assertNull("the chat server keeps rating ${kept()}", kept())
        touchView(findTextView(container) { it.text == again.get().getString(R.string.hc_rating_ok) }!!)

        // the chat server keeps it: OK is the three faces' 2
        idleUntil { kept() == 2 }
        assertEquals(2, kept())
        again.pause().stop().destroy()

        // opened once more, the server's set_rating reads as the rating given
        val third = Robolectric.buildActivity(SyneVikMainActivity::class.java, intent).setup()
        val rated = third.get().getString(R.string.hc_chat_rating_changed, third.get().getString(R.string.hc_rating_ok))
        idleUntil { rated in rows(third) || "set_rating" in rows(third) }
        assertTrue("the chat's rows read ${rows(third)}", rated in rows(third))
        third.pause().stop().destroy()
    }

    /** The chat [chatId] as the chat server holds it. */
    private fun serverChat(chatId: Int) =
        JsonParser.parseString(URL("${chatServer("getBaseUrl")}new-api/customer/chat/$chatId").readText()).asJsonObject.getAsJsonObject("data")

    /** Sends a first text in the chat [controller] shows, ends the chat from its menu and waits until the server has it resolved; gives the chat's id. */
    private fun endTheChatFromItsMenu(controller: ActivityController<SyneVikMainActivity>): Int {
        val chat = controller.get().chat
        val chatId = chat.makeChat("Hello there")

        val more = chat.binding!!.appbar.findViewById<View>(R.id.menuButton)
        idleUntil { more.isShown && more.isEnabled }
        assertTrue("the chat's menu button is hidden", more.isShown)
        more.performClick()
        val label = controller.get().getString(R.string.synevik_end_chat)
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> findTextView(d) { it.text == label } } != null }
        tapTextView(ShadowDialog.getLatestDialog().window!!.decorView, label)

        // the chat as the server holds it: resolved (status 5)
        val status = { serverChat(chatId).get("status").asInt }
        idleUntil { status() == 5 }
        assertEquals(5, status())
        return chatId
    }
}
