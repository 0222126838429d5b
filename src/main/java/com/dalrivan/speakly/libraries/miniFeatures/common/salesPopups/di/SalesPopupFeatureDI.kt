/*
 * Builds a Koin module that exposes a feature controller the caller has already created as the
 * sales popup's actions, and builds the popup view model from dependencies Koin resolves. Building
 * the module, and resolving each definition, logs a debug line when logging is enabled. Each of
 * these steps also always adds a Sentry breadcrumb, so crash reports show how far the wiring got.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupFeatureControllerViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopupViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timber.log.Timber

fun salesPopupModule(featureVM: SalesPopupFeatureControllerViewModel) = module {
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": #koin: salesPopupModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: salesPopupModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // The singleton returns the passed-in featureVM rather than constructing one, so every
    // resolver shares that instance and the caller owns its lifetime.
    single<SalesPopupFeatureActions> {
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": #koin: single<SalesPopupFeatureActions>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<SalesPopupFeatureActions>")
        Sentry.addBreadcrumb(breadcrumb)
        featureVM
    }
    viewModel {
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": #koin: viewModel<SalesPopupViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<SalesPopupViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // actions resolves to the single above. userRepo needs a definition from some other loaded
        // module, or Koin's get() fails when the view model is created.
        SalesPopupViewModel(
            actions = get(),
            userRepo = get()
        )
    }
}
