/*
 * Builds a Koin module that registers an already-created feature controller as the
 * ResultsFeatureActions singleton and constructs ResultsViewModel from those actions plus a user
 * repository resolved from the Koin graph. The controller must exist before the module is built.
 */
package com.dalrivan.speakly.features.results.core.di

import com.dalrivan.speakly.features.results.core.ResultsFeatureControllerViewModel
import com.dalrivan.speakly.features.results.viewModel.ResultsFeatureActions
import com.dalrivan.speakly.features.results.viewModel.ResultsViewModel
import timber.log.Timber

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun resultsFeatureModule(
    featureVM: ResultsFeatureControllerViewModel
) = module {
    // Runs once when the module is built, not on each resolution.
    Timber.v("#koin: resultsFeatureModule")
    // Returns the passed-in controller instead of creating one, so every consumer shares the
    // caller's instance.
    single<ResultsFeatureActions> {
        Timber.v("#koin: single<ResultsFeatureActions>")
        featureVM
    }
    viewModel {
        Timber.v("#koin: viewModel<ResultsViewModel>")
        ResultsViewModel(actions = get(), userRepository = get())
    }
}
