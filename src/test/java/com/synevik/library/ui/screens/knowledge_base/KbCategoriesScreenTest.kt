package com.synevik.library.ui.screens.knowledge_base

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.viewTexts as texts
import com.synevik.library.R
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.screens.knowledge_base.categories.list.HcKbCategoriesFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the knowledge base's categories screen lists the server's categories, and a search finds an article. */
@RunWith(RobolectricTestRunner::class)
class KbCategoriesScreenTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        System.setProperty("synevik.base.url", server.baseUrl)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
        SyneVik.initialize("acme", 7, "secret")
        // the knowledge base's language, which its host sets from the knowledge base's settings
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
    fun theCategoriesShowAndASearchFindsTheArticle() {
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.hc_main_container, HcKbCategoriesFragment()).commitNow()
        val root = activity.findViewById<View>(R.id.rvItems)
        idleUntil { root.requestLayout(); "Getting started" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Getting started", "Billing")))

        activity.findViewById<EditText>(R.id.editText).setText("password")
        idleUntil { root.requestLayout(); "Reset your password" in texts(root) }
        assertTrue(texts(root).toString(), "Reset your password" in texts(root))

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
