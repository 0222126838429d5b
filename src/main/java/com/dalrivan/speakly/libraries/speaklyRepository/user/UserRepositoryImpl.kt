/*
 * Keeps user data in step across three stores: a remote user service, local persistent storage and
 * an in-memory cache of loaded resources. Most remote calls follow one Rx pipeline: map the DTO to
 * a domain object, optionally write it locally, wrap it in a Resource, run processErrors, and
 * subscribe on the IO scheduler. Loads that take a useCache flag can serve the cached Resource and
 * store each success back into it. updateFlang and loadUserProfile share four fields, so a flang
 * change made by one is checked by the next profile load. Many methods need the global flang and
 * blang lists to be loaded first, because they unwrap them with !!.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.CardPreferences
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.StreakRecovery
import com.dalrivan.speakly.libraries.speaklyDomain.StudyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.StudyProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.UserFlags
import com.dalrivan.speakly.libraries.speaklyDomain.UserJourney
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile
import com.dalrivan.speakly.libraries.speaklyDomain.UserReferrals
import com.dalrivan.speakly.libraries.speaklyDomain.UserStats
import com.dalrivan.speakly.libraries.speaklyDomain.WordBankCounter
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dto.DeletionUserDTO
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

/**
 * userLDS holds the persisted user, token and study progress, userRDS performs the network calls,
 * and cache holds the Resources that the loads return.
 */
class UserRepositoryImpl(
    internal val userLDS: UserLocalDataSource,
    private val userRDS: UserRemoteDataSource,
    internal val cache: UserRepositoryCache,
) : UserRepository {

    // state of a pending flang change, checked when the user is loaded again
    internal var flangChanging: Boolean = false
    /**
     * origFlang is the local flang id read before updateFlang runs, which may be null.
     * updatedFlang is the requested id. backendFlang is the flangId from the next loaded profile.
     */
    internal var origFlang: Long? = null
    internal var updatedFlang: Long? = null
    internal var backendFlang: Long? = null

    /**
     * Resolved on first access and then reused. Its getFlangs and getBlangs results are unwrapped
     * with !! across this class, so null lists throw NullPointerException inside the caller.
     */
    internal val globalRepository: GlobalRepository by lazy(UserRepositoryImplSpecialInlinedInjectDefaultClosure(null))

    /**
     * Not kept in memory: every read and write goes straight to local storage.
     */
    override var token: String?
        get() = userLDS.getToken()
        set(token) = userLDS.setToken(token)
    /**
     * Stores the user together with the current global language lists, which the local side needs
     * in order to resolve the user's languages.
     */
    override fun saveUser(user: User) {
        userLDS.saveUser(
            user = user,
            flangs = globalRepository.getFlangs()!!,
            blangs = globalRepository.getBlangs()!!
        )
    }

    /**
     * Passes the given value unchanged to updateLangsForUser along with both language lists.
     * updateBlang calls this with the new blang id.
     */
    override fun setLastSyncTime(time: Long) {
        userLDS.updateLangsForUser(
            time,
            flangs = globalRepository.getFlangs()!!,
            blangs = globalRepository.getBlangs()!!
        )
    }

    /**
     * Clears local storage, then the in-memory cache, then analytics user data. Afterwards user is
     * null, so isLoggedIn returns false.
     */
    override fun clearUserCache() {
        userLDS.clear()
        cache.clear()
        Analytics.clearUserData()
    }

    /**
     * Read from local storage on every access, so it reflects any saveUser call at once.
     */
    override val user: User? get() = userLDS.getUser()

    /**
     * The blang list is passed even when it is null, while flang below returns null without
     * querying if the flang list is missing.
     */
    override val blang: UserLang? get() {
        return userLDS.findUserLangForBlangs(globalRepository.getBlangs())
    }

    override val flang: UserLang? get() {
        return globalRepository.getFlangs()?.let { userLDS.findUserLangForFlangs(it) }
    }

    /**
     * With no blang, findBy receives a null code.
     */
    override val language: SpeaklyLanguage get() = SpeaklyLanguage.findBy(blang?.code)

    /**
     * The user is read once into u so that all checks see the same stored copy.
     */
    override val isLoggedIn: Boolean get() {

        val u = user

        // A stored user with a userId and a token but no flangId counts as logged out, which
        // matches the incomplete-onboarding case that loadUserProfile rejects.
        return u != null
                && token != null
                && u.flangId != null
                && u.userId != null
    }

    /**
     * The goal is written as a local index value and read back by getDailyGoal. Nothing here
     * contacts the server.
     */
    override fun setDailyGoal(goal: Int) {
        userLDS.setUserLangIndex(goal)
    }

    override fun getDailyGoal(): Int? = userLDS.getUserLangId()

    override fun saveStudyProgress(studyProgress: StudyProgress) {
        userLDS.setStudyProgress(studyProgress)
    }

    override val studyProgress: StudyProgress? get() = userLDS.getStudyProgress()

    // --- LOADING DATA ------------------------------------------------------------------------- //
    override fun loadInitialUserData() =
        ObservableX.combineLatestResources(
            loadUserProfile(useCache = true) as Observable<Resource<*>>,
            loadStudyProgress(flang!!.id, useCache = true) as Observable<Resource<*>>,
        ) { user, studyProgress -> UserRepositoryImplLoadInitialUserDataClosure(user as User, studyProgress as StudyProgress) }

    /**
     * Not cached: every subscription makes a fresh remote request.
     */
    override fun getUserFlags(): Observable<Resource<UserFlags>> =
        userRDS.getUserFlags()
            .map { userFlagsDTOToUserFlags(it) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    override fun getUserStats(): Observable<Resource<UserStats>> =
        userRDS.getUserStats()
            .map { userStatsDTOToUserStats(it) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    // used in [updateFlang]
    fun persistFlang(flangChanged: Long) {
        // Rewrites the local user languages so that the given id becomes the flang, using both
        // global language lists.
        userLDS.updateUserLangs(flangChanged, globalRepository.getFlangs()!!, globalRepository.getBlangs()!!)
    }

    /**
     * On success this writes the card-type flags into the cache, persists the user, checks any
     * pending flang change, and only then enforces that the user has a flang.
     */
    override fun loadUserProfile(useCache: Boolean): Observable<Resource<User>> = userRDS
        .getUser()
        .map { userDTOToUser(it) }
        .map {
            // isRefreshing ends up true only when isSpeakingCardsDisabled is exactly false, and
            // likewise isLoaded for writing cards. This mirrors updateCardPreferences.
            cache.isRefreshing = it.isSpeakingCardsDisabled == false
            cache.isLoaded = it.isWritingCardsDisabled == false

            // Saved before the onboarding check below, so a user without a flang is still stored
            // locally before the error is raised.
            userLDS.saveUser(
                user = it,
                flangs = globalRepository.getFlangs()!!,
                blangs = globalRepository.getBlangs()!!
            )

            // after a flang change, compare the requested flang with the one returned by the backend
            if (flangChanging) {
                // Cleared first so that only the first profile load after updateFlang does the
                // comparison.
                flangChanging = false

                backendFlang = it.flangId
                val logMessage = "origFlang = $origFlang, updFlang = $updatedFlang, beFlang = $backendFlang"

                if (Logger.isEnabled) {
                    Timber.d("${describeSource(this)}: $logMessage")
                }

                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${describeSource(this)} -- $logMessage")
                Sentry.addBreadcrumb(breadcrumb)

                // Example: updateFlang(7) then a profile with flangId 5 leads to an analytics
                // error. If the profile returns 7, only the breadcrumb and debug log are written.
                if (updatedFlang != backendFlang) {
                    Analytics.logError(msg = "SP-4997. $logMessage")
                }
            }

            if (it.flangId == null) {
                if (Logger.isEnabled) {
                    Timber.d("${describeSource(this)}: loadUser: throw UserWithIncompleteOnboardingException")
                }
                val breadcrumb = Breadcrumb()
                breadcrumb.setMessage("${describeSource(this)} -- loadUser: throw UserWithIncompleteOnboardingException")
                Sentry.addBreadcrumb(breadcrumb)
                // Thrown inside map, so it reaches subscribers as a stream error that passes into
                // mapToResource and processErrors.
                throw UserWithIncompleteOnboardingException()
            }

            return@map it
        }
        .mapToResource() // Resource<User>
        .processErrors()
        .getFromProvider(useCache && user?.flangId != null) { cache.cachedResource as Resource<User> }
        .saveSuccessToCache { cache.cachedResource = it }
        .subscribeOn(Schedulers.io())


    /**
     * Cached per language under the id's string form, for example 42 becomes key "42". The local
     * copy has no language key, so it holds whichever language was loaded last.
     */
    override fun loadStudyProgress(languageId: Long, useCache: Boolean): Observable<Resource<StudyProgress>> =
        userRDS
            .getStudyProgress(languageId)
            .map { studyProgressDTOToStudyProgress(it) }
            .map {
                userLDS.setStudyProgress(it)
                return@map it
            }
            .mapToResource() // Resource<StudyProgress>
            .processErrors()
            .getFromProvider(useCache) { cache.cache[languageId.toString()] as Resource<StudyProgress> }
            .saveSuccessToCache { (cache.cache as MutableMap<String, Any>)[languageId.toString()] = it }
            .subscribeOn(Schedulers.io())


    override fun loadUseReferrals(forceRefresh: Boolean): Observable<Resource<UserReferrals>> =
        userRDS
            .getUserReferrals()
            .map { userReferralsDTOToUserReferrals(it) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Same as loadUser, but with no onboarding check, no card-preference update and no flang
     * comparison. It shares loadUser's cache entry; loadUserProfile skips that entry while the
     * stored user has no flang, so an incomplete user is not served there.
     */
    override fun loadUserIgnoreIncomplete(useCache: Boolean): Observable<Resource<User>> =
        userRDS
            .getUser()
            .map { userDTOToUser(it) }
            .map {
                // Persists the user with no flang check, so users still in onboarding are also
                // stored.
                userLDS.saveUser(
                    user = it,
                    flangs = globalRepository.getFlangs()!!,
                    blangs = globalRepository.getBlangs()!!
                )
                return@map it
            }
            .mapToResource() // Resource<User>
            .processErrors()
            .getFromProvider(useCache) { cache.cachedResource as Resource<User> }
            .saveSuccessToCache { cache.cachedResource = it }
            .subscribeOn(Schedulers.io())

    /**
     * flang!! is evaluated when the method is called, so a missing flang throws right away rather
     * than as a stream error. This also applies to loadStreakInfo, loadInitialUserData and
     * loadUserJourney.
     */
    override fun loadAllWordBankCount(): Observable<Resource<WordBankCounter>> {
        return userRDS
            .getUserById(flang!!.id)
            .map { wordBankCounterDTOToEntity(it) }
            .mapToResource() // Resource<WordBankCounter>
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    fun getStreakInfo(): Observable<Resource<StreakRecovery>> {
        return userRDS
            .getStreakInfo()
            .map { streakRecoveryDTOToStreakRecovery(it) }
            .mapToResource() // Resource<StreakRecovery>
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Combines streak info, user flags and the cached study progress for the current flang into
     * one Resource.
     */
    override fun loadStreakInfo() =
        ObservableX.combineLatestResources(
            getStreakInfo() as Observable<Resource<*>>,
            getUserFlags() as Observable<Resource<*>>,
            loadStudyProgress(flang!!.id, useCache = true) as Observable<Resource<*>>
        ) { s, f, p -> UserRepositoryImplLoadStreakInfoClosure(s as StreakRecovery, f as UserFlags, p as StudyProgress) }

    /**
     * The journey sits in a single cache slot with no language key, while the request itself uses
     * the current flang id.
     */
    override fun loadUserJourney(useCache: Boolean): Observable<Resource<UserJourney>> =
        userRDS
            .getUserJourney(flang!!.id)
            .map { userJourneyDTOToUserJourney(it) }
            .mapToResource()
            .processErrors()
            .getFromProvider(useCache) { cache.userResource as Resource<UserJourney> }
            .saveSuccessToCache { cache.userResource = it }
            .subscribeOn(Schedulers.io())

    // --- UPDATING DATA ------------------------------------------------------------------------ //
    override fun updateDailyGoal(
        languageId: Long,
        dailyGoal: Int,
        studyLevelUpdated: Boolean
    ): Observable<Resource<Unit>> =
        userRDS
            .updateDailyGoal(
                languageId = languageId,
                dailyGoal = dailyGoal,
                shouldUpdateStudyProgress = studyLevelUpdated
            )
            .map(UserRepositoryImplUpdateDailyGoalClosure(studyLevelUpdated, this, dailyGoal))
            .mapToResource() // Resource<Unit>
            .processErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Only sends the profile. Neither local storage nor the cache is changed.
     */
    override fun updateProfile(userProfile: UserProfile): Observable<Resource<Unit>> =
        userRDS
            .updateUser(userMoneyToDTO(userProfile))
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Only after the server accepts the change is the offset written locally. setProfileManuallyTZ
     * goes only to the server.
     */
    override fun updateTimezone(timezone_offset: Int, setProfileManuallyTZ: Boolean?): Observable<Resource<Unit>> =
        userRDS
            .updateTimezone(timezone_offset, setProfileManuallyTZ)
            .map {
                userLDS.updateUserLang(
                    timezone_offset,
                    flangs = globalRepository.getFlangs()!!,
                    blangs = globalRepository.getBlangs()!!
                )
            }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    override fun updateLevel(level: StudyLevel): Observable<Resource<Unit>> {

        // The when is exhaustive over StudyLevel, so adding a level fails to compile until it gets
        // a query string here.
        val query = when (level) {
            StudyLevel.Beginner -> "beginner"
            StudyLevel.Intermediate -> "intermediate"
            StudyLevel.Advanced -> "advanced"
        }

        // The response must carry studyProgress, since its !! throws inside map and becomes a
        // stream error. The result is saved locally but not in the per-language cache.
        return userRDS
            .updateLevel(query)
            .map { saveStudyProgress(studyProgress = studyProgressDTOToStudyProgress(it.studyProgress!!)) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The tracking fields are set before the request and stay set even if it fails, so the next
     * loadUserProfile still compares them.
     */
    override fun updateFlang(languageID: Long): Observable<Resource<Unit>> {

        flangChanging = true
        // Read before persistFlang runs, so it holds the previous local flang.
        origFlang = flang?.id
        updatedFlang = languageID

        return userRDS
            .updateFlang(languageID)
            .map { persistFlang(languageID) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * On success the new blang id goes through setLastSyncTime into the local user languages.
     */
    override fun updateBlang(languageID: Long): Observable<Resource<Unit>> =
        userRDS
            .updateBlang(languageID)
            .map { setLastSyncTime(languageID) }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Nothing is written locally or to the cache on success.
     */
    override fun recoverStreak(): Observable<Resource<Unit>> =
        userRDS
            .recoverStreak()
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    override fun updateCardPreferences(
        writingCardsDisabled: Boolean,
        speakingCardsDisabled: Boolean,
    ): Observable<Resource<Unit>> {
        // the cache keeps the enabled state of both card types
        cache.isRefreshing = !speakingCardsDisabled
        // Updated before the request and not restored if it fails. Example: writingCardsDisabled =
        // true makes isLoaded false at once.
        cache.isLoaded = !writingCardsDisabled

        return userRDS
            .updateCardPreferences(writingCardsDisabled, speakingCardsDisabled)
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Built by position: the writing-enabled flag comes first, then the speaking-enabled flag.
     */
    override val cardPreferences: CardPreferences get() {
        return CardPreferences(
            cache.isLoaded,
            cache.isRefreshing
        )
    }

    /**
     * Sends the reasons and the optional comment through deleteUser. No local data or cache is
     * cleared here.
     */
    override fun submitStudySession(reasons: List<Int>, otherReason: String?): Observable<Resource<Unit>> {
        return userRDS.deleteUser(
            DeletionUserDTO(
                reasons = reasons,
                comment = otherReason,
            )
        )
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())
    }
}
