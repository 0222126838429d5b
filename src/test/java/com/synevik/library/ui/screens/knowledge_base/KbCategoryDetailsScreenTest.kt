package com.synevik.library.ui.screens.knowledge_base

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.R
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J2: a category's page lists its sections' articles; a section's footer shows the articles past the third. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class KbCategoryDetailsScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        System.setProperty("synevik.base.url", server.baseUrl)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
        SyneVik.initialize("acme", 7, "secret")
        syneVikKoin().get<SettingsRepository>().setKbLocale("en")
    }

    @After
    fun stop() {
        syneVikKoinApplication?.close()
        syneVikKoinApplication = null
        System.clearProperty("synevik.base.url")
        server.close()
    }

    @Test
    fun aCategoryShowsItsArticlesAndTheFooterShowsTheRest() {
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.hc_main_container, HcKbCategoryDetailsFragment.newInstance("Getting started", 1, -1)).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        idleUntil { list.requestLayout(); "Create an account" in texts(list) }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Getting started", "Account", "Reset your password", "2 more articles")))
        assertFalse(shown.toString(), "Delete your account" in shown)

        (0 until list.childCount).map { list.getChildAt(it) }.first { "2 more articles" in texts(it) }.performClick()
        idleUntil { list.requestLayout(); "Delete your account" in texts(list) }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Change your e-mail", "Hide articles")))

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
