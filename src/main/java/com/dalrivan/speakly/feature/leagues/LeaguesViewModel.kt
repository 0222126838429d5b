/*
 * Drives the league leaderboard screen. It loads one subleague's leaderboard from the API into a
 * Resource state flow, reads the current user's id and guest status once at construction, and
 * turns the reset timestamp into a days, hours and minutes countdown. Each state is a read-only
 * StateFlow backed by a private MutableStateFlow. Work runs on viewModelScope with the IO
 * dispatcher, and back and guest sign-up clicks go to the LeaguesNavigator.
 */
package com.dalrivan.speakly.feature.leagues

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
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

@HiltViewModel(assistedFactory = LeaguesViewModel.Factory::class)
class LeaguesViewModel @AssistedInject constructor(
    @Assisted internal val navigator: LeaguesNavigator,
    @Assisted("leagueId") val leagueName: String,
    @Assisted private val subleagueId: Long,
    @Assisted("resetTime") resetTime: String,
    private val leaguesApi: LeaguesApi,
    internal val userRepository: UserRepository,
    private val analytics: SpeaklyAnalytics,
    private val dispatcherProvider: DispatcherProvider,
    internal val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Starts as Loading so the screen can show progress before loadLeaderboard runs; each load
     * then moves it through Loading to Success or Error.
     */
    private val leaderboardState = MutableStateFlow<Resource<SubleagueLeaderboardDto>>(Resource.Loading)
    val leaderboard: StateFlow<Resource<SubleagueLeaderboardDto>> = leaderboardState.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: LeaguesNavigator,
            @Assisted("leagueId") leagueId: String,
            subleagueId: Long,
            @Assisted("resetTime") resetTime: String,
        ): LeaguesViewModel
    }

    /**
     * Null until the motivation fetch in init completes, and stays null if that fetch returns
     * null.
     */
    private val currentUserIdState = MutableStateFlow<Long?>(null)
    val currentUserId: StateFlow<Long?> = currentUserIdState.asStateFlow()

    private val isGuestState = MutableStateFlow(false)
    val isGuest: StateFlow<Boolean> = isGuestState.asStateFlow()

    /**
     * Parses an ISO-8601 time with an offset, such as one ending in +02:00 or Z; a string that
     * fails to parse gives null, which makes the countdown read zero. It is declared before
     * timeRemainingState because property initializers run in order and computeTimeRemaining reads
     * it.
     */
    private val resetTimeMillis: Long? = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
            .parse(resetTime)?.time
    } catch (_: Throwable) { null }

    /**
     * Splits the time left into whole days, leftover hours and leftover minutes. For 1 day 2 h 30
     * min (95,400,000 ms): days = 1, hours = 26 − 24 = 2, minutes = 1590 − 26·60 = 30. A missing
     * or past reset time gives all zeros.
     */
    private fun computeTimeRemaining(): TimeRemaining {
        val target = resetTimeMillis ?: return TimeRemaining(0, 0, 0)
        val diff = target - System.currentTimeMillis()
        if (diff <= 0) return TimeRemaining(0, 0, 0)
        val days = diff / TimeUnit.DAYS.toMillis(1)
        val hours = (diff / TimeUnit.HOURS.toMillis(1)) - TimeUnit.DAYS.toHours(days)
        val minutes = (diff / TimeUnit.MINUTES.toMillis(1)) - TimeUnit.HOURS.toMinutes(diff / TimeUnit.HOURS.toMillis(1))
        return TimeRemaining(days, hours, minutes)
    }

    /**
     * Seeded with the countdown at construction time.
     */
    private val timeRemainingState = MutableStateFlow(computeTimeRemaining())
    val timeRemaining: StateFlow<TimeRemaining> = timeRemainingState.asStateFlow()

    init {
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            // A null motivation leaves the user id null and treats the user as not a guest.
            val motivation = userRepository.fetchMotivation()
            currentUserIdState.value = motivation?.userId
            isGuestState.value = motivation?.isGuest == true
        }
    }

    /** Loads the subleague's leaderboard; the screen calls it once for each view model. */
    fun loadLeaderboard() {
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            leaderboardState.value = Resource.Loading
            val startMs = System.currentTimeMillis()
            // runCatching also catches CancellationException, so onFailure rethrows it to let the
            // coroutine cancel instead of publishing an Error.
            runCatching {
                val data = leaguesApi.getSubleagueLeaderboard(subleagueId)
                this.logEvent("Subleague $subleagueId leaderboard response body: $data")
                val elapsed = System.currentTimeMillis() - startMs
                // Keeps Loading visible for at least 300 ms: a reply after 120 ms waits 180 ms
                // more, while one after 400 ms is published at once.
                val minLoadingMs = 300L
                val delayMs = (minLoadingMs - elapsed).coerceAtLeast(0)
                if (delayMs > 0) delay(delayMs)
                leaderboardState.value = Resource.Success(data)
            }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    this.logError("Subleague $subleagueId leaderboard request failed", e)
                    analytics.reportNonFatal(e, "[leagues] leaderboard request failed (subleagueId=$subleagueId)")
                    val elapsed = System.currentTimeMillis() - startMs
                    // The same 300 ms floor as the success path, so a fast failure is not shown
                    // instantly either.
                    val minLoadingMs = 300L
                    val delayMs = (minLoadingMs - elapsed).coerceAtLeast(0)
                    if (delayMs > 0) delay(delayMs)
                    leaderboardState.value = Resource.Error(e)
                }
        }
    }

    fun onBackClick() = navigator.navigateBack()

    fun onGuestSignUpClick() = navigator.navigateToGuestSignUp()
}
