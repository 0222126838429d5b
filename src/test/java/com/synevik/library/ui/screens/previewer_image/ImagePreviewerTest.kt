package com.synevik.library.ui.screens.previewer_image

import android.widget.TextView
import com.synevik.library.R
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.models.preview.PreviewerModel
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
import org.robolectric.Shadows.shadowOf

/** An image opened in the previewer shows its name and day, and a tap on close leaves it. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewerTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun theImageShowsItsNameAndDayAndCloses() {
        // built as the chat and the knowledge base build it: the title, the day, the image's address
        val model = PreviewerModel.Builder().apply {
            name = "photo.png"
            fileSize = System.currentTimeMillis()
            isVideo = true
            setUrl("/files/1/photo.png")
        }.build()
        // the chat's host opens the previewer
        val host = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        HCImagePreviewerActivity.start(host.get(), model)
        val intent = shadowOf(host.get()).nextStartedActivity

        val controller = Robolectric.buildActivity(HCImagePreviewerActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("photo.png", activity.findViewById<TextView>(R.id.title).text.toString())
        // the day (today, yesterday or its date) at the time of day
        val subtitle = activity.findViewById<TextView>(R.id.subtitle).text.toString()
        assertTrue(subtitle, Regex(".+ at \\d{1,2}:\\d{2}.*").matches(subtitle))

        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
