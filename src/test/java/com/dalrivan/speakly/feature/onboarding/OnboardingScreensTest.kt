/*
 * Composes each onboarding screen in a bare ComponentActivity over OnboardingRepos. Each test
 * waits with waitFor until its view model's state and the screen's texts are ready, then taps
 * through semantics click actions and checks the names RecordingNavigator recorded. setUp drains
 * the target-language and selected-language flows before any model is built, and tearDown closes
 * OnboardingRepos, which clears every kept model.
 */
package com.dalrivan.speakly.feature.onboarding

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.onboarding.allsetup.OnboardingAllSetUpScreen
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ScreenContent
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreen
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel
import java.time.Duration
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts as texts
import com.dalrivan.speakly.feature.semanticsNodes as nodes
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The landing, interface-language and all-set-up screens, composed and tapped, over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var on: OnboardingRepos
    /**
     * JUnit creates a new test-class instance for each test, so every test starts with an empty
     * call list.
     */
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        on = OnboardingRepos(folder.root)
        // Both flows are collected to completion before any screen's model is built.
        awaitIdlingMain {
            on.repos.global.observeTargetLangs().last()
            on.repos.global.observeSelectedLang().last()
        }
    }

    @After
    fun tearDown() = on.close()

    /** The landing shows its title and the interface language; Start opens onboarding, the link signs in, the language opens the list. */
    @Test
    fun landingStartsOnboardingOrSignsIn() {
        // keep makes closing clear this model before the backend shuts down.
        val model = on.keep(LandingViewModel(
            navigator, on.repos.global, on.repos.users,
            ConsentManager(on.repos.dataStore, ApplicationProvider.getApplicationContext()),
            UserRemoteDataSourceImpl(on.repos.retrofit.create(UserApi::class.java), on.repos.processor),
            on.repos.dispatchers, on.repos.analytics, on.tracker,
        ))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LandingScreen(PaddingValues(), model) }
        // Success can arrive before composition shows any text, so the test also waits for more
        // than three texts.
        on.waitFor { model.resourceState.value is Resource.Success && texts(activity.window.decorView).size > 3 }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Learn to speak a new language" in shown)
        assertTrue(shown.toString(), (model.resourceState.value as Resource.Success).data.languageDisplayName in shown)

        // Each click runs the looper before returning, so the three calls are recorded in exactly
        // this order.
        click(activity.window.decorView, "Start")
        click(activity.window.decorView, "Log in")
        // The interface language name shown on the landing is itself clickable and opens the
        // language list.
        click(activity.window.decorView, (model.resourceState.value as Resource.Success).data.languageDisplayName)
        assertEquals(listOf("getStarted", "logIn", "chooseInterfaceLanguage"), navigator.calls)
    }

    /** The interface-language list shows the languages by their own names; tapping another one switches and goes back. */
    @Test
    fun interfaceLanguageScreenSwitchesTheLanguage() {
        on.repos.loadUser()
        val model = on.keep(ChooseInterfaceLanguageViewModel(
            ApplicationProvider.getApplicationContext(), navigator, on.repos.global, on.repos.users,
            on.repos.dispatchers, on.repos.analytics, on.tracker,
        ))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ScreenContent(PaddingValues(), model) }
        on.waitFor { model.stateFlow.value is Resource.Success && texts(activity.window.decorView).isNotEmpty() }
        val data = (model.stateFlow.value as Resource.Success).data
        // first throws NoSuchElementException unless the list holds at least one language other
        // than the current one.
        val other = data.localizedBlangs.first { it.blang.id != data.currentBlang.id }
        // The list can finish composing after the state turns Success, so the test waits for this
        // particular endonym.
        on.waitFor { other.endonym in texts(activity.window.decorView) }
        click(activity.window.decorView, other.endonym)
        on.waitFor { navigator.calls.isNotEmpty() }
        assertEquals(listOf("back"), navigator.calls)
        // refreshUser fetches the user again; a null result makes ?.code null and fails the
        // comparison.
        assertEquals(other.blang.info.code, awaitIdlingMain { on.repos.users.refreshUser() }?.code)
    }

    /** The "all set up" screen plays its animation and then hands on to what comes next. */
    @Test
    fun allSetUpHandsOnAfterItsAnimation() {
        // Set by the screen's finish callback.
        var finished = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingAllSetUpScreen(PaddingValues()) { finished = true } }
        // waitFor returns without failing on timeout, so the assertion below is what catches a
        // screen that never finishes.
        on.waitFor { finished }
        assertTrue(finished)
    }

    /** Taps the clickable node that shows [text] (exactly, else within a longer text). */
    private fun click(root: View, text: String) {
        // Only nodes with an OnClick action are searched. An exact text match wins; failing that,
        // among nodes whose text contains the string, the one with the fewest texts is chosen,
        // which is the narrowest container. If neither matches, error lists every text on screen.
        val clickable = nodes(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        val target = clickable.firstOrNull { n -> n.allTexts().any { it == text } }
            ?: clickable.filter { n -> n.allTexts().any { text in it } }.minByOrNull { it.allTexts().size }
            ?: error("nothing clickable shows \"$text\" in ${texts(root)}")
        // The !! throws if the OnClick action carries no function.
        target.config[SemanticsActions.OnClick].action!!()
        // Ten 50 ms idles give the click's effects 500 ms of looper time before the caller
        // continues.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }
}
