/*
 * Builds a Koin module that registers WordStatsInfoViewModel under a qualifier made from name.
 * Modules built with different names therefore hold separate view models, each with its own
 * actions. Each call logs a debug line when Logger is enabled and always adds a Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun wordStatsInfoModule(name: String, actions: WordStatsInfoActions): Module = module {
    // Trace the module creation in the log and in Sentry
    val message = "#koin: wordStatsInfoModule($name)"
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": " + message)
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(this) + " -- " + message)
    Sentry.addBreadcrumb(breadcrumb)

    // This block runs each time Koin creates the view model, so its log line and breadcrumb repeat
    // with every creation, while the ones above run once per call of this function. userRepo is
    // resolved from Koin, and actions is the captured argument.
    viewModel(named(name)) {
        val viewModelMessage = "#koin: viewModel<WordStatsInfoViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": " + viewModelMessage)
        }
        val viewModelBreadcrumb = Breadcrumb()
        viewModelBreadcrumb.setMessage(describeSource(this) + " -- " + viewModelMessage)
        Sentry.addBreadcrumb(viewModelBreadcrumb)
        WordStatsInfoViewModel(
            actions = actions,
            userRepo = get()
        )
    }

}
