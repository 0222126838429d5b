package com.synevik.library.ui.screens.chats_list

import android.view.View
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.R
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chats threshold: the application allows two customer chats an hour. With one open chat
 * the chats list offers a new chat; once the server holds two, it shows the limit instead.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsThresholdTest {
    private val server = SyneVikServer().start().apply { setChatsThreshold(count = 2, seconds = 3600) }

    @Before
    fun start() {
        startSyneVikChat(server)
        // The threshold counts an initialised customer's chats only: the host's updateUser registers
        // the device and its customer with the server.
        idleUntil { syneVikKoin().get<HcCustomerInitializedUseCase>()() }
    }

    @After
    fun stop() = stopSyneVik(server)

    /** Opens the library's host and goes from the chat screen to the chats list. */
    private fun openList(): HcChatsListFragment {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val chat = activity.supportFragmentManager.findFragmentById(R.id.hc_main_container) as HcChatFragment
        idleUntil { chat.view != null }
        chat.binding!!.appbar.findViewById<View>(R.id.leftButton).performClick()
        var list: HcChatsListFragment? = null
        idleUntil {
            list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HcChatsListFragment>().firstOrNull()
            list?.binding != null
        }
        return list!!
    }

    @Test
    fun theListOffersANewChatUntilTheThresholdIsReached() {
        server.customerChat("First question")
        val list = openList()
        idleUntil { list.viewModel.allowedState.value == ChatCreationAllowedState.Allowed }
        assertEquals(View.VISIBLE, list.binding!!.llContent.visibility)
        assertEquals(View.GONE, list.binding!!.llFailContent.visibility)

        server.customerChat("Second question")
        val again = openList()
        idleUntil { again.binding?.llFailContent?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.binding!!.llFailContent.visibility)
        assertEquals(View.GONE, again.binding!!.llContent.visibility)
    }
}
