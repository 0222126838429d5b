/*
 * Builds a Koin module that registers a StreakInfoViewModel under a qualifier made from the given
 * name. A debug line and a Sentry breadcrumb are recorded when the module is built, and again each
 * time the view model definition runs.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun streakInfoModule(name: String, actions: StreakInfoActions) = module {
    val message = "#koin: streakInfoModule($name)"
    if (Logger.isEnabled) {
        Timber.d("${this.describeSource()}: $message")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${this.describeSource()} -- $message")
    Sentry.addBreadcrumb(breadcrumb)

    // The name qualifier lets several screens each register their own StreakInfoViewModel with
    // their own actions. The captured actions object is shared by every instance this definition
    // creates.
    viewModel<StreakInfoViewModel>(named(name)) {
        val viewModelMessage = "#koin: viewModel<StreakInfoViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d("${this.describeSource()}: $viewModelMessage")
        }
        val viewModelBreadcrumb = Breadcrumb()
        viewModelBreadcrumb.setMessage("${this.describeSource()} -- $viewModelMessage")
        Sentry.addBreadcrumb(viewModelBreadcrumb)
        // get() supplies the UserRepository constructor argument from Koin.
        StreakInfoViewModel(actions, get())
    }
}
