package com.synevik.library.ui.screens.chat.chat_warden

import android.os.Looper
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.chat
import com.synevik.library.customerTexts
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.send
import com.synevik.library.startSyneVikChat
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.screens.chat.HcChatViewModel
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.views.input.text_return_strategy.DateTextReturnStrategy
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen's send button goes through the warden; under a bot lock free text is held back. */
@RunWith(RobolectricTestRunner::class)
class ChatWardenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikChat(server)

    @After
    fun stop() = stopSyneVik(server)

    private fun customerTexts() = server.chatIds().flatMap { server.customerTexts(it) }

    /** The chat screen's warden over [binding], as the screen builds it, with a listener that ignores its calls. */
    private fun warden(activity: SyneVikMainActivity, binding: FragmentHcChatBinding, model: HcChatViewModel) = ChatWarden(
        activity, binding, model,
        object : ChatWarden.Listener {
            override fun onDebugMessage(message: String) {}
            override fun onUserTyping(user: HcUserModel) {}
        },
        syneVikKoin().get()
    )

    @Test
    fun aTextIsSentUnlessABotLocksTheChat() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val model = syneVikKoin().get<HcChatViewModel>()
        model.initSubscriptions()
        model.setChatId(-1, false)
        val warden = warden(activity, FragmentHcChatBinding.inflate(activity.layoutInflater, null, false), model)
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        warden.lock(HcChatLock.Bot)
        idle()
        warden.sendMessage(text = "Held back")
        warden.lock(null)
        idle()
        warden.sendMessage(text = "Hello there")
        idleUntil { customerTexts().isNotEmpty() }

        assertEquals(listOf("Hello there"), customerTexts())
    }

    @Test
    fun aTextSentFromAMadeAgainChatViewEmptiesThatViewsInput() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val chat = activity.chat
        idleUntil { chat.view != null && chat.binding!!.hcInputView.inputField.isShown }
        // the chat's view is taken down and made again while the screen stays, as on its way back from a back stack
        activity.supportFragmentManager.run { beginTransaction().detach(chat).commitNow(); beginTransaction().attach(chat).commitNow() }
        idleUntil { chat.binding!!.hcInputView.inputField.isShown }

        chat.send("Hello there")

        assertEquals("", chat.binding!!.hcInputView.inputField.text.toString())
    }

    @Test
    fun aPickedDateIsWrittenAsTheDateInputReadsIt() {
        val activity = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup().get()
        val binding = FragmentHcChatBinding.inflate(activity.layoutInflater, null, false)
        val warden = warden(activity, binding, syneVikKoin().get<HcChatViewModel>())

        // the date-and-time picker reports 7 March 2024 as (year, month, day)
        warden.underKeyboardContainerListener.onDateSelected(2024, 3, 7)

        assertEquals("03 / 07 / 2024", binding.hcInputView.text.toString())
        // the answer sent for a date field is read back from that text
        assertEquals("2024-03-07 00:00:00", DateTextReturnStrategy().convert(binding.hcInputView.inputField.text))
    }
}
