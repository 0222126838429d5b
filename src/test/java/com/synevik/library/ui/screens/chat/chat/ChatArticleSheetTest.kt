/*
 * Opens the host activity with the chat screen and calls the chat's article handler as a tapped
 * article part of a message would. It then waits for the nested fragments: first the
 * knowledge-base fragment in the chat, then the article fragment inside it. It also waits until
 * three toolbar icons are shown and checks that the sheet is half expanded. Clicking the last icon
 * must hide the sheet without finishing the activity.
 */
package com.synevik.library.ui.screens.chat.chat

import android.view.View
import android.view.ViewGroup
import com.dalrivan.speakly.feature.idleUntil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synevik.library.R
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An article tapped in a chat message opens in the chat's tools sheet; the knowledge base's
 * close item hides the sheet and leaves the chat open.
 */
@RunWith(RobolectricTestRunner::class)
class ChatArticleSheetTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikChat(server)

    @After
    fun stop() = stopSyneVik(server)

    /**
     * Walks the view tree depth first in child order and keeps the shown menu icons, so last() is
     * the last icon in that order.
     */
    private fun icons(v: View): List<View> = when {
        v.id == R.id.menu_item_icon && v.isShown -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { icons(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theKnowledgeBasesCloseItemHidesTheArticleSheet() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        // startSyneVikChat makes the chat screen the fragment in the main container, and the cast
        // depends on that.
        val chat = activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment
        idleUntil { chat.view != null }

        // what a tapped article part of a message hands the chat screen
        chat.onArticleClick(MessageModel.Article(articleId = 103))
        val sheet = BottomSheetBehavior.from(chat.binding!!.chatToolsContainer.bottomSheet)
        // The article fragment is added later by the knowledge-base fragment, so both levels are
        // awaited before either is used.
        idleUntil { (chat.childFragmentManager.findFragmentByTag("HcKbBaseArticleFragment") as? HcKbBaseFragment)
            ?.childFragmentManager?.findFragmentByTag("HcKbArticleFragment") != null }
        val kb = chat.childFragmentManager.findFragmentByTag("HcKbBaseArticleFragment") as HcKbBaseFragment
        val toolbar = kb.binding!!.toolbar
        // requestLayout forces a layout pass, so the icons' shown state is up to date when
        // counted.
        idleUntil { toolbar.requestLayout(); icons(toolbar).size == 3 }
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.state)

        // the article page's last toolbar item closes it
        icons(toolbar).last().performClick()
        idleUntil { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // Closing the sheet leaves the chat open, so the activity must not be finishing.
        assertFalse(activity.isFinishing)
    }
}
