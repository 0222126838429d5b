/*
 * Turns each combined list of resource states into one splash state and, once everything has
 * succeeded, into navigation calls. Each list arrives through emit, and the checks run in priority
 * order: Error first, then Loading, then Success. The result is written to the view model's
 * mutableState. On full success the code reads user progress and league data from the view model
 * and picks the screens to open.
 */
package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.DeviceOfflineException
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passed as the collector of each combined flow, so emit runs once for every new combination the
 * flow produces.
 */
class InitialDataCollector(
    private val viewModel: SplashScreenViewModel,
): FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        handleEmission(value)
    }

    suspend fun handleEmission(value: List<*>) {
        val navigator = viewModel.navigator
        val mutableState = viewModel.mutableState

        when {
            // Priority matters: a list such as [Success, Loading, Error] emits the error, and one
            // such as [Success, Loading] emits Loading.
            value.any { it is Resource.Error } -> {
                // if exists at least one error where throwable is DeviceOfflineException emit it else emit first error
                val error = value
                    .firstOrNull { it is Resource.Error && it.throwable is DeviceOfflineException }
                    ?: value.first { it is Resource.Error }
                mutableState.emit(error as Resource.Error)
            }
            value.any { it is Resource.Loading } -> mutableState.emit(Resource.Loading)
            // Reached only when there is no Error and no Loading. An empty list also passes all().
            // A list that holds any other state, such as Idle, matches no branch and emits
            // nothing.
            value.all { it is Resource.Success<*> } -> {
                if (!viewModel.userRepository.fetchProgress()) {
                    navigator.navigateToLanding()
                } else {
                    // Suspends until the deferred league job finishes, so the classroom navigation
                    // waits for the league result.
                    val leagueResetSummary = viewModel.loadLeagueDataIfPossible()
                    viewModel.navigator.navigateToClassroom()
                    leagueResetSummary?.let {
                        viewModel.navigator.navigateToLeagueResetSummary(
                            leagueName = it.leagueName,
                            subleagueId = it.subleagueId,
                            periodEnd = it.periodEnd,
                            status = it.status,
                        )
                    }
                    if (viewModel.paywallFeature.shouldShowOnAppStart()) {
                        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.Splash)
                    }
                }
                // Success is emitted only after every navigation call above has returned, on both
                // the landing and the classroom path.
                mutableState.emit(Resource.Success(Unit))
            }
        }
    }
}
