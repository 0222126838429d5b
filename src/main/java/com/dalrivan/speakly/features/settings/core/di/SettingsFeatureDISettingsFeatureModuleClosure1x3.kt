/*
 * Koin factory that builds a StudySettingsViewModel each time it is invoked. It first writes a
 * debug log line when Logger.isEnabled is set, then always adds a Sentry breadcrumb, and only then
 * resolves SettingsFeatureActions, UserRepository and LearningFocusFeature from the given scope.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.features.settings.viewModel.StudySettingsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SettingsFeatureDISettingsFeatureModuleClosure1x3 : Function2<Scope, ParametersHolder, StudySettingsViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): StudySettingsViewModel {
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": #koin: viewModel<StudySettingsViewModel>")
    }
    // The breadcrumb is recorded before any dependency lookup, so if a scope.get call throws, the
    // crash report still shows which view model was being built.
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<StudySettingsViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    return StudySettingsViewModel(scope.get<SettingsFeatureActions>(null, null),scope.get<UserRepository>(null, null),scope.get<LearningFocusFeature>(null, null))
  }
}
