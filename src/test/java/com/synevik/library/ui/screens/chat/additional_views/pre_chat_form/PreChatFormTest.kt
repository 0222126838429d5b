package com.synevik.library.ui.screens.chat.additional_views.pre_chat_form

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.viewTexts
import com.synevik.library.R
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.PreChatFormAdapter
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The pre-chat form in the library's host activity offers the server's departments, refuses a
 * required field left empty, and hands the filled form on to the screen that holds it.
 */
@RunWith(RobolectricTestRunner::class)
class PreChatFormTest {
    private val server = SyneVikServer().start()

    /** Holds the form as the chat screen does, and keeps what the form hands on. */
    internal class Host : Fragment(), HcPreChatFragment.Listener {
        val container = View.generateViewId()
        var user: HCUser? = null
        var departmentId: Int? = null

        override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = container }

        override fun onUserDataSubmitted(fragment: HcPreChatFragment, user: HCUser, departmentId: Int?) {
            this.user = user
            this.departmentId = departmentId
        }

        override fun onPreChatSubmitted(fragment: HcPreChatFragment, departmentId: Int?) {
            this.departmentId = departmentId
        }
    }

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun theFormOffersTheServersDepartmentsRefusesAnEmptyNameAndHandsTheFilledFormOn() {
        // The form's fields (a required name, a required department; the form adds the send button) where this
        // build's pre-chat data use case reads them: the in-memory list, handed out while visible;
        // put there once the application loaded on initialise is saved, so its empty form is not
        // put over them.
        idleUntil { syneVikKoin().get<SettingsRepository>().getApplication(7) != null }
        syneVikKoin().get<InMemoryRepository>().run {
            setChatListVisible(true)
            setChatList(listOf(
                PreChatItem(PreChatItem.Type.INPUT, true).apply { value = "name"; description = "Your name" },
                PreChatItem(PreChatItem.Type.DEPARTMENT_PICKER, true)
            ))
        }
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().replace(R.id.hc_main_container, host).commitNow()
        host.childFragmentManager.beginTransaction().replace(host.container, HcPreChatFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.requestLayout(); list.childCount == 3 }
        assertEquals(3, list.childCount)

        // Sent with the name left empty: the validator refuses it.
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.user)

        // The department picker lists the server's departments; one is picked.
        list.getChildAt(1).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        idleUntil { sheet()?.let { it.requestLayout(); "Billing" in viewTexts(it) } == true }
        val offered = viewTexts(sheet()!!)
        assertTrue(offered.toString(), offered.containsAll(listOf("Support", "Billing")))
        tapTextView(sheet()!!, "Billing")
        idleUntil { list.requestLayout(); "Billing" in viewTexts(list) }

        // Filled in and sent: the form hands the customer and the department on.
        list.getChildAt(0).findViewById<EditText>(R.id.editText).setText("Ann")
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", host.user?.name)
        assertEquals(2, host.departmentId)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aReusedInputRowShowsTheTextOfTheFieldItIsBoundTo() {
        idleUntil { syneVikKoin().get<SettingsRepository>().getApplication(7) != null }
        syneVikKoin().get<InMemoryRepository>().run {
            setChatListVisible(true)
            setChatList(listOf("name", "email").map { key -> PreChatItem(PreChatItem.Type.INPUT).apply { value = key } })
        }
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val host = Host()
        controller.get().supportFragmentManager.beginTransaction().replace(R.id.hc_main_container, host).commitNow()
        host.childFragmentManager.beginTransaction().replace(host.container, HcPreChatFragment()).commitNow()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.requestLayout(); list.childCount == 3 }

        // "Ann" typed in the name; the list then binds that row to the email, as it does with a row scrolled away
        val adapter = list.adapter as PreChatFormAdapter
        val row = list.getChildViewHolder(list.getChildAt(0))
        val field = row.itemView.findViewById<EditText>(R.id.editText)
        field.setText("Ann")
        adapter.bindViewHolder(row, 1)
        assertEquals("", field.text.toString())
        adapter.bindViewHolder(row, 0)
        assertEquals("Ann", field.text.toString())

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
