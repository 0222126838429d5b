/*
 * Runs the onboarding and authentication flows: guest sign-up, email sign-in and sign-up, Google
 * sign-in and guest connection, and password reset. Each flow sends RxJava Observables of Resource
 * through remote calls and then into userRepository updates. A successful auth response stores
 * "Token " plus the returned token in userRepository, saves the user or study progress, and then
 * chains follow-up loads such as profile, study progress, languages and timezone through
 * ObservableX.concatResources. Several steps read and save their result through numbered slots of
 * OnboardingRepositoryCache. Email sign-up and Google sign-in share slot three. Language ids come
 * from userRepository or globalRepository, read either when a method is called or, inside
 * Observable.defer, when the stage is subscribed.
 */
package com.dalrivan.speakly.features.onboarding.repository

import androidx.core.os.bundleOf
import com.dalrivan.speakly.features.onboarding.remote.OnboardingRemoteDataSource
import com.dalrivan.speakly.features.onboarding.remote.dto.ApplyFreemiumResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignInV2FormDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.GoogleSignUpGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormAsGuest
import com.dalrivan.speakly.features.onboarding.remote.dto.RegistrationFormGuestConnectDTO
import com.dalrivan.speakly.features.onboarding.remote.dto.SignupAsGuestResponseDTO
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.TimezoneUtils
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.GoogleSignInV2Data
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.Level
import com.dalrivan.speakly.libraries.speaklyDomain.OnboardingInitData
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.userDTOToGuestUser
import com.dalrivan.speakly.libraries.speaklyRepository.user.studyProgressDTOToStudyProgress
import com.dalrivan.speakly.libraries.speaklyRepository.user.signedUpUserDTOToUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * As a KoinComponent it can resolve repositories with inject(). The constructor supplies the
 * remote source, the cache and the user controller.
 */
class OnboardingRepositoryImpl(
        onboardingRDS: OnboardingRemoteDataSource,
        private val cache: OnboardingRepositoryCache,
        private val globalUserController: GlobalUserController
) : OnboardingRepository, KoinComponent {

    private val remoteDataSource: OnboardingRemoteDataSource = onboardingRDS

    /**
     * Resolved lazily from Koin on first access rather than at construction, as are the two
     * repositories below.
     */
    private val globalRepository: GlobalRepository by inject()
    private val userRepository: UserRepository by inject()
    private val studyRepository: StudyRepository by inject()

    // The interface's names (its callers') for the calls below
    override fun getCurrentUser() = completeUserSignUp()
    override fun signInWithGoogleV2(googleSignInV2Data: GoogleSignInV2Data) = googleSignInV2(googleSignInV2Data)
    /**
     * fetchSubscriptions runs the whole guest sign-up flow, including its network call, each time
     * it is subscribed.
     */
    override fun fetchSubscriptions() = signUpAsGuest()
    override fun logIn(authData: AuthData) = signIn(authData)
    override fun linkAccount(authData: AuthData) = signUp(authData)
    override fun fetchStudyProgress() = loadInitialOnboardingData()

    /**
     * authData.email!! is evaluated when register is called, so a null email throws right away
     * instead of arriving as a Resource.
     */
    override fun register(authData: AuthData): Observable<Resource<Unit>> =
            remoteDataSource.sendNewPasswordCode(authData.email!!)
                    .mapToResource()
                    .processErrors()
                    .subscribeOn(Schedulers.io())


    /**
     * Requires userRepository.user, flang and blang to be set, since each !! throws at call time
     * otherwise. Free users first get applyFreemium for the foreign language and then the five
     * updates. All other users go straight to the same five updates.
     */
    fun completeUserSignUp(): Observable<Resource<Unit>> {
        val langsMessage = "userRepo.flang = ${userRepository.flang?.id}, userRepo.blang = ${userRepository.blang?.id}"
        if (Logger.isLoggingEnabled()) {
            // Timber output happens only when logging is enabled, but the breadcrumb below is
            // always added, so later Sentry reports carry the language ids.
            Timber.d(logTag() + ": " + langsMessage)
        }
        val langsBreadcrumb = Breadcrumb()
        langsBreadcrumb.setMessage(logTag() + " -- " + langsMessage)
        Sentry.addBreadcrumb(langsBreadcrumb)
        // isFree() is evaluated here for logging and again inside applyFreemiumIfFree when the
        // deferred source is subscribed.
        val freeMessage = "user is free = ${userRepository.user!!.isFree()}"
        if (Logger.isLoggingEnabled()) {
            Timber.d(logTag() + ": " + freeMessage)
        }
        val freeBreadcrumb = Breadcrumb()
        freeBreadcrumb.setMessage(logTag() + " -- " + freeMessage)
        Sentry.addBreadcrumb(freeBreadcrumb)

        // The ids are captured now, so changes to userRepository.flang or blang after this call do
        // not reach the chain.
        val flangId = userRepository.flang!!.id
        val blangId = userRepository.blang!!.id
        // For users who are not free the deferred source is empty, so the updates run through switchIfEmpty
        return Observable.defer { applyFreemiumIfFree(flangId) }
                .flatMap {
                    // Runs once per emitted freemium response. If applyFreemium errors, neither
                    // this branch nor switchIfEmpty runs, and the error goes downstream.
                    return@flatMap ObservableX.concatResources(
                            userRepository.updateFlang(flangId),
                            userRepository.updateBlang(blangId),
                            userRepository.loadStudyProgress(flangId).map<Resource<*>> { it },
                            userRepository.loadUserProfile(true).map<Resource<*>> { it },
                            userRepository.updateTimezone(TimezoneUtils.CURRENT_OFFSET_ROUNDED, null)
                    )
                }.switchIfEmpty(
                        ObservableX.concatResources(
                                userRepository.updateFlang(flangId),
                                userRepository.updateBlang(blangId),
                                userRepository.loadStudyProgress(flangId).map<Resource<*>> { it },
                                userRepository.loadUserProfile(true).map<Resource<*>> { it },
                                userRepository.updateTimezone(TimezoneUtils.CURRENT_OFFSET_ROUNDED, null)
                        )
                )
                .subscribeOn(Schedulers.io())

    }
    /**
     * The stages exchange the Google idToken for a token, reload the profile, then reload study
     * progress. The last stage is deferred so userRepository.flang is read at subscription time,
     * not when this method runs.
     */
    fun googleSignInV2(googleSignInData: GoogleSignInV2Data): Observable<Resource<Unit>> =
            ObservableX.concatResources(
                    googleSignInV2Internal(googleSignInData),
                    userRepository.loadUserProfile(true).map<Resource<*>> { it },
                    Observable.defer { googleSignInV2Source() }
            ).processErrors().subscribeOn(Schedulers.io())


    fun signUpAsGuest(): Observable<Resource<Unit>> {
        // activeLang supplies the foreign language and selectedLang the base language. If either
        // is missing, a single Failure is emitted with no network call.
        val flangId = globalRepository.activeLang?.id
        val blangId = globalRepository.selectedLang?.id
        if (flangId == null || blangId == null) {
            return Observable.just(Resource.Failure())
        }

        // The mapper stores the token, progress and guest user first. The later stages then send
        // the same two language ids and the rounded timezone offset to the user repository.
        return ObservableX.concatResources(
                remoteDataSource.signupAsGuest(
                        RegistrationFormAsGuest(
                                blangId,
                                TimezoneUtils.CURRENT_OFFSET_ROUNDED,
                                flangId)
                ).signUpAsGuestMapper(flangId, blangId).mapToResource(),
                userRepository.updateFlang(globalRepository.activeLang!!.id),
                userRepository.updateBlang(globalRepository.selectedLang!!.id),
                userRepository.loadStudyProgress(globalRepository.activeLang!!.id).map<Resource<*>> { it },
                userRepository.updateTimezone(TimezoneUtils.CURRENT_OFFSET_ROUNDED, null)
        ).processErrors().subscribeOn(Schedulers.io())
    }

    /**
     * Same shape as googleSignInV2, but with email and password credentials and cache slot two.
     */
    fun signIn(authData: AuthData): Observable<Resource<Unit>> =
            ObservableX.concatResources(
                    signInInternal(authData),
                    userRepository.loadUserProfile(true).map<Resource<*>> { it },
                    Observable.defer { signInSource() }
            )
                    .subscribeOn(Schedulers.io())

    /**
     * Connects the current guest to an email account, applies the trial if the user is free, then
     * reloads the profile. The second and third stages are deferred, so their userRepository reads
     * happen at subscription time rather than when signUp is called.
     */
    fun signUp(authData: AuthData): Observable<Resource<Unit>> =
            ObservableX.concatResources(
                    signUpInternal(authData),
                    Observable.defer { signUpTrialSource() },
                    Observable.defer { signUpUserSource() }
            ).processErrors().subscribeOn(Schedulers.io())


    /**
     * The four loads are combined into the OnboardingInitData the splash expects, and the
     * combined result is kept in cache.firstResource.
     */
    fun loadInitialOnboardingData(): Observable<Resource<Any>> =
        ObservableX.combineLatestResources(
                globalRepository.loadFlangs() as Observable<Resource<*>>,
                globalRepository.loadBlangs() as Observable<Resource<*>>,
                globalRepository.loadLangPairings() as Observable<Resource<*>>,
                studyRepository.loadLevels() as Observable<Resource<*>>
        ) { flangs, blangs, pairings, levels -> OnboardingInitData(flangs as List<Lang>, blangs as List<Lang>, pairings as AllLangPairings, levels as List<Level>) }
                .getFromProvider { cache.getFirstResource() as Resource<Any>? }
                .saveSuccessToCache { cache.setFirstResource(it) }

    /**
     * Stores the new token, records two analytics events, marks the stored user as no longer a
     * guest and reloads user data. The result is read and saved through cache slot four.
     */
    override fun googleSignUpGuestConnect(googleSignUpGuestConnectDTO: GoogleSignUpGuestConnectDTO): Observable<Resource<Unit>> =
            remoteDataSource
                    .googleSignUpGuestConnect(googleSignUpGuestConnectDTO).map {
                        // For example, a response token "abc" is stored as "Token abc", the same
                        // format every flow here uses.
                        userRepository.token = "Token " + it.token
                        Analytics.logEvent2("GoogleRegistration")
                        Analytics.logEventWithParams("TotalRegistrations", mapOf("Method" to "Google"))
                        // Only isGuest changes in the copy. The !! throws inside map when no user
                        // is stored.
                        val updatedUser = userRepository.user!!.copy(isGuest = false)
                        userRepository.saveUser(updatedUser)
                        // Called after saveUser, so the reload runs once the updated user has been
                        // saved.
                        globalUserController.reloadUserData()
                    }
                    .mapToResource()
                    .processErrors()
                    .getFromProvider { cache.getFourthResource() as Resource<Unit>? }
                    .saveSuccessToCache { cache.setFourthResource(it) }
                    .subscribeOn(Schedulers.io())

    /**
     * The email comes from globalRepository.authData, not from the passed authData, which supplies
     * only the password. All three !! are evaluated at call time.
     */
    override fun updateAccount(code: String, authData: AuthData): Observable<Resource<Unit>> =
            remoteDataSource.setNewPassword(code, globalRepository.authData!!.email!!, authData.password!!)
                    .mapToResource()
                    .processErrors()
                    .subscribeOn(Schedulers.io())


    /**
     * An extension on the guest sign-up response stream that turns each response into Unit. Its
     * side effects save the session locally.
     */
    private fun Observable<SignupAsGuestResponseDTO>.signUpAsGuestMapper(userFlangId: Long, userBlangId: Long): Observable<Unit> =
            map {

                userRepository.token = "Token " + it.token
                val studyProgress = studyProgressDTOToStudyProgress(it.studyProgress)
                userRepository.saveStudyProgress(studyProgress)
                // The guest user is built from the response DTO plus the language ids passed in by
                // signUpAsGuest.
                val user = userDTOToGuestUser(it.userDTO, userFlangId, userBlangId)
                val userMessage = "user from guest = $user"
                if (Logger.isLoggingEnabled()) {
                    Timber.d(this@OnboardingRepositoryImpl.logTag() + ": " + userMessage)
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage(this@OnboardingRepositoryImpl.logTag() + " -- " + userMessage)
                Sentry.addBreadcrumb(breadcrumb)
                userRepository.saveUser(user)
                // Comes last, after the token, study progress and user have been stored.
                globalUserController.reloadUserData()
            }

    /**
     * Email, password and name must be non-null; they are read when the method is called, not on
     * subscription.
     */
    private fun signUpInternal(data: AuthData): Observable<out Resource<*>> {
        return remoteDataSource
                .signUpGuestConnect(
                        RegistrationFormGuestConnectDTO(
                                data.email!!,
                                data.password!!,
                                data.name!!
                        )
                )
                .map {
                    // The registration event is logged before any data is stored, so it is
                    // recorded even if a later step in this map throws.
                    Analytics.logEventWithParams("TotalRegistrations", mapOf("Method" to "Email"))
                    userRepository.token = "Token " + it.token
                    val studyProgress = studyProgressDTOToStudyProgress(it.studyProgress)
                    // Study progress is always saved from the response, even when the response
                    // carries no user.
                    userRepository.saveStudyProgress(studyProgress)

                    (it.user?.let { signedUpUserDTOToUser(it) })?.let { user ->
                        userRepository.saveUser(user)
                    }
                    // Runs even when the response has no user; in that case the stored user is
                    // left unchanged.
                    globalUserController.reloadUserData()
                }
                .mapToResource()
                .processErrors()
                .getFromProvider { cache.getThirdResource() as Resource<Unit>? }
                .saveSuccessToCache { cache.setThirdResource(it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Forces a fresh profile load with true. Called only through defer in signUp.
     */
    private fun signUpUserSource(): Observable<out Resource<*>> =
            userRepository.loadUserProfile(true).map<Resource<*>> { it }

    /**
     * Reads and saves through the same third cache slot as signUpInternal. Unlike signInInternal,
     * this chain applies neither processErrors nor subscribeOn itself.
     */
    private fun googleSignInV2Internal(data: GoogleSignInV2Data): Observable<out Resource<*>> =
            remoteDataSource
                    .googleSignInV2(GoogleSignInV2FormDTO(idToken = data.idToken))
                    .map {
                        userRepository.token = "Token " + it.token
                        // Logged only after a response arrives and the token is stored.
                        Analytics.logEvent2("GoogleLogin")
                    }
                    .mapToResource()
                    .getFromProvider { cache.getThirdResource() as Resource<Unit>? }
                    .saveSuccessToCache { cache.setThirdResource(it) }

    /**
     * Records the login analytics event, then stores the token. The emitted value is Unit.
     */
    private fun Observable<AuthResponseDTO>.signInMapper() =
            map {
                Analytics.logLogin()
                userRepository.token = "Token " + it.token
            }

    /**
     * The !! on email and password throws at call time. A successful result is saved to cache slot
     * two.
     */
    private fun signInInternal(data: AuthData): Observable<out Resource<*>> =
            remoteDataSource
                    .signIn(data.email!!, data.password!!)
                    .signInMapper()
                    .mapToResource()
                    .processErrors()
                    .getFromProvider { cache.getSecondResource() as Resource<Unit>? }
                    .saveSuccessToCache { cache.setSecondResource(it) }
                    .subscribeOn(Schedulers.io())

    /**
     * Reloads study progress with true for the current foreign language. flang!! throws at
     * subscription if none is set.
     */
    private fun signInSource(): Observable<out Resource<*>> =
            userRepository.loadStudyProgress(userRepository.flang!!.id, true).map<Resource<*>> { it }

    /**
     * Identical load to signInSource, used as the last stage of googleSignInV2.
     */
    private fun googleSignInV2Source(): Observable<out Resource<*>> =
            userRepository.loadStudyProgress(userRepository.flang!!.id, true).map<Resource<*>> { it }

    /**
     * Returns the raw response stream without mapToResource. For non-free users the empty
     * Observable completes with no items, which is what sends completeUserSignUp into
     * switchIfEmpty.
     */
    private fun applyFreemiumIfFree(flangId: Long): Observable<ApplyFreemiumResponseDTO> =
            if (userRepository.user!!.isFree())
                remoteDataSource
                        .applyFreemium(flangId)
            else Observable.empty()

    /**
     * Called only inside defer from signUpTrialSource, so the user read here is the one stored
     * when that stage is subscribed. user!!.flangId!! throws if either is null.
     */
    private fun applyTrialInternal(): Observable<Resource<ApplyFreemiumResponseDTO>> {
        val trialMessage = "applyTrialInternal = ${userRepository.user!!.flangId!!}"
        if (Logger.isLoggingEnabled()) {
            Timber.d(logTag() + ": " + trialMessage)
        }
        val trialBreadcrumb = Breadcrumb()
        trialBreadcrumb.setMessage(logTag() + " -- " + trialMessage)
        Sentry.addBreadcrumb(trialBreadcrumb)
        // isFree() is evaluated twice here, once for the log and once below to pick the branch.
        val freeMessage = "user is free in applyTrialInternal = ${userRepository.user!!.isFree()}"
        if (Logger.isLoggingEnabled()) {
            Timber.d(logTag() + ": " + freeMessage)
        }
        val freeBreadcrumb = Breadcrumb()
        freeBreadcrumb.setMessage(logTag() + " -- " + freeMessage)
        Sentry.addBreadcrumb(freeBreadcrumb)
        val applyFreemiumInternalObservable: Observable<Resource<ApplyFreemiumResponseDTO>> =
                if (userRepository.user!!.isFree()) {
                    remoteDataSource.applyFreemium(userRepository.user!!.flangId!!)
                            .mapToResource()
                            .processErrors()
                            .subscribeOn(Schedulers.io())
                } else Observable.just(
                        Resource.Success(ApplyFreemiumResponseDTO(
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        ))
                )


        return applyFreemiumInternalObservable
    }

    /**
     * Widens the element type so the result fits concatResources alongside the other stages.
     */
    private fun signUpTrialSource(): Observable<out Resource<*>> =
            applyTrialInternal().map<Resource<*>> { it }

}
