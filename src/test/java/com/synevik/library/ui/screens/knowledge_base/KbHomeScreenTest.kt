package com.synevik.library.ui.screens.knowledge_base

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.R
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MenuItemClickListener
import androidx.fragment.app.DialogFragment
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik

/**
 * The knowledge base's host (its categories and a category's page from the program's start:
 * HelpKnowledgeBaseFromSettingsTest), opened as the chat screen opens it for an article, shows that article; a language picked from
 * its toolbar becomes the knowledge base's language (the categories page puts no locale code up as its title); a
 * password-protected one asks for the password.
 */
@RunWith(RobolectricTestRunner::class)
class KbHomeScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() = startSyneVik(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun aPickedLanguageBecomesTheKnowledgeBasesLanguage() {
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        val host = HcKbBaseFragment.newInstance(true, false, null)
        activity.supportFragmentManager.beginTransaction().replace(R.id.hc_main_container, host).commitNow()
        val root = activity.findViewById<View>(R.id.hc_main_container)
        idleUntil { root.requestLayout(); "Getting started" in texts(root) }
        assertEquals("", host.binding!!.toolbar.title.toString())
        // the toolbar's language item (id 500) hands its click to this listener
        MenuItemClickListener(host, 0).invoke(500)
        idleUntil { host.childFragmentManager.findFragmentByTag("KbLocalePickerDialog")?.view != null }
        val picker = host.childFragmentManager.findFragmentByTag("KbLocalePickerDialog") as DialogFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.list)
        idleUntil { picker.requireView().requestLayout(); rows.childCount == 2 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Deutsch" in texts(it) }.performClick()
        idleUntil { host.viewModel.locale == "de" }

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aPasswordProtectedHomeAsksForThePassword() {
        server.requireKbPassword()
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.hc_main_container, HcKbBaseFragment.newInstance(true, false, null)).commitNow()
        // the categories page reports the server's password requirement; the host puts its password page up
        idleUntil { activity.findViewById<View>(R.id.passwordInput)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.signInButton).isShown)
        assertFalse("Getting started" in texts(activity.findViewById(R.id.hc_main_container)))

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun anArticlePreviewOpensTheArticle() {
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        // the arguments the chat screen gives the host when an article in a message is tapped
        val host = HcKbBaseFragment().apply {
            arguments = bundleOf("article_id" to 103, "article_name" to null, "type" to "type_preview",
                "picker_mode" to false, "home_button_visible" to false)
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.hc_main_container, host).commitNow()
        val root = activity.findViewById<View>(R.id.hc_main_container)
        idleUntil { root.requestLayout(); "Reset your password" in texts(root) }
        assertFalse(texts(root).toString(), "Billing" in texts(root))
        val body = shadowOf(activity.findViewById<ArticleWebView>(R.id.webview)).lastLoadDataWithBaseURL?.data
        assertTrue(body.toString(), body.orEmpty().contains("Tap Forgot password on the sign-in screen."))
        assertEquals(1, host.childFragmentManager.backStackEntryCount)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
