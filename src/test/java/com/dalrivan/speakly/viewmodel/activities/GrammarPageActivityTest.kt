/*
 * A Robolectric test that starts the old GrammarPageActivity against its own SpeaklyBackend, with
 * the demo learner signed in on that backend first. It waits for the page to load and checks the
 * action bar title, the loader and content visibility, and the spinner's topic names in order. It
 * then reads the HTML the page's WebView was given and resolves the stylesheet that HTML links
 * into the app's assets.
 */
package com.dalrivan.speakly.viewmodel.activities

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The old grammar page: started as Android would with the demo learner signed in, it loads the
 * grammar topics of the learner's languages from the backend replacement and shows them in its
 * spinner under the "Grammar" title.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class GrammarPageActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheLearnersGrammarTopics() {
        BackendRunner.dropCrashGuardLoop()
        // A fresh backend is used for each test, so the signed-in learner and the topics come only
        // from this backend's state.
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            // Signing in happens before the activity is built, because the page loads topics for
            // whoever is signed in when it starts.
            signInDemoLearner(app, backend)
            val page = Robolectric.buildActivity(GrammarPageActivity::class.java).setup()
            val spinner = page.get().findViewById<Spinner>(R.id.grammarSpinner)
            // The adapter is set only once topics have loaded, so the visibility and title checks
            // below run against the loaded state.
            idleUntil { spinner.adapter != null }

            assertEquals("Grammar", page.get().supportActionBar!!.title)
            assertEquals(View.VISIBLE, page.get().findViewById<View>(R.id.grammarContent).visibility)
            assertEquals(View.GONE, page.get().findViewById<View>(R.id.loader).visibility)
            assertEquals(listOf("Ser and estar", "Gender of nouns"),
                (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
            // the first topic's page, under the stylesheet it links from the app's assets
            val web = shadowOf(page.get().findViewById<WebView>(R.id.webView))
            // The WebView is filled after the spinner, so the test waits separately for its first
            // loadDataWithBaseURL call.
            idleUntil { web.lastLoadDataWithBaseURL != null }
            val html = web.lastLoadDataWithBaseURL.data
            assertTrue(html, html.endsWith("<p><b>ser</b> describes what something is; <b>estar</b> where or how it is.</p>"))
            // This takes the first href attribute in the HTML: for `<link href="css/a.css">` it
            // yields css/a.css. The check therefore relies on the stylesheet link being the page's
            // first href.
            val css = html.substringAfter("href=\"").substringBefore('"')
            // Opening the path from the app's assets throws if the file is missing. The body rule
            // shows the file is the stylesheet and not an empty asset.
            assertTrue(app.assets.open(css).bufferedReader().use { it.readText() }.contains("body {"))
            page.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
