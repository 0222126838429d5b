package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.settings.repository.SettingsRepositoryImpl
import com.dalrivan.speakly.features.settings.viewModel.ChangeBlangViewModelImpl
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.onboarding.LanguagesAdapter
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The old change-base-language screen (its host stays out, so it is shown in a plain activity with
 * the settings module's view model) lists the base languages paired with the user's course from the
 * backend replacement; a tap on another one saves it as the user's base language and asks the
 * feature to refresh.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeBlangFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private var baseUrl: String? = null

    @After
    fun tearDown() {
        stopKoin()
        backend.close()
        baseUrl?.let { System.setProperty(BASE_URL, it) } ?: System.clearProperty(BASE_URL)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun savesTheChosenBaseLanguage() {
        baseUrl = System.getProperty(BASE_URL)
        System.setProperty(BASE_URL, backend.startServer())
        val users = signInDemoLearner(app, backend)
        val asked = mutableListOf<String>()
        val actions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsFeatureActions::class.java)) { _, method, _ ->
            asked += method.name
            null
        } as SettingsFeatureActions
        loadKoinModules(module { viewModel { ChangeBlangViewModelImpl(actions, SettingsRepositoryImpl(get()), get(), get()) } })
        val start = Robolectric.buildActivity(AppCompatActivity::class.java)
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        val screen = ChangeBlangFragment.getCreator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.X)
        val adapter = list.adapter as LanguagesAdapter
        waitFor { adapter.itemCount > 0 }
        val before = users.blang!!.code
        val other = adapter.currentList.indexOfFirst { it.lang.info.code != before }
        assertTrue("another base language is offered", other >= 0)
        val chosen = adapter.currentList[other].lang.info.code
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        waitFor { "refreshScreen" in asked }

        assertEquals(listOf("refreshScreen"), asked)
        assertEquals(chosen, users.blang!!.code)
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val BASE_URL = "speakly.api.base.url"
    }
}
