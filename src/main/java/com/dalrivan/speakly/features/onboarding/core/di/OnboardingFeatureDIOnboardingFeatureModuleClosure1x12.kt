/*
 * Creates a StartTrialViewModel for Koin. It holds a StringQualifier, passed in at construction,
 * so that one of its six dependencies can be picked from several definitions of the same type. It
 * logs through Timber when logging is enabled and adds a Sentry breadcrumb before building.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.StartTrialViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import timber.log.Timber

internal class OnboardingFeatureDIOnboardingFeatureModuleClosure1x12(private val billingQualifier: StringQualifier) : Function2<Scope, ParametersHolder, StartTrialViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartTrialViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<StartTrialViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<StartTrialViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Only the fifth argument is resolved with billingQualifier, and the other five are
        // matched by type alone.
        return StartTrialViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = billingQualifier),
            scope.get()
        )
    }

}
