package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timber.log.Timber

/**
 * Builds the Koin module that supplies RateThisAppViewModel around the given FeatureActions.
 * Module creation and each view model creation log a Timber debug line when Logger is enabled and
 * always add a Sentry breadcrumb, so crash reports show when each was set up.
 */
fun rateThisAppModule(actions: FeatureActions) = module {
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": #koin: rateThisAppModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: rateThisAppModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // This body runs for each new view model instance, not once per module, so each one adds its
    // own breadcrumb.
    viewModel {
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": #koin: viewModel<RateThisAppViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<RateThisAppViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        RateThisAppViewModel(actions)
    }
}
