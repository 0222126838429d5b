package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old AI tutor popup (its host, the old study area's controller, stays out with the old routers),
 * built by its creator for a course sentence in a plain activity through its own Koin module: it
 * opens with the tutor's greeting from the server's start prompts, a sent message shows in the
 * list and the tutor's answer follows (the OpenAI client stand-in hands the whole conversation to
 * the backend replacement); the close icon hands back to the host.
 */
@RunWith(RobolectricTestRunner::class)
class MyAiTutorFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        OldLibraries.init(app)
    }

    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.message_text).text.toString()
        }
    }

    @Test
    fun greetsAnswersAndCloses() {
        val users = GlobalContext.get().get<UserRepository>()
        users.token = backend.tokenFor("demo@speakly.test")
        var closed = 0
        loadKoinModules(createMyAiTutorModule(object : MyAiTutorActions {
            override fun onEnter() {}
            override fun close() { closed++ }
        }))
        val start = startHostActivity(theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = start.get()
        val popup = MyAiTutorFragment.creator(CARD)()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        val list = popup.binding.recyclerView
        idleUntil { list.adapter!!.itemCount == 1 }
        assertTrue(texts(list).single().contains("Hola, ¿cómo estás?"))

        popup.binding.inputField.setText("hola amigo")
        popup.binding.image.performClick()
        idleUntil { list.adapter!!.itemCount == 3 }
        val shown = texts(list)
        assertEquals("hola amigo", shown[1])
        assertTrue(shown[2], shown[2].startsWith("You wrote 2 words"))
        assertEquals("", popup.binding.inputField.text.toString())

        popup.binding.toolbar.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val CARD = 201L
    }
}
