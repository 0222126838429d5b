package com.dalrivan.speakly.features.onboarding.view

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.libraries.OldOnboardingOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The old log-in screen as its controller shows it: SignInFragment hosts the form
 * (AuthFragment in sign-in mode) as its child; the learner types the backend replacement's
 * account, the button stays off until the form is valid, and the press signs in and hands over;
 * the form's recover link leads to password recovery.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private val featureVM = OnboardingFeatureControllerViewModel()

    @get:Rule
    val onboarding = OldOnboardingOnOwnBackend(backend, featureVM, withSupportChat = true)

    @Test
    fun theLearnerLogsInThroughTheForm() {
        // the languages, which the splash loads before the landing
        val global = GlobalContext.get().get<GlobalRepository>()
        settle(global.loadFlangs(true))
        settle(global.loadBlangs(true))
        val (start, form) = hostSignIn()

        // sign-in hides the name and starts with the button off
        assertEquals(View.GONE, form.binding.thirdInputLayout.visibility)
        assertFalse(form.binding.authenticate.isEnabled)
        form.binding.email.setText("demo@speakly.test")
        form.binding.password.setText("demo-password")
        assertTrue(form.binding.authenticate.isEnabled)
        form.binding.authenticate.performClick()

        idleUntil { featureVM.eventLiveData.value != null }
        assertEquals(Event.GoFromSignInToNextOnSuccess, featureVM.eventLiveData.value?.value)
        assertTrue(form.viewModel.emailResult.value is Resource.Success)
        assertEquals("Demo", GlobalContext.get().get<UserRepository>().user!!.firstName)
        start.pause().stop().destroy()
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStays() {
        val (start, form) = hostSignIn()

        form.binding.email.setText("demo@speakly.test")
        form.binding.password.setText("not-the-password")
        form.binding.authenticate.performClick()

        idleUntil { form.viewModel.emailResult.value is Resource.Failure }
        assertEquals(View.VISIBLE, form.binding.error.visibility)
        // the server refuses the credentials: the sign-in's own caption, not the sign-up's field errors
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.status_generic_on_boarding_error_caption), form.binding.error.text.toString())
        assertTrue(form.binding.authenticate.isEnabled)
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.action_sign_in), form.binding.authenticate.text.toString())
        assertEquals(null, featureVM.eventLiveData.value)
        start.pause().stop().destroy()
    }

    @Test
    fun theRecoverLinkLeadsToPasswordRecovery() {
        val (start, form) = hostSignIn()
        val caption = form.binding.captionText
        val link = (caption.text as Spanned).getSpans(0, caption.text.length, ClickableSpan::class.java).single()
        link.onClick(caption)
        assertEquals(Event.GoFromSignInToPasswordRecovery, featureVM.eventLiveData.value?.value)
        start.pause().stop().destroy()
    }

    /** The sign-in screen in an activity, as the controller adds it, and the form it hosts. */
    private fun hostSignIn(): Pair<ActivityController<AppCompatActivity>, AuthFragment> {
        val start = startHostActivity(theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = start.get()
        val signIn = SignInFragment.creator()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, signIn).commitNow()
        return start to signIn.childFragmentManager.findFragmentByTag("AuthFragment") as AuthFragment
    }
}
