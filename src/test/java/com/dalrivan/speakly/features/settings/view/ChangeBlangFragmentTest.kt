/*
 * Runs the change-base-language screen against the in-process SpeaklyBackend, which the rule puts
 * behind the old screens. signInDemoLearner signs a demo learner in and returns the object whose
 * blang is read before and after the tap. A proxy stands in for the feature actions and records
 * their method names. The test picks the first offered language that differs from the current base
 * language, taps its row and waits until the screen asks for a refresh. It then checks both the
 * recorded call and the saved language.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.settings.repository.SettingsRepositoryImpl
import com.dalrivan.speakly.features.settings.viewModel.ChangeBlangViewModelImpl
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil as waitFor
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyView.onboarding.LanguagesAdapter
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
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
    /**
     * JUnit builds a new test instance per test method, so each test gets its own backend state.
     */
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun savesTheChosenBaseLanguage() {
        val users = signInDemoLearner(app, backend)
        val asked = mutableListOf<String>()
        // Every action call is recorded by name and answered with null.
        val actions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsFeatureActions::class.java)) { _, method, _ ->
            asked += method.name
            null
        } as SettingsFeatureActions
        loadKoinModules(module { viewModel { ChangeBlangViewModelImpl(actions, SettingsRepositoryImpl(get()), get(), get()) } })
        val start = startHostActivity()
        val activity = start.get()
        val screen = ChangeBlangFragment.getCreator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The list's adapter is cast to LanguagesAdapter so that its currentList can be read.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.X)
        val adapter = list.adapter as LanguagesAdapter
        // The languages arrive from the backend asynchronously, so idleUntil keeps idling until
        // the list has at least one row.
        waitFor { adapter.itemCount > 0 }
        // The current code is read before the tap, because users.blang holds the new language
        // afterwards.
        val before = users.blang!!.code
        // For example, if the rows' codes are [A, B] and the current one is A, other is 1.
        val other = adapter.currentList.indexOfFirst { it.lang.info.code != before }
        // indexOfFirst gives -1 when every row matches the current language, and the message names
        // that case.
        assertTrue("another base language is offered", other >= 0)
        val chosen = adapter.currentList[other].lang.info.code
        // An unlaid-out RecyclerView binds no rows, and findViewHolderForAdapterPosition would
        // return null. Exact width with unspecified height lets every row be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        // The save is asynchronous, so the asserts wait for the refresh request that follows it.
        waitFor { "refreshScreen" in asked }

        assertEquals(listOf("refreshScreen"), asked)
        assertEquals(chosen, users.blang!!.code)
        start.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
