/*
 * Drives the onboarding view models (landing, log-in, password recovery and guest sign-up) under
 * Robolectric and checks their state flows and the navigator calls they make. Every model is built
 * on the repositories that setUp creates from this test's temporary folder. Each test creates its
 * models through keep, acts on them, and then polls with waitFor until the asynchronous state it
 * expects appears. tearDown closes the repositories after every test. JUnit creates a new test
 * object per method, so the recording navigator and its calls list start empty in each test.
 */
package com.dalrivan.speakly.feature.onboarding

import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.google.firebase.firestore.FirebaseFirestore
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklyremote.api.UserApi
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel
import com.dalrivan.speakly.feature.onboarding.remote.RegistrationFormAsGuestDto
import com.dalrivan.speakly.feature.loadUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding view models through the real repositories against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This is lateinit because it needs the folder's root, which exists only once the rule has run
     * before setUp.
     */
    private lateinit var on: OnboardingRepos
    /**
     * The landing and log-in models share this navigator. Its calls list is what the assertions
     * read, in the order the calls were made.
     */
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        // Built on this test's own folder root, so each test's stored data starts in a new
        // directory.
        on = OnboardingRepos(folder.root)
        // The language lists and the signed-in user, stored as the app's start leaves them.
        on.repos.loadUser()
    }

    @After
    fun tearDown() = on.close()

    /**
     * Every log-in model gets the same navigator and repositories. A model created after password
     * recovery therefore signs in against the password that recovery set.
     */
    private fun logIn() = on.keep(
        LogInViewModel(navigator, "landing", false, on.repos.dispatchers, on.onboarding, on.repos.users, on.repos.analytics, on.tracker)
    )

    /** Landing: a first start asks for tracking consent; Start opens onboarding, the link signs in, accepting stores consent. */
    @Test
    fun landingAsksForConsentAndStartsOnboarding() {
        // Consent lives in the repositories' data store, so the model and the reads below see the
        // same stored values.
        val consent = ConsentManager(on.repos.dataStore, ApplicationProvider.getApplicationContext())
        val model = on.keep(LandingViewModel(
            navigator, on.repos.global, on.repos.users, consent,
            UserRemoteDataSourceImpl(on.repos.retrofit.create(UserApi::class.java), on.repos.processor),
            on.repos.dispatchers, on.repos.analytics, on.tracker,
        ))
        // The dialog flag is set asynchronously. Waiting first keeps the assertion from reading it
        // before the model has decided.
        on.waitFor { model.showConsentDialog.value }
        assertTrue(model.showConsentDialog.value)
        model.onStartClicked()
        model.onHtmlButtonClick()
        // Start and the HTML link each make one navigator call, recorded in this order:
        // getStarted, then logIn.
        assertEquals(listOf("getStarted", "logIn"), navigator.calls)
        model.onAccept()
        // Accepting writes consent asynchronously. The wait polls the store until the dialog is
        // recorded as shown, and only then are both flags read together.
        on.waitFor { runBlocking { consent.isConsentDialogShown() } }
        assertTrue(runBlocking { consent.isConsentDialogShown() && consent.isAnalyticsGranted() })
    }

    /** Sign in: the button waits for a valid email and password; the server's answer decides the rest. */
    @Test
    fun signInWithEmailFailsOnAWrongPasswordAndSucceedsOnTheRightOne() {
        val model = logIn()
        model.email = "demo@speakly.test"
        // With this email, "wrong" leaves the button Disabled while "wrong-password" below enables
        // it, so the outcome rests on the password text alone.
        model.password = "wrong"
        model.reassessSignInButtonState()
        // The condition never holds, so nothing ends this wait early, and the Disabled state is
        // checked only after it.
        on.waitFor { false }
        assertEquals(ButtonState.Disabled, model.buttonState.value)

        model.password = "wrong-password"
        model.reassessSignInButtonState()
        // The test signs in only once the button is Enabled.
        on.waitFor { model.buttonState.value == ButtonState.Enabled }
        model.onEmailSignIn()
        // A wrong password yields an Error resource. After it the model shows its error and the
        // button stays Enabled.
        on.waitFor { model.signInResource.value is Resource.Error }
        assertTrue(model.errorShown.value)
        assertEquals(ButtonState.Enabled, model.buttonState.value)

        // The same model is reused with only the password changed. No reassessment is called
        // because the button is still Enabled.
        model.password = "demo-password"
        model.onEmailSignIn()
        on.waitFor { model.signInResource.value is Resource.Success }
        assertTrue(model.signInResource.value is Resource.Success)
    }

    /** Password recovery: a code mailed to the address and a strong new password let the user sign in with it. */
    @Test
    fun passwordRecoverySetsANewPassword() {
        val model = on.keep(PasswordRecoveryViewModel(navigator, on.onboarding))
        model.email = "demo@speakly.test"
        // The send button is enabled by setting its state directly, not through the model's own
        // check.
        model.emailButtonState.value = ButtonState.Enabled
        model.onSendEmailClick()
        // Sending moves the step to Reset once the server answers.
        on.waitFor { model.step.value == PasswordRecoveryViewModel.Step.Reset }
        // The code is read from the backend by the same address. !! fails the test if no code was
        // issued.
        model.code = on.repos.backend.passwordResetCode("demo@speakly.test")!!
        model.newPassword = "weak"
        model.confirmation = "weak"
        model.refreshButtonState()
        // "weak" fails the model's password checks, so after refreshButtonState the reset button
        // is Disabled.
        assertEquals(ButtonState.Disabled, model.resetButtonState.value)
        // "Better-pass1" has 12 characters, a capital, a symbol and a digit, which are the four
        // checks the recovery screen lists.
        model.newPassword = "Better-pass1"
        model.confirmation = "Better-pass1"
        model.refreshButtonState()
        model.onResetPasswordClick()
        on.waitFor { model.step.value == PasswordRecoveryViewModel.Step.Success }
        assertEquals(PasswordRecoveryViewModel.Step.Success, model.step.value)

        // A new log-in model signs in with the new password, which shows the server stored it.
        val login = logIn()
        login.email = "demo@speakly.test"
        login.password = "Better-pass1"
        login.onEmailSignIn()
        on.waitFor { login.signInResource.value is Resource.Success }
        assertTrue(login.signInResource.value is Resource.Success)
    }

    /** Guest sign-up: a guest who signs up with Google becomes a registered account. */
    @Test
    fun guestSignsUpWithGoogle() {
        val guest = runBlocking {
            // The guest is signed up directly through the remote data source. first() takes the
            // flow's first emission, which carries the token.
            on.remote.signupAsGuest(RegistrationFormAsGuestDto(timezone = 0, blang = 1, flang = 2)).first()
        }
        // Later calls authenticate as this guest, with the header value built as "Token " followed
        // by the guest's token.
        on.authToken = "Token " + guest.token
        val calls = mutableListOf<String>()
        // The guest model takes a GuestSignUpNavigator, and this object records each of its three
        // calls by name.
        val guestNavigator = object : GuestSignUpNavigator {
            override fun navigateToLogIn(email: String, isRecreate: Boolean) { calls += "logIn" }
            override fun navigateToClassroom() { calls += "classroom" }
            override fun navigateBack() { calls += "back" }
        }
        val model = on.keep(GuestSignUpViewModel(
            guestNavigator, "classroom", false, false, on.repos.dispatchers, on.onboarding, on.repos.users,
            on.repos.global, on.repos.analytics, on.tracker, com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature(on.repos.dataStore),
        ))
        model.onGoogleSignUpSuccess("google-account-42")
        // The wait accepts either outcome, so an Error is reported by the assertion below rather
        // than by the wait.
        on.waitFor { model.signUpResource.value is Resource.Success || model.signUpResource.value is Resource.Error }
        assertTrue(model.signUpResource.value is Resource.Success)
        // Exactly one registration is counted after the first sign-up.
        assertEquals(1, on.registrations)
        // The same Google account cannot be joined to a second guest.
        val second = runBlocking {
            on.remote.signupAsGuest(RegistrationFormAsGuestDto(timezone = 0, blang = 1, flang = 2)).first()
        }
        // The second guest's token replaces the first. The connect attempt below then runs as the
        // new guest with the same Google account.
        on.authToken = "Token " + second.token
        // last() collects the connect flow to its end and keeps its final emission, which must be
        // an Error.
        val again = runBlocking { on.onboarding.googleGuestConnect("google-account-42").last() }
        assertTrue(again is Resource.Error)
    }
}
