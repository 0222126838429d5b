/*
 * Drives the onboarding authentication screen for email and Google, in sign-up or sign-in mode as
 * chosen by the Type read from the screen arguments. The public entry points submitAuth and
 * submitGoogleIdToken branch on that type to a start method. Each start method logs intent,
 * subscribes to a repository call on the main thread and keeps the subscription in disposables.
 * Each emitted Resource is posted to emailResult or googleResult, checked for an
 * incomplete-onboarding failure and logged; a Success also triggers analytics and a featureActions
 * navigation. The language ids and codes are shared state: they are seeded from globalRepository
 * at construction and overwritten from userRepository when a sign-up starts.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.libraries.analytics.AfAuthMethod
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.analytics.BranchAnalyticsEvent
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.GoogleSignInV2Data
import com.dalrivan.speakly.libraries.speaklyRepository.appContext
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserWithIncompleteOnboardingException
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import com.dalrivan.speakly.libraries.speaklyViewModel.utils.LocaleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Results reach the UI only through the LiveData fields below, so observers must be attached to
 * see Loading, Success or Failure states.
 */
class AuthViewModel(
    private val featureActions: OnboardingFeatureActions,
    private val onboardingRepository: OnboardingRepository,
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository
) : BaseUIViewModel() {
    companion object {}

    /**
     * Posted on eventLiveData wrapped in Once; its only case is raised from onEnter.
     */
    sealed class Event {
        object OnBackPressed : Event()
    }

    enum class Type { SIGN_UP, SIGN_IN }

    /**
     * Reads the mode from the arguments bundle on first access, not at construction. Arguments
     * must therefore be set before type is first read: a missing bundle throws from !!, and a
     * stored value that is not a Type fails the cast.
     */
    private val typeLazy: Lazy<Type> = lazy { arguments!!.getSerializable("DATA_TYPE") as Type }
    val type: Type by typeLazy

    /**
     * Language ids and codes used as analytics properties. They start as a snapshot of
     * globalRepository's active and selected languages. startEmailSignUp and startGoogleSignUp
     * replace them from userRepository, so sign-up events after that point carry the user's
     * languages.
     */
    private var flangId: Long? = null
    private var blangId: Long? = null
    private var flangCode: String? = null
    private var blangCode: String? = null

    init {
        flangId = globalRepository.activeLang?.id
        blangId = globalRepository.selectedLang?.id
        flangCode = globalRepository.activeLang?.info?.code
        blangCode = globalRepository.selectedLang?.info?.code
    }

    /* public */

    val emailResult = MutableLiveData<Resource<Any?>>()
    /**
     * Receives the full address built by loadTermsUrl.
     */
    val termsUrl = MutableLiveData<String>()
    val eventLiveData = MutableLiveData<Once<Event>>()
    /**
     * Generic one-shot status set by the emit methods below, separate from the email and Google
     * result streams.
     */
    val resourceOnce = MutableLiveData<Once<Any?>>()
    /**
     * Google flow results come from three sources: the repository stream, stream errors mapped to
     * Failure, and the missing-language check in startGoogleSignUp.
     */
    val googleResult = MutableLiveData<Resource<Any?>>()
    var step = 1

    /**
     * Logs only when opened is true. Sign-up events carry the language codes from the current
     * snapshot; sign-in events carry none.
     */
    fun trackScreenOpened(opened: Boolean) {
        if (!opened) return
        when (type) {
            Type.SIGN_UP -> {
                Analytics.logFaEventWithPairs(
                    name = "OB_Auth_OpenSignUp",
                    "flang" to flangCode,
                    "blang" to blangCode
                )
            }
            Type.SIGN_IN -> {
                Analytics.logFaEvent(
                    name = "OB_Auth_OpenSignIn"
                )
            }
        }
    }

    fun loadTermsUrl(url: String) {
        val message =
            "getTermsOfUseOrPrivacyPolicy: type=${type}, url=$url"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })

        // Plain string concatenation adds no separator, so the base and the url argument must
        // between them supply exactly one slash at the join.
        val baseUrl = globalRepository.getExportUrl()
        val fullUrl = "$baseUrl$url"

        termsUrl.assignValue(fullUrl)
    }

    fun emitFailure() {
        resourceOnce.assignValue(Once(Resource.Failure<Any?>()))
    }

    fun emitLoading() {
        resourceOnce.assignValue(Once(Resource.Loading<Any?>()))
    }

    fun emitSuccess() {
        resourceOnce.assignValue(Once(Resource.Success(Unit)))
    }

    /**
     * Routes email credentials by mode. Using when as an expression through .let { } makes the
     * compiler require a branch for every Type, so a new mode will not compile until it is handled
     * here.
     */
    fun submitAuth(authData: AuthData) {
        /* start auth */
        when (type) {
            Type.SIGN_UP -> startEmailSignUp(authData)
            Type.SIGN_IN -> startEmailSignIn(authData)
        }.let { }
    }

    /**
     * Delegates to featureActions.onEnter, which is a different method from this view model's own
     * onEnter override below.
     */
    fun navigateBack() {
        featureActions.onEnter()
    }

    fun navigateNext() {
        featureActions.close()
    }

    /**
     * Runs the base onEnter first, then posts OnBackPressed for the observing screen.
     */
    override fun onEnter() {
        super.onEnter()
        eventLiveData.assignValue(Once(Event.OnBackPressed))
    }

    /**
     * Same dispatch as submitAuth, for a Google ID token.
     */
    fun submitGoogleIdToken(token: String) {
        /* start auth */
        when (type) {
            Type.SIGN_UP -> startGoogleSignUp(token)
            Type.SIGN_IN -> startGoogleSignIn(token)
        }.let { }
    }

    fun navigateToNextOnboarding() {
        featureActions.showOnboardingIntro()
    }

    /**
     * Reports a client-side Google failure that never reached the repository. A null message
     * becomes a fixed default text, so the RuntimeException always has one. Sign-up failures also
     * carry the language codes.
     */
    fun logGoogleFailure(message: String?) {
        val exception = RuntimeException(message ?: "GoogleSignUpClient failure.")

        when (type) {
            Type.SIGN_UP -> {
                Analytics.logFailureEvent(
                    name = "OB_Auth_GoogleSignUp_Failure",
                    throwable = exception,
                    "flang" to flangCode,
                    "blang" to blangCode
                )
            }
            Type.SIGN_IN -> {
                Analytics.logFailureEvent(
                    name = "OB_Auth_GoogleSignIn_Failure",
                    throwable = exception
                )
            }
        }
    }

    /* private */

    private fun logGoogleSignUpStart() {
        Analytics.logEventWithPairs(
            name = "Intent:Onboarding/SignUp",
            "AccountType" to "Google",
            "Flang" to flangCode,
            "Blang" to blangCode
        )
        Analytics.logFaEventWithPairs(
            name = "OB_Auth_GoogleSignUp_Start",
            "flang" to flangCode,
            "blang" to blangCode
        )
    }

    /**
     * Serves as the Failure branch of the Google sign-up flow, so the event is tagged AccountType
     * Google, with the throwable message, possibly null, as Reason.
     */
    private fun handleEmailSignUpFailure(failure: Resource.Failure<*>) {
        failure.throwable.printStackTrace()
        Analytics.logEventWithPairs(
            name = "View:Onboarding/SignUpFailed",
            "AccountType" to "Google",
            "Flang" to flangCode,
            "Blang" to blangCode,
            "Reason" to failure.throwable.message
        )
    }

    /**
     * The Resource is posted to googleResult before any navigation, so observers see a Failure
     * even when handleIncompleteOnboarding then opens the trial offer. The unchecked cast only
     * widens the type parameter to match the LiveData.
     */
    private fun handleGoogleSignUpResource(it: Resource<*>) {
        googleResult.assignValue(it as Resource<Any?>)
        handleIncompleteOnboarding(it)
        Analytics.logResourceEvent(
            name = "OB_Auth_GoogleSignUp",
            res = it,
            "flang" to flangCode,
            "blang" to blangCode
        )
        // Loading and Failure only log. Success runs the registration analytics and navigates.
        when (it) {
            is Resource.Loading -> logGoogleSignInLoading()
            is Resource.Failure -> handleEmailSignUpFailure(it)
            is Resource.Success<*> -> onGoogleSignUpSuccess()
        }
    }

    /**
     * The first event reads the nullable fields. The local vals then shadow them, and !! throws if
     * either code is still null. That stops the rest of the method, including the move to
     * showSignUpScreen.
     */
    private fun onGoogleSignUpSuccess() {
        Analytics.logEventWithPairs(
            name = "View:Onboarding/SignUpSuccess",
            "AccountType" to "Google",
            "Flang" to this.flangCode,
            "Blang" to this.blangCode
        )
        val flangCode = flangCode!!
        val blangCode = blangCode!!
        Analytics.trackBranchEvent(
            event = BranchAnalyticsEvent.Registration(
                "Google",
                flangCode = flangCode,
                blangCode = blangCode
            )
        )
        Analytics.sendRegistrationToAppsFlyer(
            method = AfAuthMethod.Google,
            flangCode = flangCode, blangCode = blangCode
        )
        if (Logger.isEnabled) Timber.d("${describeSource()}: log fa registration google")
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- log fa registration google") })
        Analytics.logSignUp(method = "google")
        SoftNudgesViewModel.resetNudgePrefs()
        featureActions.showSignUpScreen()
    }

    /**
     * Only a Failure whose throwable is UserWithIncompleteOnboardingException triggers
     * showTrialOffer. Every other Resource, including other failures, passes through with no
     * effect here.
     */
    private fun handleIncompleteOnboarding(resource: Resource<*>) {
        if (resource is Resource.Failure<*> &&
            resource.throwable is UserWithIncompleteOnboardingException
        ) {
            featureActions.showTrialOffer()
        }
    }

    private fun logSignInLoading() {
        val message =
            "signIn: type=${type}, onLoading}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
    }

    /**
     * Handles terminal stream errors, as opposed to Failure items emitted by the stream. It wraps
     * the throwable in a Failure so emailResult observers see the same shape either way.
     */
    private fun onEmailSignInError(it: Throwable) {
        it.printStackTrace()
        Analytics.logFailureEvent(name = "OB_Auth_EmailSignIn", throwable = it)
        emailResult.assignValue(Resource.Failure(throwable = it))
    }

    /**
     * Runs before the repository call. The debug message and breadcrumb include the email from
     * authData.
     */
    private fun logEmailSignIn(authData: AuthData) {
        val message =
            "signIn: type=${type}, email=${authData.email}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
        Analytics.logEventWithPairs(
            name = "Intent:Account/SignIn",
            "AccountType" to "Email"
        )
    }

    private fun logEmailSignInFailure(it: Resource.Failure<*>) {
        it.throwable.printStackTrace()
    }

    /**
     * Posts to emailResult, checks for incomplete onboarding, logs, then branches on the Resource
     * state.
     */
    private fun handleEmailSignInResource(it: Resource<*>) {
        emailResult.assignValue(it as Resource<Any?>)
        handleIncompleteOnboarding(it)
        Analytics.logResourceEvent(
            name = "OB_Auth_EmailSignIn",
            res = it
        )
        when (it) {
            is Resource.Loading -> logSignInLoading()
            is Resource.Failure -> logEmailSignInFailure(it)
            is Resource.Success<*> -> onEmailSignInSuccess()
        }
    }

    /**
     * After login, this applies the locale through LocaleManager with the user repository,
     * refreshes Support user info and resets soft-nudge prefs. Only then does it open the language
     * picker.
     */
    private fun onEmailSignInSuccess() {
        Analytics.logEventWithPairs(
            name = "View:Account/SignInSuccess",
            "AccountType" to "Email"
        )
        Analytics.trackBranchEvent(event = BranchAnalyticsEvent.Login("Email"))
        Analytics.sendLoginToAppsFlyer(method = AfAuthMethod.Email)
        Analytics.logLoginMethod(method = "email")
        LocaleManager.setLocale(appContext, userRepository)
        Support.updateUserInfo()
        SoftNudgesViewModel.resetNudgePrefs()
        featureActions.showLanguagePicker()
    }

    /**
     * Terminal-error counterpart for email sign-up, with language codes attached. The throwable
     * becomes a Failure on emailResult.
     */
    private fun onEmailSignUpError(it: Throwable) {
        it.printStackTrace()
        Analytics.logFailureEvent(
            name = "OB_Auth_EmailSignUp",
            throwable = it,
            "flang" to flangCode,
            "blang" to blangCode
        )
        emailResult.assignValue(Resource.Failure(throwable = it))
    }

    private fun logEmailSignUp(authData: AuthData) {
        val message =
            "signUp: type=${type}, email=${authData.email}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
        Analytics.logEventWithPairs(
            name = "Intent:Onboarding/SignUp",
            "AccountType" to "Email",
            "Flang" to flangCode,
            "Blang" to blangCode
        )
    }

    private fun logEmailSignUpFailure(it: Resource.Failure<*>) {
        it.throwable.printStackTrace()
        Analytics.logFaEventWithPairs(
            name = "View:Onboarding/SignUpFailed",
            "AccountType" to "Email",
            "Flang" to flangCode,
            "Blang" to blangCode,
            "Reason" to it.throwable.message
        )
    }

    /**
     * Logs the Resource before posting it to emailResult, the reverse of the other handlers, and
     * does not pass it to handleIncompleteOnboarding. Loading reuses the sign-in loading log,
     * whose message records the current type.
     */
    private fun handleEmailSignUpResource(it: Resource<*>) {
        Analytics.logResourceEvent(
            name = "OB_Auth_EmailSignUp",
            res = it, "flang" to flangCode, "blang" to blangCode
        )
        emailResult.assignValue(it as Resource<Any?>)
        when (it) {
            is Resource.Loading -> logSignInLoading()
            is Resource.Failure -> logEmailSignUpFailure(it)
            is Resource.Success<*> -> onEmailSignUpSuccess()
        }
    }

    /**
     * Mirrors onGoogleSignUpSuccess with Email as the method: the shadowing locals throw on a null
     * code. It also calls LocaleManager.setLocale with a third argument of true, then navigates to
     * goToAllSetUp.
     */
    private fun onEmailSignUpSuccess() {
        Analytics.logEventWithPairs(
            name = "View:Onboarding/SignUpSuccess",
            "AccountType" to "Email",
            "Flang" to this.flangCode,
            "Blang" to this.blangCode
        )
        val flangCode = flangCode!!
        val blangCode = blangCode!!
        Analytics.trackBranchEvent(
            event = BranchAnalyticsEvent.Registration(
                "Email",
                flangCode = flangCode,
                blangCode = blangCode
            )
        )
        Analytics.sendRegistrationToAppsFlyer(
            method = AfAuthMethod.Email,
            flangCode = flangCode, blangCode = blangCode
        )
        if (Logger.isEnabled) Timber.d("${describeSource()}: log fa registration email")
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- log fa registration email") })
        Analytics.logSignUp(method = "email")
        LocaleManager.setLocale(appContext, userRepository, true)
        Support.updateUserInfo()
        SoftNudgesViewModel.resetNudgePrefs()
        featureActions.goToAllSetUp()
    }

    /**
     * Calling run on the Unit returned by logEmailSignIn only sequences the steps: first the log,
     * then the login subscription. Results are delivered on the main thread, and the subscription
     * is held in disposables.
     */
    private fun startEmailSignIn(authData: AuthData) = logEmailSignIn(authData).run {
        onboardingRepository.logIn(authData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleEmailSignInResource,
                ::onEmailSignInError
            )
            .addTo(disposables)
    }

    /**
     * Precondition: userRepository must have a user with flang and blang, or the !! calls throw
     * before anything is logged or requested. The fields are refreshed first, so logEmailSignUp
     * and every later sign-up event report the user's languages rather than the construction
     * snapshot.
     */
    private fun startEmailSignUp(authData: AuthData) {
        blangId = userRepository.user!!.blangId
        flangId = userRepository.user!!.flangId
        flangCode = userRepository.flang!!.code
        blangCode = userRepository.blang!!.code
        logEmailSignUp(authData)
        onboardingRepository.linkAccount(authData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleEmailSignUpResource,
                ::onEmailSignUpError
            )
            .addTo(disposables)
    }

    /**
     * No language fields are refreshed for sign-in. The token is wrapped in GoogleSignInV2Data for
     * the repository call.
     */
    private fun startGoogleSignIn(token: String) {
        logGoogleSignInStart()
        onboardingRepository.signInWithGoogleV2(GoogleSignInV2Data(token))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleGoogleSignInResource,
                ::onGoogleSignInError
            )
            .addTo(disposables)
    }

    /**
     * Refreshes the language fields with the same !! preconditions as startEmailSignUp. The ids
     * can still be null afterwards if the user's own blangId or flangId is null. In that case no
     * request is made, and googleResult gets a Failure holding an IllegalArgumentException.
     */
    private fun startGoogleSignUp(token: String) = run {
        blangId = userRepository.user!!.blangId
        flangId = userRepository.user!!.flangId
        flangCode = userRepository.flang!!.code
        blangCode = userRepository.blang!!.code
        val message =
            "blangId = ${blangId}, flangId = ${flangId}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
        // Example: flangId 3 with blangId null takes the else branch, so the Google sign-up start
        // events are never logged.
        if (blangId != null && flangId != null) {
            logGoogleSignUpStart()
            onboardingRepository.googleSignUpGuestConnect(GoogleSignUpGuestConnectDTO(token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::handleGoogleSignUpResource,
                    ::onGoogleSignUpError
                )
                .addTo(disposables)
        } else {
            googleResult.assignValue(
                Resource.Failure(
                    IllegalArgumentException(
                        "GOOGLE_AUTH_ERROR_CODE"
                    )
                )
            )
        }
    }

    /* Google Auth */
    private fun logGoogleSignInLoading() {
        val message =
            "googleSignIn: type=${type}, onLoading}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
    }

    /**
     * Stream-error path for Google sign-in: it logs, records a failure event and posts the
     * throwable as a Failure on googleResult.
     */
    private fun onGoogleSignInError(it: Throwable) {
        val message =
            "onGoogleSignInError: ${it.message}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().also { it.setMessage("${describeSource()} -- $message") })
        it.printStackTrace()
        Analytics.logFailureEvent(name = "OB_Auth_GoogleSignIn", throwable = it)
        googleResult.assignValue(Resource.Failure(throwable = it))
    }

    private fun logGoogleSignInStart() {
        Analytics.logEventWithPairs(
            name = "Intent:Account/SignIn",
            "AccountType" to "Google"
        )
        Analytics.logFaEvent(name = "OB_Auth_GoogleSignIn_Start")
    }

    /**
     * The language codes reported here are the construction snapshot, since startGoogleSignIn does
     * not refresh them.
     */
    private fun logGoogleSignInFailure(it: Resource.Failure<*>) {
        it.throwable.printStackTrace()
        Analytics.logEventWithPairs(
            name = "View:Account/SignInFailed",
            "AccountType" to "Google",
            "Flang" to flangCode,
            "Blang" to blangCode,
            "Reason" to it.throwable.message
        )
    }

    /**
     * Logs the resource first, then posts it to googleResult and checks for incomplete onboarding
     * before branching.
     */
    private fun handleGoogleSignInResource(it: Resource<*>) {
        Analytics.logResourceEvent(name = "OB_Auth_GoogleSignIn", res = it)
        googleResult.assignValue(it as Resource<Any?>)
        handleIncompleteOnboarding(it)
        when (it) {
            is Resource.Loading -> logGoogleSignInLoading()
            is Resource.Failure -> logGoogleSignInFailure(it)
            is Resource.Success<*> -> onGoogleSignInSuccess()
        }
    }

    /**
     * Same follow-up as email sign-in, so both sign-in paths end at showLanguagePicker.
     */
    private fun onGoogleSignInSuccess() {
        Analytics.logEventWithPairs(
            name = "View:Account/SignInSuccess",
            "AccountType" to "Google"
        )
        Analytics.trackBranchEvent(event = BranchAnalyticsEvent.Login("Google"))
        Analytics.sendLoginToAppsFlyer(method = AfAuthMethod.Google)
        Analytics.logLoginMethod(method = "google")
        LocaleManager.setLocale(appContext, userRepository)
        Support.updateUserInfo()
        SoftNudgesViewModel.resetNudgePrefs()
        featureActions.showLanguagePicker()
    }

    /**
     * Google sign-up stream errors end on googleResult as a Failure, logged with the language
     * codes set at the start of sign-up.
     */
    private fun onGoogleSignUpError(it: Throwable) {
        it.printStackTrace()
        Analytics.logFailureEvent(
            name = "OB_Auth_GoogleSignUp",
            throwable = it,
            "flang" to flangCode,
            "blang" to blangCode
        )
        googleResult.assignValue(Resource.Failure(throwable = it))
    }
}
