/*
 * Suspending function that returns the league position for the splash screen, or null when
 * fetchMotivation returns null or the request throws; failures are logged and reported to
 * analytics before null is returned.
 */
package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SplashScreenViewModelLoadInitialDataClosure(
    private val viewModel: SplashScreenViewModel
) : suspend (CoroutineScope) -> LeaguePositionDto? {

    override suspend fun invoke(scope: CoroutineScope): LeaguePositionDto? {
        // The league position is only requested for a logged-in user
        if (viewModel.userRepository.fetchMotivation() == null) return null
        return try {
            viewModel.leaguesApi.getLeaguesPosition()
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine can still be cancelled; otherwise this
            // catch would turn it into a null result.
            if (t is CancellationException) throw t
            scope.logError("Splash: leagues/position request failed", t)
            viewModel.analytics.report(t, "[leagues] position request failed on Splash")
            null
        }
    }
}
