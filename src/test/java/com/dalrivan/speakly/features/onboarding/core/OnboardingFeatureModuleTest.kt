package com.dalrivan.speakly.features.onboarding.core

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.onboarding.core.di.onboardingFeatureModule
import com.dalrivan.speakly.features.onboarding.view.LandingFragment
import com.dalrivan.speakly.features.onboarding.view.SplashFragment
import com.dalrivan.speakly.libraries.OldOnboardingOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The old onboarding as its controller joins it: with the controller's module loaded around
 * its view model, the splash loads the signed-in learner's data and hands over to the controller, the
 * landing screen loads the base languages from the backend replacement and
 * leads to log-in and to the language choice (the log-in itself: SignInFragmentTest). (The controller itself stays out with the
 * onboarding videos, whose YouTube player no registry serves.)
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFeatureModuleTest {
    private val backend = SpeaklyBackend()
    private val featureVM = OnboardingFeatureControllerViewModel()

    @get:Rule
    val onboarding = OldOnboardingOnOwnBackend(backend, featureVM, withSupportChat = true)

    @Test
    fun theLandingLoadsTheLanguagesAndLeadsOn() {
        val start = startHostActivity()
        val activity = start.get()
        val landing = LandingFragment.getCreator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, landing).commitNow()

        idleUntil { landing.viewModel.langs.value is Resource.Success }
        assertEquals(View.VISIBLE, landing.binding.secondText.visibility)
        assertNotNull(landing.binding.secondText.text.toString().ifEmpty { null })

        landing.binding.thirdText.performClick()
        assertEquals(Event.GoFromLandingToSignIn, featureVM.eventLiveData.value!!.value)
        landing.binding.titleText.performClick()
        assertEquals(Event.GoFromLandingToGetStarted, featureVM.eventLiveData.value!!.value)
        start.pause().stop().destroy()
    }

    @Test
    fun theSplashLoadsTheLearnersDataAndLeadsOn() {
        // a learner who signed in before (the sign-in starts the old libraries again: the module goes back in)
        signInDemoLearner(ApplicationProvider.getApplicationContext(), backend)
        loadKoinModules(onboardingFeatureModule("onboarding", featureVM))
        val start = startHostActivity()
        val activity = start.get()
        val splash = SplashFragment.creator()()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, splash).commitNow()

        // the logo fades out before the splash hands over
        repeat(200) {
            if (featureVM.eventLiveData.value == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(25)
            }
        }
        val failure = splash.viewModel.loadState.value as? Resource.Failure
        assertEquals(failure?.throwable?.toString(), Event.GoFromSplashToNext, featureVM.eventLiveData.value?.value)
        start.pause().stop().destroy()
    }
}
