/*
 * Koin factory for ChooseDailyGoalViewModel that carries state. The qualifier and the
 * SettingsFeatureControllerViewModel are fixed when the closure is constructed, so every view
 * model it builds gets that same model object, while UserRepository and GlobalRepository are still
 * resolved from the scope on each call.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalViewModel
import com.dalrivan.speakly.features.settings.core.SettingsFeatureControllerViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

import timber.log.Timber

internal class SettingsFeatureDISettingsFeatureModuleClosure1x7(
  private val qualifier: StringQualifier,
  private val model: SettingsFeatureControllerViewModel
) : Function2<Scope, ParametersHolder, ChooseDailyGoalViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): ChooseDailyGoalViewModel {
    // The qualifier appears only in this label, where it shows which qualified definition produced
    // the instance; it plays no part in the lookups below.
    val message = "#koin: viewModel<ChooseDailyGoalViewModel>($qualifier)"
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": " + message)
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- " + message)
    Sentry.addBreadcrumb(breadcrumb)
    return ChooseDailyGoalViewModel(model, scope.get<UserRepository>(null, null),scope.get<GlobalRepository>(null, null))
  }
}
