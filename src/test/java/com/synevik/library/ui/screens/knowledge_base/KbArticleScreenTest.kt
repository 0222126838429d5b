/*
 * Opens the article fragment for article 103 in the library's host. It checks that the title view
 * fills with the server's title. It also checks that the web view was handed HTML containing the
 * article's body.
 */
package com.synevik.library.ui.screens.knowledge_base

import android.widget.TextView
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.R
import com.synevik.library.onSyneVikScreen
import com.synevik.library.startSyneVikKnowledgeBase
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragment
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An article's page shows the server's title and body. */
@RunWith(RobolectricTestRunner::class)
class KbArticleScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVikKnowledgeBase(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun anArticleShowsItsTitleAndBody() = onSyneVikScreen(HcKbArticleFragment.newInstance(103, null)) { activity ->
        val title = activity.findViewById<TextView>(R.id.textViewTitle)!!
        // The title stays empty until the article has loaded, so an empty title means the answer
        // has not arrived yet.
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Reset your password", title.text.toString())
        // Robolectric's web view shadow records the last loadDataWithBaseURL call, and the body is
        // read from its data. When no call was recorded, orEmpty turns the null into an empty
        // string, so the assertion fails with the message instead of throwing.
        val body = shadowOf(activity.findViewById<ArticleWebView>(R.id.webview)).lastLoadDataWithBaseURL?.data
        assertTrue(body.toString(), body.orEmpty().contains("Tap Forgot password on the sign-in screen."))
    }
}
