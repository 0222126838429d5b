/*
 * Builds a Koin module for review mode around a feature controller view model that the caller
 * already holds, binding it as ReviewModeFeatureActions. Four view models are declared as Koin
 * view-model factories, and their constructor arguments are resolved by type with get().
 * AudioPlayer comes from Hilt through an application entry point. Each definition except
 * AudioPlayer logs through Timber when Logger is enabled and always adds a Sentry breadcrumb when
 * it runs.
 */
package com.dalrivan.speakly.features.reviewMode.core.di

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.features.reviewMode.core.ReviewModeFeatureControllerViewModel
import com.dalrivan.speakly.features.wordbank.core.WordBankAudioPlayerEntryPoint
import com.dalrivan.speakly.features.reviewMode.viewModel.ListeningReviewViewModel
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeFeatureActions
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSelectLevelViewModel
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSettingsViewModel
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import dagger.hilt.android.EntryPointAccessors
import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import timber.log.Timber

/**
 * The lambda captures featureVM. Koin hands back that same instance and never constructs it, so
 * its lifetime stays with the caller.
 */
public fun reviewModeFeatureModule(featureVM: ReviewModeFeatureControllerViewModel): Module = module {
    // This runs once, when module() runs the declaration block, not each time a definition is
    // resolved.
    if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: reviewModeFeatureModule")
    // Inside apply, a bare this is the Breadcrumb, so the label this@module is needed to describe
    // the Module.
    Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@module)} -- #koin: reviewModeFeatureModule" })
    single<ReviewModeFeatureActions> {
        if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: single<ReviewModeFeatureActions>")
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@single)} -- #koin: single<ReviewModeFeatureActions>" })
        // Every lookup of ReviewModeFeatureActions returns this controller.
        featureVM
    }
    // Koin keeps one instance per ViewModelStore owner and makes a new one for each new owner.
    viewModel<ReviewModeViewModel> {
        if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: viewModel<ReviewModeViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@viewModel)} -- #koin: viewModel<ReviewModeViewModel>" })
        // Each get() is matched to its parameter by type. Koin throws at resolution if no loaded
        // module defines that type.
        ReviewModeViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel<ListeningReviewViewModel> {
        if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: viewModel<ListeningReviewViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@viewModel)} -- #koin: viewModel<ListeningReviewViewModel>" })
        ListeningReviewViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
    viewModel<ReviewModeSettingsViewModel> {
        if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: viewModel<ReviewModeSettingsViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@viewModel)} -- #koin: viewModel<ReviewModeSettingsViewModel>" })
        ReviewModeSettingsViewModel(
            get(),
        )
    }
    viewModel<ReviewModeSelectLevelViewModel> {
        if (Logger.isEnabled) Timber.d("${describeSource(this)}: #koin: viewModel<ReviewModeSelectLevelViewModel>")
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource(this@viewModel)} -- #koin: viewModel<ReviewModeSelectLevelViewModel>" })
        ReviewModeSelectLevelViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
    // the cards' player: the program's own, from Hilt (as the old word bank's and level test's modules)
    single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }
}
