package com.dalrivan.speakly.support

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.findTextView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.tapTextView
import com.dalrivan.speakly.feature.viewTexts
import com.dalrivan.speakly.start.BackendRunner
import com.synevik.library.R
import com.synevik.library.closeSyneVik
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The knowledge base from the program's start: for an application whose chat server's settings show the knowledge base only, Home, My results,
 * Settings, "Help and feedback" opens the knowledge base's home with the server's categories, and an article opened from a
 * category shows its text; back goes to the category's page. A link to another article opens it. A search that finds nothing
 * says so.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HelpKnowledgeBaseFromSettingsTest {
    @Before
    fun start() = startSupportAfresh()

    @After
    fun stop() = closeSyneVik()

    /** Opens "Help and feedback" from Home, waits for the knowledge base's categories, runs [block] and closes the screen. */
    private fun onKnowledgeBase(block: (ActivityController<SyneVikMainActivity>, View) -> Unit) = onHome { home ->
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java, helpChatIntent(home)).setup()
        val root = controller.get().findViewById<View>(R.id.hc_main_container)
        idleUntil { root.requestLayout(); "Billing" in viewTexts(root) }
        block(controller, root)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theKnowledgeBaseOpensOnItsCategoriesAndAnArticleShows() = onKnowledgeBase { controller, root ->
        assertTrue(viewTexts(root).toString(), viewTexts(root).containsAll(listOf("Getting started", "Billing")))

        tapTextView(root, "Getting started")
        tapTextView(root, "Reset your password")
        val body = { controller.get().findViewById<ArticleWebView>(R.id.webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty() }
        idleUntil { "Tap Forgot password on the sign-in screen." in body() }
        assertTrue(body(), "Tap Forgot password on the sign-in screen." in body())
        // back goes to the category's page
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { controller.get().findViewById<View>(R.id.webview) == null }
        assertTrue(viewTexts(root).toString(), "Reset your password" in viewTexts(root) && !controller.get().isFinishing)
    }

    /** A link in an article to another of the knowledge base's articles, tapped, opens that article. */
    @Test
    fun aLinkToAnotherArticleOpensIt() = onKnowledgeBase { controller, root ->
        tapTextView(root, "Getting started")
        tapTextView(root, "Reset your password")
        // the page the knowledge base shows last (the one it leaves may stay a moment)
        val pages = (controller.get().supportFragmentManager.findFragmentByTag("HcKbBaseFragment") as HcKbBaseFragment).childFragmentManager
        val web = { pages.fragments.lastOrNull()?.view?.findViewById<ArticleWebView>(R.id.webview) }
        val body = { web()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty() }
        idleUntil { "Tap Forgot password on the sign-in screen." in body() }
        // the web view hands a tapped link to its client
        shadowOf(web()).webViewClient.shouldOverrideUrlLoading(web(), "https://help.example/en/article/102-sign-in")
        idleUntil { "Use your e-mail and password." in body() }
        assertTrue(body(), "Use your e-mail and password." in body())
    }

    /** A search the knowledge base finds nothing for says so, with no Retry button under it (nothing is there to retry). */
    @Test
    fun aSearchThatFindsNothingSaysSoWithoutRetry() = onKnowledgeBase { controller, root ->
        (findTextView(root) { it is EditText } as EditText).setText("no such words")
        val shown = { text: String -> findTextView(root) { it.text == text && it.isShown } != null }
        idleUntil { root.requestLayout(); shown("Nothing found") }
        assertTrue(viewTexts(root).toString(), shown("Nothing found") && !shown(controller.get().getString(R.string.hckb_retry)))
    }

    companion object {
        // before the app's start, whose init of the library loads the application's settings (and keeps them for later inits)
        @BeforeClass
        @JvmStatic
        fun knowledgeBaseOnly() {
            chatServer("setTabs", 2, 1)
        }

        @AfterClass
        @JvmStatic
        fun chatOnlyAgain() {
            chatServer("setTabs", 1, 1)
        }
    }
}
