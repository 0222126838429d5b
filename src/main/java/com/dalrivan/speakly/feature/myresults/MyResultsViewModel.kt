/*
 * Backs the "my results" screen by turning repository and network data into observable state for
 * the UI. When it is created it starts the stats load, fetches the leagues position once on the IO
 * dispatcher and launches two user-change observers. loadUserStats collects the repository stats
 * flow and maps each success into a MyResultsUiModel with formatted counters, chart points and
 * streak dates. It holds both error and success back until at least MIN_SHIMMER_TIME has passed
 * since the load began. Words info loads only when loadWordsInfoData is called, and the selected
 * points tab is plain UI state.
 */
package com.dalrivan.speakly.feature.myresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel
import com.dalrivan.speakly.feature.myresults.model.PointUiModel
import com.dalrivan.speakly.feature.myresults.model.PointsTab
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// Minimum time the loading state stays visible before results are shown.
private const val MIN_SHIMMER_TIME = 300L

/**
 * The navigator is supplied per screen through Factory, and Hilt injects the remaining
 * dependencies.
 */
@HiltViewModel(assistedFactory = MyResultsViewModel.Factory::class)
internal class MyResultsViewModel @AssistedInject constructor(
    @Assisted internal val navigator: MyResultsNavigator,
    internal val userRepository: UserRepository,
    internal val dispatcherProvider: DispatcherProvider,
    private val analytics: SpeaklyAnalytics,
    private val leaguesApi: LeaguesApi,
) : ViewModel() {

    /**
     * The mutable flow is internal so that code in this module can write to it, while the UI reads
     * the read-only userStats view; it starts as Idle.
     */
    internal val userStatsState = MutableStateFlow<Resource<MyResultsUiModel>>(Resource.Idle)
    val userStats: StateFlow<Resource<MyResultsUiModel>> = userStatsState.asStateFlow()

    /**
     * Holds the running stats collector so that the next loadUserStats call can cancel it before
     * starting another.
     */
    private var loadUserStatsJob: Job? = null

    /**
     * Star-projected because the Resource from loadWordsInfo is passed through to the UI
     * unchanged.
     */
    internal val wordsInfoState = MutableStateFlow<Resource<*>>(Resource.Idle)
    val wordsInfo: StateFlow<Resource<*>> = wordsInfoState.asStateFlow()

    /**
     * Defaults to the seven-day tab until selectPointsTab is called.
     */
    private val _selectedPointsTab = MutableStateFlow(PointsTab.SevenDays)
    val selectedPointsTab: StateFlow<PointsTab> = _selectedPointsTab.asStateFlow()

    // Leagues position summary, loaded once at VM creation.
    // Null = no league / endpoint failed.
    internal val leaguesPositionState = MutableStateFlow<Resource<LeaguePositionDto?>>(Resource.Idle)
    val leaguesPosition: StateFlow<Resource<LeaguePositionDto?>> = leaguesPositionState.asStateFlow()

    /**
     * The stats load is started first, then the leagues request and the observers, each in its own
     * coroutine, so none of them waits on another.
     */
    init {
        loadUserStats()
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            leaguesPositionState.emit(Resource.Loading)
            // Any throwable from the request or the logging reaches onFailure, so this state ends
            // as Success with a response or Success(null) and is never set to Error.
            runCatching {
                val response = leaguesApi.getLeaguesPosition()
                logEvent("Leagues position response body: $response")
                leaguesPositionState.emit(Resource.Success(response))
            }
                .onFailure {
                    logError("Leagues position request failed", it)
                    analytics.reportNonFatal(throwable = it, message = "[leagues] position request failed in MyResults")
                    // On error fall through to null.
                    leaguesPositionState.emit(Resource.Success(null))
                }
        }
        viewModelScope.launch(block = MyResultsViewModelObserveUserChangesClosure(this))
        // Stats of the previous base language are dropped and reloaded when it changes.
        viewModelScope.launch(block = MyResultsViewModelObserveUserChangesClosure2(this))
    }

    internal fun loadUserStats() {
        // Stops the earlier collector so that two loads never emit into userStatsState at the same
        // time.
        loadUserStatsJob?.cancel()
        loadUserStatsJob = viewModelScope.launch {
            userStatsState.emit(Resource.Loading)
            // Captured once per load, so the minimum loading time counts from when this load
            // started rather than from each emission.
            val startTimeMillis = System.currentTimeMillis()

            // Every loadUserStats call cancels the earlier collector before starting a new one, so
            // only one collector emits into _userStats.
            userRepository.loadUserStats().distinctUntilChanged().collect { result ->
                when (result) {
                    is Resource.Loading -> {
                        userStatsState.emit(Resource.Loading)
                    }

                    is Resource.Error -> {
                        // For example, an error after 120 ms waits another 180 ms, while an error
                        // at 300 ms or later is emitted at once.
                        val endTimeMillis = System.currentTimeMillis()
                        val elapsedMillis = endTimeMillis - startTimeMillis
                        if (elapsedMillis < MIN_SHIMMER_TIME) delay(MIN_SHIMMER_TIME - elapsedMillis)
                        userStatsState.emit(Resource.Error(result.throwable))
                    }

                    is Resource.Success -> {
                        // Success is expected to carry data here, and a null value throws inside
                        // the collector.
                        val userStats = result.data!!

                        val user = userRepository.fetchMotivation()
                        val userName = user?.firstName ?: ""
                        val userPlan = userRepository.fetchPlans()
                        // Falls back to a goal of 5 when there is no plan or no motivation.
                        val dailyGoal = userPlan?.userMotivation?.dailyGoal ?: 5

                        // With no user available, the screen is treated as a registered user
                        // rather than a guest.
                        val isGuest = user?.isGuest ?: false

                        // Builds one point per progress entry, in the repository's order, and
                        // gives each the same daily goal.
                        val pointUiModels = userStats.progresses.map { progressStats ->
                            PointUiModel(
                                date = progressStats.date,
                                dayLetterRes = PointUiModel.weekdayLabelRes(progressStats.date),
                                dailyGoal = dailyGoal,
                                dailyPoints = progressStats.dailyPoints
                            )
                        }
                        val formattedLearnedWords = "${userStats.learnedWords}"
                        val formattedLearnedWordsPercent = "${userStats.percentWords}%"
                        val formattedActiveDays = "${userStats.activeDays}"
                        val formattedTotalSessions = "${userStats.totalSessions}"
                        val formattedTotalPoints = "${userStats.totalPoints}"
                        val formattedBestStreak = "${userStats.bestStreak}"
                        // For example, with 10 points the seven-day list holds the last 7, the
                        // fourteen-day list holds all 10 and showFourteenDays is true. With 5
                        // points, both lists hold the same 5 and the flag is false.
                        val sevenDaysPoints = pointUiModels.takeLast(7)
                        val fourteenDaysPoints = pointUiModels.takeLast(14)
                        val showFourteenDays = pointUiModels.size > 7

                        // Keeps only entries flagged as streak days and parses their yyyy-MM-dd
                        // date into a Calendar.
                        val streakDays = userStats.progresses.mapNotNull { progressStats ->
                            if (progressStats.dailyStreak) {
                                try {
                                    val dateFormat =
                                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    val date = dateFormat.parse(progressStats.date)
                                    date?.let {
                                        Calendar.getInstance().apply { time = it }
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        val uiModel = MyResultsUiModel(
                            userName = userName,
                            learnedWords = formattedLearnedWords,
                            percentWords = formattedLearnedWordsPercent,
                            activeDays = formattedActiveDays,
                            totalSessions = formattedTotalSessions,
                            totalPoints = formattedTotalPoints,
                            bestStreak = formattedBestStreak,
                            sevenDaysPoints = sevenDaysPoints,
                            fourteenDaysPoints = fourteenDaysPoints,
                            shouldShowFourteenDays = showFourteenDays,
                            streakDays = streakDays,
                            isGuest = isGuest
                        )

                        // Applies the same minimum wait as the error path, measured after the
                        // extra user and plan fetches.
                        val endTimeMillis = System.currentTimeMillis()
                        val elapsedMillis = endTimeMillis - startTimeMillis
                        if (elapsedMillis < MIN_SHIMMER_TIME) delay(MIN_SHIMMER_TIME - elapsedMillis)

                        userStatsState.emit(Resource.Success(data = uiModel))
                    }

                    else -> Unit
                }

            }
        }
    }

    /**
     * Each call resets the state to Idle and then forwards every emission of loadWordsInfo for the
     * current flang id.
     */
    fun loadWordsInfoData() {
        viewModelScope.launch {
            wordsInfoState.emit(Resource.Idle)
            val flang = userRepository.fetchSettings()
            // Without settings, the call reports the problem and returns, so wordsInfo stays Idle.
            if (flang == null) {
                analytics.report(message = "getFlangSync() is null in MyResultsViewModel.loadWordsInfoData()")
                return@launch
            }
            userRepository.loadWordsInfo(flang.id)
                .collect {
                    wordsInfoState.emit(it)
                }
        }
    }

    fun selectPointsTab(tab: PointsTab) {
        // StateFlow ignores a value equal to the current one, so reselecting the same tab emits
        // nothing.
        _selectedPointsTab.value = tab
    }

    @AssistedFactory
    interface Factory {
        /**
         * Used by the assisted-inject setup to build the view model with a screen-specific
         * navigator.
         */
        fun create(
            navigator: MyResultsNavigator
        ): MyResultsViewModel
    }
}
