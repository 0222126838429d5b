package com.dalrivan.speakly.viewmodel.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * I6, the old grammar page: started as Android would with the demo learner signed in, it loads the
 * grammar topics of the learner's languages from the backend replacement and shows them in its
 * spinner under the "Grammar" title.
 */
@RunWith(RobolectricTestRunner::class)
class GrammarPageActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        baseUrl.let { if (it == null) System.clearProperty(BASE_URL) else System.setProperty(BASE_URL, it) }
    }

    @Test
    fun showsTheLearnersGrammarTopics() {
        signInDemoLearner(app, backend)
        val page = Robolectric.buildActivity(GrammarPageActivity::class.java).setup()
        val spinner = page.get().findViewById<Spinner>(R.id.grammarSpinner)
        idleUntil { spinner.adapter != null }

        assertEquals("Grammar", page.get().supportActionBar!!.title)
        assertEquals(View.VISIBLE, page.get().findViewById<View>(R.id.grammarContent).visibility)
        assertEquals(View.GONE, page.get().findViewById<View>(R.id.loader).visibility)
        assertEquals(listOf("Ser and estar", "Gender of nouns"),
            (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        page.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}
