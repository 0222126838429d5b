/*
 * Builds a Koin module that registers the first-day goal popup's view models, handing the same
 * FirstDayGoalAction to both. The module body and each view model definition log through Timber
 * only when logging is enabled. Each of them also adds a Sentry breadcrumb every time it runs.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal.WeekGoalInfoViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timber.log.Timber

fun firstDayGoalInfoModule(actions: FirstDayGoalAction) = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d("${describeSource(this)}: #koin: firstDayGoalInfoModule()")
    }
    // This breadcrumb is added once, when the module body runs, not on each view model creation.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${describeSource(this)} -- #koin: firstDayGoalInfoModule()")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource(this)}: #koin: viewModel<FirstDayGoalInfoViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: viewModel<FirstDayGoalInfoViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The actions come from the module's argument, while the UserRepository is resolved from
        // the Koin graph with get().
        FirstDayGoalInfoViewModel(
            actions,
            get()
        )
    }

    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource(this)}: #koin: viewModel<GoldCLubInfoViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: viewModel<GoldCLubInfoViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The second definition builds WeekGoalInfoViewModel over the same actions, with no
        // repository.
        WeekGoalInfoViewModel(actions)
    }
}
