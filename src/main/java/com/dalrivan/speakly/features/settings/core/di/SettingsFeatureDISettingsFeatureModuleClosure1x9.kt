/*
 * Koin factory for PricingFaqViewModel that needs nothing from the scope. It builds the view model
 * from the SettingsFeatureControllerViewModel captured when the closure was created, after writing
 * the same debug log and Sentry breadcrumb as the other factories here.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.core.SettingsFeatureControllerViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.PricingFaqViewModel

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal class SettingsFeatureDISettingsFeatureModuleClosure1x9(
  private val model: SettingsFeatureControllerViewModel
) : Function2<Scope, ParametersHolder, PricingFaqViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): PricingFaqViewModel {
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": #koin: viewModel<PricingFaqViewModel>")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<PricingFaqViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    // Every call yields a new PricingFaqViewModel around the same captured model.
    return PricingFaqViewModel(model)
  }
}
