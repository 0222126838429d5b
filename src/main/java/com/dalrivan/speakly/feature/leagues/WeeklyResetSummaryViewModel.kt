/*
 * Finds the current user's row in a subleague leaderboard for the weekly reset summary and
 * publishes it as a Resource. The init block gets the user id from UserRepository, takes the
 * leaderboard cached in LeaguesRepository or loads it by subleagueId when none is cached, and
 * picks the matching row. Success carries that row; Error carries the thrown exception, or nothing
 * when no row matched. This runs once per view model on viewModelScope with the IO dispatcher.
 */
package com.dalrivan.speakly.feature.leagues

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = WeeklyResetSummaryViewModel.Factory::class)
class WeeklyResetSummaryViewModel @AssistedInject constructor(
    @Assisted internal val navigator: LeaguesNavigator,
    @Assisted("leagueId") internal val league: String,
    @Assisted internal val subleagueId: Long,
    @Assisted("leagueName") internal val periodEnd: String,
    @Assisted("tierName") internal val status: String,
    private val leaguesRepository: LeaguesRepository,
    private val userRepository: UserRepository,
    private val analytics: SpeaklyAnalytics,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Stays Loading until the init coroutine finishes, and is then set once, to Success or Error.
     */
    private val userRowState = MutableStateFlow<Resource<SubleagueLeaderboardUserDto>>(Resource.Loading)
    val userRow: StateFlow<Resource<SubleagueLeaderboardUserDto>> = userRowState.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: LeaguesNavigator,
            @Assisted("leagueId") leagueId: String,
            subleagueId: Long,
            @Assisted("leagueName") leagueName: String,
            @Assisted("tierName") tierName: String,
        ): WeeklyResetSummaryViewModel
    }

    init {
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            runCatching {
                val userId = userRepository.fetchMotivation()?.userId
                // A cached leaderboard is used as is, without reloading, so subleagueId only takes
                // effect when the cache is null.
                val leaderboard = leaguesRepository.leaderboard
                    ?: leaguesRepository.loadLeaderboard(subleagueId)
                // Picks the current user's row. When the user id is unknown or no row matches it,
                // there is no row.
                userId?.let { id -> leaderboard.users.firstOrNull { it.userId == id } }
            }
                .onSuccess { row ->
                    if (row != null) {
                        userRowState.value = Resource.Success(row)
                    } else {
                        // Reached when the leaderboard holds no row for the current user. This Error
                        // carries no throwable.
                        userRowState.value = Resource.Error()
                    }
                }
                .onFailure { throwable ->
                    this.logError("Weekly reset summary: leaderboard request failed", throwable)
                    // Any exception from the user lookup or the leaderboard load ends here; it is
                    // logged and reported, and its throwable is kept in the Error.
                    analytics.reportNonFatal(throwable, "[leagues] weekly reset summary leaderboard failed (subleagueId=$subleagueId)")
                    userRowState.value = Resource.Error(throwable)
                }
        }
    }

}
