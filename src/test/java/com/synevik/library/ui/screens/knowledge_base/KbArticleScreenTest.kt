package com.synevik.library.ui.screens.knowledge_base

import android.os.Looper
import android.widget.TextView
import com.dalrivan.speakly.feature.idleUntil
import com.synevik.library.R
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView
import com.synevik.library.ui.screens.knowledge_base.article.HcKbArticleFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: an article's page shows the server's title and body. */
@RunWith(RobolectricTestRunner::class)
class KbArticleScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        startSyneVik(server)
        syneVikKoin().get<SettingsRepository>().setKbLocale("en")
    }

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun anArticleShowsItsTitleAndBody() {
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.hc_main_container, HcKbArticleFragment.newInstance(103, null)).commitNow()
        val title = activity.findViewById<TextView>(R.id.textViewTitle)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Reset your password", title.text.toString())
        val body = shadowOf(activity.findViewById<ArticleWebView>(R.id.webview)).lastLoadDataWithBaseURL?.data
        assertTrue(body.toString(), body.orEmpty().contains("Tap Forgot password on the sign-in screen."))

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
