/*
 * Builds a Koin module whose view-model factory creates StreakRecoveryViewModel from the caller's
 * actions and a user repository resolved from the container.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.libraries.androidUtils.sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun streakRecoveryModule(
    actions: StreakRecoveryActions
): Module {
    // These logs run once when the module is built; the ones inside viewModel run on each
    // view-model creation.
    return module {
        logd { "#koin: streakRecoveryModule()" }
        sentry { "-- #koin: streakRecoveryModule()" }

        viewModel {
            logd { "#koin: viewModel<StreakRecoveryViewModel>" }
            sentry { "-- #koin: viewModel<StreakRecoveryViewModel>" }
            StreakRecoveryViewModel(
                actions = actions,
                userRepo = get()
            )
        }
    }
}
