/*
 * Serves user data to the app by pairing a local store and an in-memory cache with remote calls,
 * exposing most reads and updates as flows. The remote-backed methods share one chain: the remote
 * value goes through a mapping class or straight to mapToResource, then through
 * ErrorsProcessErrorsInlinedMapClosure, and flowOn moves the work onto the IO scheduler. Cached
 * loads instead build a flow from a class that is handed this repository. Suspend methods read or
 * write the local user, token and language settings directly, and several of them need the flang
 * and blang lists already stored in the global local source.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.combineLatestResources
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.core.speaklymodel.UserStats
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.DeletionUserDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserProfileDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every collaborator is injected here; remoteDataSource is internal while the rest are public
 * vals, and localDataSource and cache hold the user state that clearUser empties.
 */
class UserRepositoryImpl @Inject constructor(
    val dispatchers: DispatcherProvider,
    val localDataSource: UserLocalDataSource,
    val globalLocalDataSource: GlobalLocalDataSource,
    internal val remoteDataSource: UserRemoteDataSource,
    val cache: UserRepositoryCache,
    val analytics: SpeaklyAnalytics,
    val communityWelcomeFeature: CommunityWelcomeFeature,
    val communityProfileFeature: CommunityProfileFeature,
    val communityProfileDeletedFeature: CommunityProfileDeletedFeature,
) : UserRepository {
    /**
     * Each call returns a new cold flow; its block runs on the IO scheduler only when collected,
     * and the collector still receives values in its own context.
     */
    override fun getUser(): Flow<User?> {
        return flow(UserRepositoryImplGetUserClosure(this)).flowOn(dispatchers.ioScheduler)
    }

    override fun getStudyProgress(): Flow<StudyProgress?> {
        return flow(UserRepositoryImplGetStudyProgressClosure(this)).flowOn(dispatchers.ioScheduler)
    }

    override fun getFlang(): Flow<UserLang?> {
        return flow(UserRepositoryImplGetFlangClosure(this)).flowOn(dispatchers.ioScheduler)
    }

    override fun observeSubscriptions(): Flow<Resource<User>> {
        return flow(UserRepositoryImplLoadUserInlinedGetFromCacheOrLoadClosure(this))
            .flowOn(dispatchers.ioScheduler)
    }

    /**
     * The remote call is made when this method runs, not when the flow is collected, and its
     * result goes to the mapping class together with this repository and blangId; updateFlang and
     * updateTimezone follow the same shape.
     */
    override fun updateBlang(blangId: Long): Flow<Resource<Unit>> {
        val remote = remoteDataSource.updateBlang(blangId)
        val flow = UserRepositoryImplUpdateBlangInlinedMapClosure(remote, this, blangId).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun updateFlang(flangId: Long): Flow<Resource<Unit>> {
        val remote = remoteDataSource.updateFlang(flangId)
        val flow = UserRepositoryImplUpdateFlangInlinedMapClosure(remote, this, flangId).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    /**
     * No mapping class is inserted here, so nothing local is touched and the result is only the
     * Unit outcome of recoverStreak.
     */
    override fun observeStats(): Flow<Resource<Unit>> {
        val flow = remoteDataSource.recoverStreak().mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun observeProfile(request: UserProfile): Flow<Resource<Unit>> {
        // Every profile field is copied one to one, including oldPassword and password, so a
        // password change travels in the same request as the other fields.
        val dto = UserProfileDto(
            firstName = request.firstName,
            email = request.email,
            gender = request.gender,
            birthday = request.birthday,
            oldPassword = request.oldPassword,
            password = request.password
        )

        val flow = remoteDataSource.updateUser(dto).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun updateTimezone(timezone: Int, dst: Boolean?): Flow<Resource<Unit>> {
        val remote = remoteDataSource.updateTimezone(timezone, dst)
        val flow = UserRepositoryImplUpdateTimezoneInlinedMapClosure(remote, this, timezone).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun observeLevel(level: StudyLevel): Flow<Resource<Unit>> {
        // The when is used as a value, so it must cover every StudyLevel; for example Intermediate
        // becomes "intermediate", and a new level fails to compile until a branch is added.
        val levelName = when (level) {
            StudyLevel.Beginner -> "beginner"
            StudyLevel.Intermediate -> "intermediate"
            StudyLevel.Advanced -> "advanced"
        }
        val remote = remoteDataSource.updateLevel(levelName)
        val flow = UserRepositoryImplUpdateLevelInlinedMapClosure(remote, this).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun observeNotifications(includeTest: Boolean): Flow<Resource<UserJourney>> {
        return flow(UserRepositoryImplLoadUserJourneyInlinedGetFromCacheOrLoadClosure(includeTest, this))
            .flowOn(dispatchers.ioScheduler)
    }

    override fun observeLessons(langCode: Long, dailyGoalInPoints: Int, isReview: Boolean): Flow<Resource<Unit>> {
        val remote = remoteDataSource.updateDailyGoal(langCode, dailyGoalInPoints, isReview)
        // The mapping closure gets isReview and the goal, but not the language id, so only those
        // values can be applied after the server call.
        val flow = UserRepositoryImplUpdateDailyGoalInlinedMapClosure(remote, isReview, this, dailyGoalInPoints).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun loadStudyProgress(flangId: Long): Flow<Resource<StudyProgress>> {
        // flangId is handed to the closure twice, alongside this repository.
        return flow(UserRepositoryImplLoadStudyProgressInlinedGetFromCacheOrLoadClosure(this, flangId, flangId))
            .flowOn(dispatchers.ioScheduler)
    }

    override fun loadWordsInfo(key: Long): Flow<Resource<WordsInfoData>> {
        // distinctUntilChanged drops a Resource equal to the one just before it, so the words-info
        // mapping does not rerun for repeated identical progress; loadStudyProgress already
        // applies flowOn upstream, so none is added here.
        val flow = loadStudyProgress(key).distinctUntilChanged()
        return UserRepositoryImplLoadWordsInfoInlinedMapClosure(flow)
    }

    override fun loadUserStats(): Flow<Resource<UserStats>> {
        val remote = remoteDataSource.getUserStats()
        val flow = UserRepositoryImplLoadUserStatsInlinedMapClosure(remote).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun updateCardModes(isWriteCardsEnabled: Boolean, isSpeakCardsEnabled: Boolean): Flow<Resource<Unit>> {
        // The local cache is written at call time, before the returned flow is collected, and even
        // if it never is.
        localDataSource.updateCardPreferencesInCache(isWriteCardsEnabled, isSpeakCardsEnabled)
        val flow = remoteDataSource.updateCardPreferences(isWriteCardsEnabled, isSpeakCardsEnabled).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun observeFilteredItems(reasons: List<Int>, comment: String?): Flow<Resource<Unit>> {
        // The list of chosen reasons and the free-text comment are sent separately; the comment
        // may be null.
        val dto = DeletionUserDto(reasons = reasons, comment = comment)
        val flow = remoteDataSource.deleteUser(dto).mapToResource()
        return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
    }

    override fun observeJourney(): Flow<Resource<User>> {
        return flow(UserRepositoryImplLoadUserIgnoreIncompleteInlinedGetFromCacheOrLoadClosure(this))
            .flowOn(dispatchers.ioScheduler)
    }

    /** The screen last reported through setCurrentScreenView. */
    var currentScreenView: ScreenView? = null
        private set

    /**
     * The setter is private, so this method is the only way to change currentScreenView from
     * outside.
     */
    override suspend fun setCurrentScreenView(view: ScreenView) {
        currentScreenView = view
    }

    /**
     * Local storage and the cache are emptied first, then the analytics user id is set to null.
     */
    override suspend fun clearUser() {
        localDataSource.clearUser()
        cache.clear()
        analytics.setUser(uid = null)
    }

    override suspend fun fetchMotivation(): User? {
        return localDataSource.getUser()
    }

    override suspend fun saveUser(user: User) {
        // Both lists must already be stored: a null from either getter makes the !! throw
        // NullPointerException before the user is written; setFlang and refreshSubscription carry
        // the same precondition.
        val flangs = globalLocalDataSource.getFlangs()!!
        val blangs = globalLocalDataSource.getBlangs()!!
        localDataSource.setUser(user, flangs = flangs, blangs = blangs)
    }

    suspend fun setFlang(flangId: Long) {
        val flangs = globalLocalDataSource.getFlangs()!!
        val blangs = globalLocalDataSource.getBlangs()!!
        localDataSource.setFlang(flangId, flangs = flangs, blangs = blangs)
    }

    override suspend fun refreshSubscription(blangId: Long) {
        val flangs = globalLocalDataSource.getFlangs()!!
        val blangs = globalLocalDataSource.getBlangs()!!
        localDataSource.setBlang(blangId, flangs = flangs, blangs = blangs)
    }

    override suspend fun saveStudyProgress(studyProgress: StudyProgress) {
        localDataSource.setStudyProgress(studyProgress)
    }

    override suspend fun refreshUser(): UserLang? {
        // Returns null when no blang list is stored, without asking the local source; otherwise
        // the stored list is passed to getBlang.
        return globalLocalDataSource.getBlangs()?.let { blangs ->
            localDataSource.getBlang(blangs)
        }
    }

    override suspend fun fetchSettings(): UserLang? {
        // Same rule as refreshUser but with the flang list; fetchUserProfile and fetchLanguages
        // use this result to decide which branch they take.
        return globalLocalDataSource.getFlangs()?.let { flangs ->
            localDataSource.getFlang(flangs)
        }
    }

    override suspend fun fetchPlans(): StudyProgress? {
        return localDataSource.getStudyProgress()
    }

    override suspend fun updateFlang(flangId: String) {
        localDataSource.setToken(flangId)
    }

    override suspend fun fetchProgress(): Boolean {
        // True only when a user, a token, the user's flangId and userId are all present; for
        // example a stored user with a null token gives false.
        val user = localDataSource.getUser() ?: return false
        val token = localDataSource.getToken()
        return token != null && user.flangId != null && user.userId != null
    }

    override suspend fun fetchUserProfile(): Flow<Resource<WordBankCounter>> {
        val flang = fetchSettings()
        // With a stored flang its id selects the remote counter; without one the method falls back
        // to a flow built from this repository, and that fallback gets no flowOn here.
        if (flang != null) {
            val id = flang.id
            val remote = remoteDataSource.getAllWordBankCounter(id)
            val flow = UserRepositoryImplLoadAllWordBankCountInlinedMapClosure(remote).mapToResource()
            return ErrorsProcessErrorsInlinedMapClosure(flow).flowOn(dispatchers.ioScheduler)
        }
        return flow(UserRepositoryImplLoadAllWordBankCountFlangIdClosure(this))
    }

    override suspend fun fetchLanguages(): Flow<Resource<StreakInfo>> {
        val flang = fetchSettings()
        // The streak info, user flags and study progress for the flang id are joined by
        // combineLatestResources, which supplies each source's data to the lambda.
        if (flang != null) {
            val id = flang.id
            val streakRemote = remoteDataSource.getStreakInfo()
            val streakFlow = UserRepositoryImplGetStreakInfoInlinedMapClosure(streakRemote).mapToResource()
            val streakInfo = ErrorsProcessErrorsInlinedMapClosure(streakFlow).flowOn(dispatchers.ioScheduler)
            val flagsRemote = remoteDataSource.getUserFlags()
            val flagsFlow = UserRepositoryImplGetUserFlagsInlinedMapClosure(flagsRemote).mapToResource()
            return combineLatestResources(
                streakInfo,
                ErrorsProcessErrorsInlinedMapClosure(flagsFlow).flowOn(dispatchers.ioScheduler),
                loadStudyProgress(id)
            ) { recovery, flags, progress ->
                StreakInfo(
                    progress.userMotivation?.streak ?: 0,
                    recovery.lastLostStreak,
                    recovery.restAttemptsCount,
                    recovery.restDaysCount,
                    recovery.bestStreak,
                    flags.isStreakLost,
                )
            }
        }
        // Without a stored flang the fallback flow is returned, again with no flowOn applied here.
        return flow(UserRepositoryImplLoadStreakInfoFlangIdClosure(this))
    }

    // Only a missing status turns the community profile off; other statuses leave it as it is.
    suspend fun syncCommunityActivation(status: String?) {
        // For example, "DELETED" leaves the profile feature untouched and syncs the deleted
        // feature with true, while null syncs the profile feature with false and the deleted
        // feature with false.
        if (status == "ACTIVE") {
            communityProfileFeature.syncFromServer(true)
        } else if (status == null) {
            communityProfileFeature.syncFromServer(false)
        }
        communityProfileDeletedFeature.syncFromServer(status == "DELETED")
    }

    class UserWithIncompleteOnboardingException : RuntimeException()

    private companion object {}
}
