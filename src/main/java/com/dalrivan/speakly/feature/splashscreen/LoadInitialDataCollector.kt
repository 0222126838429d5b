/*
 * Handles each user value emitted by the user flow: logs it, sets or clears the analytics user,
 * then starts one of the view model's three load routines.
 */
package com.dalrivan.speakly.feature.splashscreen

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoadInitialDataCollector(
    private val scope: CoroutineScope,
    private val viewModel: SplashScreenViewModel
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        val user = value
        scope.logEvent("user loaded = $user")

        if (user != null) viewModel.analytics.setUser(user) else viewModel.analytics.setUser(uid = null)

        // Null is tested first so the flangId read below runs on a non-null user; a user whose
        // flangId is null falls to the else branch.
        when {
            user == null -> viewModel.loadInCaseNoUser()
            user.flangId != null -> viewModel.loadInCaseUserFlang()
            else -> viewModel.loadInCaseUserNoFlang()
        }
    }
}
