/*
 * Drives two onboarding video screens through clicks and back presses in a Robolectric activity
 * and checks what they post to the controller's view model. Each test builds an activity
 * controller and hands it to host, which themes the activity, sets it up and adds the screen at
 * once. The tests then call idle so the main looper runs the screen's queued work. The view model
 * is made per test instance and given to the onboarding module in setUp, so its event live data
 * starts null and records only the move a screen makes.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.onboarding.core.di.onboardingFeatureModule
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The old onboarding's video screens, each hosted in an activity with the onboarding
 * controller's module loaded around its view model: the continue button shows only once the video
 * has been opened and closed, back first closes an open video, and leaving goes on to the next step.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingVideoFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    /**
     * Stays null until a screen leaves; the assertions read the move from the wrapper it holds.
     */
    private val featureVM = OnboardingFeatureControllerViewModel()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Before
    fun setUp() {
        signInDemoLearner(app, backend)
        loadKoinModules(onboardingFeatureModule("onboarding", featureVM))
    }

    @Test
    fun backFirstClosesTheOpenVideoThenLeaves() {
        val start = Robolectric.buildActivity(AppCompatActivity::class.java)
        val screen = OnboardingVideoFragment0()
        val activity = host(start, screen)
        assertEquals(View.GONE, screen.binding.next.visibility)

        screen.binding.cardFg.performClick()
        idle()
        assertEquals(View.VISIBLE, screen.binding.player.visibility)
        // With the player open, this first back press only closes it: no event is posted and the
        // continue button appears.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, screen.binding.player.visibility)
        assertEquals(View.VISIBLE, screen.binding.next.visibility)
        assertNull(featureVM.eventLiveData.value)

        // No player is open now, so this back press leaves the screen and posts the move on.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(Event.GoFromOnboardingVideoToNext, featureVM.eventLiveData.value?.value)
        // Tears the activity down so it does not outlive the test.
        start.pause().stop().destroy()
    }

    @Test
    fun continueShowsOnceThePlayerIsClosedAndLeadsOn() {
        val start = Robolectric.buildActivity(AppCompatActivity::class.java)
        val screen = OnboardingVideoFragment1()
        val activity = host(start, screen)
        assertEquals(View.GONE, screen.binding.next.visibility)

        screen.binding.cardFg.performClick()
        idle()
        // the player's own close button
        screen.binding.player.findViewById<View>(com.dalrivan.speakly.libraries.speaklyView.R.id.O).performClick()
        idle()
        assertEquals(View.GONE, screen.binding.player.visibility)
        assertEquals(View.VISIBLE, screen.binding.next.visibility)

        screen.binding.next.performClick()
        assertEquals(Event.GoFromOnboardingVideoToNext, featureVM.eventLiveData.value?.value)
        start.pause().stop().destroy()
    }

    private fun host(start: org.robolectric.android.controller.ActivityController<AppCompatActivity>, screen: Fragment): AppCompatActivity {
        // The theme is set before setup runs onCreate, because AppCompat views need an AppCompat
        // theme on their activity.
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        // commitNow adds the screen at once, so its binding exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
        return activity
    }

    /**
     * Advances the main looper's clock by one second and runs every task due by then, so delayed
     * posts and animations finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
