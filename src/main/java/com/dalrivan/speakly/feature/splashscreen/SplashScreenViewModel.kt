/*
 * Drives the splash screen: loading starts at construction, and the outcome is exposed as a
 * read-only state flow. loadInitialData starts an async job on the IO dispatcher that yields a
 * league position, and it also launches a second coroutine. Each job is built from a closure that
 * receives this view model. The three loadInCase functions combine different sets of resource
 * flows and pass every combination to InitialDataCollector. That collector writes mutableState
 * and, on full success, calls loadLeagueDataIfPossible, which awaits the deferred job.
 */
package com.dalrivan.speakly.feature.splashscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.TimeSource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SplashScreenViewModel.Factory::class)
class SplashScreenViewModel @AssistedInject constructor(
    @Assisted val navigator: SplashScreenNavigator,
    val featureFlags: FeatureFlags,
    val onboardingFlowFeature: OnboardingFlowFeature,
    val userRepository: UserRepository,
    val globalRepository: GlobalRepository,
    val studyRepository: StudyRepository,
    val paywallFeature: PaywallFeature,
    val leaguesApi: LeaguesApi,
    val leaguesRepository: LeaguesRepository,
    val analytics: SpeaklyAnalytics,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Set only in loadInitialData. While it is null, loadLeagueDataIfPossible returns null.
     */
    private var initialDataJob: Deferred<LeaguePositionDto?>? = null

    /**
     * Internal so InitialDataCollector can emit into it. It starts as Idle, and the UI only sees
     * the read-only state view.
     */
    internal val mutableState = MutableStateFlow<Resource<Unit>>(Resource.Idle)
    val state: StateFlow<Resource<Unit>> = mutableState.asStateFlow()

    init {
        loadInitialData()
    }

    internal suspend fun loadInCaseNoUser()  {
        val start = TimeSource.Monotonic.markNow()
        // combine emits only after every flow has emitted at least once, then again on each
        // change. Values reach the collector in argument order.
        combine(
            featureFlags.initFeatureFlags(),
            globalRepository.observeTargetLangs(),
            globalRepository.observeSelectedLang(),
            globalRepository.observeUiLangs(),
            studyRepository.loadLevels(forceRefresh = false)
        ) { values: Array<Resource<*>> -> values.toList() }
            .collect(collector = InitialDataCollector(this))

        // Logged only after collect returns, which happens once every combined flow has completed.
        logEvent("duration licnu = ${start.elapsedNow()}")
    }

    internal suspend fun loadInCaseUserFlang() {
        val start = TimeSource.Monotonic.markNow()
        val flang = userRepository.fetchSettings()
        // When fetchSettings returns null, no flows are combined and the collector never runs. A
        // non-fatal is reported, and an Error with no throwable is emitted.
        if (flang != null) {
            combine(
                featureFlags.initFeatureFlags(),
                globalRepository.observeTargetLangs(),
                globalRepository.observeSelectedLang(),
                globalRepository.observeUiLangs(),
                studyRepository.loadLevels(forceRefresh = false),
                userRepository.observeSubscriptions(),
                userRepository.loadStudyProgress(flang.id),
            ) { values: Array<Resource<*>> -> values.toList() }
                .collect(collector = InitialDataCollector(this@SplashScreenViewModel))
        } else {
            analytics.reportNonFatal(null, "getFlangSync() is null in SplashScreenViewModel.loadInCaseUserFlang()")
            mutableState.emit(Resource.Error())
        }
        logEvent("duration licuf = ${start.elapsedNow()}")
    }

    internal suspend fun loadInCaseUserNoFlang() {
        val start = TimeSource.Monotonic.markNow()
        // Uses the same base flows as the no-user case, with observeJourney added instead of
        // subscriptions and study progress.
        combine(
            featureFlags.initFeatureFlags(),
            globalRepository.observeTargetLangs(),
            globalRepository.observeSelectedLang(),
            globalRepository.observeUiLangs(),
            studyRepository.loadLevels(forceRefresh = false),
            userRepository.observeJourney(),
        ) { values: Array<Resource<*>> -> values.toList() }
            .collect(InitialDataCollector(this))

        logEvent("duration licunf = ${start.elapsedNow()}")
    }

    /**
     * Calling this again replaces initialDataJob, so a later loadLeagueDataIfPossible awaits only
     * the newest job.
     */
    internal fun loadInitialData() {
        logEvent("load initial data")
        // The deferred league position is awaited later in loadLeagueDataIfPossible()
        initialDataJob = viewModelScope.async(
            dispatcherProvider.ioScheduler,
            block = SplashScreenViewModelLoadInitialDataClosure(this),
        )
        // Runs on viewModelScope's default dispatcher, unlike the async job, which runs on
        // ioScheduler.
        viewModelScope.launch(block = SplashScreenViewModelLoadInitialDataClosure2(this))
    }

    /**
     * Returns a summary only when the league period has moved forward since the last stored value.
     * Otherwise it returns null, so the collector skips the summary screen.
     */
    internal suspend fun loadLeagueDataIfPossible(): LeagueResetSummaryData? {
        val initialDataJob = this.initialDataJob
            ?: return null
        val leaguesRepository = leaguesRepository
        // Suspends until the job finishes. If the job failed, await rethrows its exception into
        // the collector.
        val leaguePosition = initialDataJob.await()
            ?: return null
        val subleagueId = leaguePosition.subLeague?.id
        val leagueName = leaguePosition.league?.name
        val periodEnd = leaguePosition.periodEnd
        val status = leaguePosition.leagueStatus
        val userId = userRepository.fetchMotivation()?.userId
        // Returns early when any needed field is missing or the user is not in a league. The
        // stored period end is left untouched in that case.
        if (!leaguePosition.userInLeague || subleagueId == null || leagueName == null || periodEnd == null || status == null || userId == null) {
            return null
        }

        val storedPeriodEnd = leaguesRepository.getPeriodEnd(userId = userId)
        // With no stored value this is not a new period; the value is only recorded. The values
        // are compared as Strings, lexicographically: a stored "5" and a fetched "7" make
        // hasNewPeriod true.
        val hasNewPeriod = storedPeriodEnd != null && periodEnd > storedPeriodEnd
        // Stored before the check, so the same period change yields a summary at most once.
        leaguesRepository.setPeriodEnd(userId, periodEnd)
        if (!hasNewPeriod) {
            return null
        }

        // A failed leaderboard request is logged and turns into null, so the summary is skipped
        // and the error does not reach the collector.
        try {
            leaguesRepository.loadLeaderboard(subleagueId)
        } catch (error: Throwable) {
            logError("Splash: leaderboard request failed", error)
            return null
        }

        return LeagueResetSummaryData(
            leagueName = leagueName,
            subleagueId = subleagueId,
            periodEnd = periodEnd,
            status = status,
        )
    }

    /**
     * Carries the values the collector passes unchanged to navigateToLeagueResetSummary.
     */
    data class LeagueResetSummaryData(
        val leagueName: String,
        val subleagueId: Long,
        val periodEnd: String,
        val status: String,
    )

    /**
     * Hilt supplies the other dependencies, while the navigator is passed in by the caller at
     * creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: SplashScreenNavigator): SplashScreenViewModel
    }
}
