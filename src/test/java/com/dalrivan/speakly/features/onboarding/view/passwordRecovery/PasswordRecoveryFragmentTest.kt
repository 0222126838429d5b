package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.OldOnboardingOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertNull

/**
 * The old password recovery as its controller shows it: the learner asks for a code for the
 * backend replacement's account, the controller moves the screen to its next step on the view
 * model's word, the mailed code and a new password are saved, and the success action leads back
 * to log-in, where the new password signs in.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private val featureVM = OnboardingFeatureControllerViewModel()

    @get:Rule
    val onboarding = OldOnboardingOnOwnBackend(backend, featureVM, withSupportChat = true)

    @Test
    fun theLearnerSetsANewPasswordWithTheMailedCode() {
        val (start, recovery) = hostRecoveryAndAskForTheCode()
        assertEquals(Event.GoFromPasswordRecoverySendCodeToNext, featureVM.eventLiveData.value?.value)
        val code = backend.passwordResetCode("demo@speakly.test")!!

        // what the controller does on that event
        val newPassword = goToTheNewPasswordStep(recovery)
        newPassword.binding.password.setText("fresh-password")
        newPassword.binding.passwordConfirmation.setText("fresh-password")
        // the code has six digits before saving is possible
        assertFalse(newPassword.binding.savePassword.isEnabled)
        newPassword.binding.code.setText(code)
        assertTrue(newPassword.binding.savePassword.isEnabled)
        newPassword.binding.savePassword.performClick()

        idleUntil { newPassword.viewModel.result.value is Resource.Success<*> }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, newPassword.binding.formLayout.visibility)
        newPassword.binding.successAction.performClick()
        assertEquals(Event.GoFromPasswordRecoveryToSignIn, featureVM.eventLiveData.value?.value)

        val repository = GlobalContext.get().get<OnboardingRepository>()
        assertTrue(settle(repository.logIn(AuthData(email = "demo@speakly.test", password = "fresh-password"))) is Resource.Success)
        start.pause().stop().destroy()
    }

    @Test
    fun aWrongCodeShowsItsErrorAndKeepsTheOldPassword() {
        val (start, recovery) = hostRecoveryAndAskForTheCode()
        val newPassword = goToTheNewPasswordStep(recovery)
        val wrong = if (backend.passwordResetCode("demo@speakly.test") == "000000") "111111" else "000000"
        newPassword.binding.code.setText(wrong)
        newPassword.binding.password.setText("fresh-password")
        newPassword.binding.passwordConfirmation.setText("fresh-password")
        newPassword.binding.savePassword.performClick()

        idleUntil { newPassword.viewModel.result.value is Resource.Failure<*> }
        assertEquals(View.VISIBLE, newPassword.binding.error.visibility)
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.incorrect_code), newPassword.binding.error.text.toString())
        assertTrue(newPassword.binding.savePassword.isEnabled)
        val repository = GlobalContext.get().get<OnboardingRepository>()
        assertTrue(settle(repository.logIn(AuthData(email = "demo@speakly.test", password = "demo-password"))) is Resource.Success)
        start.pause().stop().destroy()
    }

    /**
     * The recovery screen in an activity, as the controller adds it, where the learner asks for a code
     * for the backend replacement's account on its first step.
     */
    private fun hostRecoveryAndAskForTheCode(): Pair<ActivityController<AppCompatActivity>, PasswordRecoveryFragment> {
        // the languages, which the splash loads before the landing (the sign-in saves the learner with them)
        val global = GlobalContext.get().get<GlobalRepository>()
        settle(global.loadFlangs(true))
        settle(global.loadBlangs(true))
        val start = startHostActivity(theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = start.get()
        val recovery = PasswordRecoveryFragment.creator()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, recovery, PasswordRecoveryFragment::class.java.simpleName).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val sendCode = recovery.childFragmentManager
            .findFragmentByTag(PasswordRecoverySendCodeFragment::class.java.simpleName) as PasswordRecoverySendCodeFragment
        sendCode.binding.email.setText("demo@speakly.test")
        sendCode.binding.send.performClick()
        idleUntil { featureVM.eventLiveData.value != null }
        return start to recovery
    }

    /** What the controller does on the first step's event: the screen's next step, the new password. */
    private fun goToTheNewPasswordStep(recovery: PasswordRecoveryFragment): PasswordRecoverySetNewPasswordFragment {
        recovery.goToNextStep()
        shadowOf(Looper.getMainLooper()).idle()
        return recovery.childFragmentManager
            .findFragmentByTag(PasswordRecoverySetNewPasswordFragment::class.java.simpleName) as PasswordRecoverySetNewPasswordFragment
    }

    @Test
    fun correctingTheConfirmationClearsTheMismatchMessage() {
        val (start, recovery) = hostRecoveryAndAskForTheCode()
        val newPassword = goToTheNewPasswordStep(recovery)
        newPassword.binding.code.setText(backend.passwordResetCode("demo@speakly.test")!!)
        newPassword.binding.password.setText("fresh-password")
        newPassword.binding.passwordConfirmation.setText("fresh-passwort")
        // the keyboard's done key on the confirmation tries to save
        newPassword.binding.passwordConfirmation.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.passwords_do_not_match),
            newPassword.binding.codeLayout.error?.toString())
        newPassword.binding.passwordConfirmation.setText("fresh-password")
        assertNull(newPassword.binding.codeLayout.error)
        start.pause().stop().destroy()
    }
}
