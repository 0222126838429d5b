/*
 * Builds the Koin module for the study area feature around one controller view model supplied by
 * the caller. That controller is bound as StudyAreaFeatureActions and also handed directly to the
 * daily goal picker. Definitions resolve lazily in a chain: StudyAreaViewModel needs the
 * repository, the repository needs the remote data source and cache, and the data source needs the
 * Retrofit-built API, with other inputs coming from modules loaded elsewhere. Most definitions
 * write a debug line when logging is on and always add a Sentry breadcrumb, so a crash report
 * shows which objects were being created.
 */
package com.dalrivan.speakly.features.studyArea.core.di

import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.features.wordbank.core.WordBankAudioPlayerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.koin.android.ext.koin.androidContext
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureControllerViewModel
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaApi
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaRemoteDataSource
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaRemoteDataSourceImpl
import com.dalrivan.speakly.features.studyArea.repository.StudyAreaRepository
import com.dalrivan.speakly.features.studyArea.repository.StudyAreaRepositoryCache
import com.dalrivan.speakly.features.studyArea.repository.StudyAreaRepositoryCacheImpl
import com.dalrivan.speakly.features.studyArea.repository.StudyAreaRepositoryImpl
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaFeatureActions
import com.dalrivan.speakly.features.studyArea.viewModel.StudyAreaViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.features.liveSituation.core.LiveSituationVoiceEngineEntryPoint
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Because featureVM is captured by the lambdas, every definition that uses it returns that same
 * instance; binding a different controller needs a new module.
 */
fun studyAreaFeatureModule(featureVM: StudyAreaFeatureControllerViewModel) = module {
    // Only the daily goal view model is registered under this qualifier, so callers must request
    // it with named("study_area") as well; an unqualified request will not match this definition.
    val qualifier = named("study_area")
    // Holds the module receiver. Inside each definition lambda, this is the resolving Koin scope
    // instead, so describeSource(this) there describes that scope, not the module.
    val featureScope = this
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: studyAreaFeatureModule")
    }
    // Added once, when the module is built, not when its objects are resolved.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: studyAreaFeatureModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Koin runs this lambda only on the first request, so its log line and breadcrumb appear once
    // per Koin start.
    featureScope.single<StudyAreaFeatureActions> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<StudyAreaFeatureActions>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<StudyAreaFeatureActions>")
        Sentry.addBreadcrumb(breadcrumb)
        featureVM
    }

    // Unlike single, each creation request from a view model owner yields a new view model and a
    // new breadcrumb.
    featureScope.viewModel<StudyAreaViewModel> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: viewModel<StudyAreaViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<StudyAreaViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // featureActions resolves to the binding above, so it receives featureVM.
        StudyAreaViewModel(
            featureFlags = get(),
            userRepository = get(),
            studyPopups = get(),
            studyAreaRepository = get(),
            featureActions = get(),
            learningFocusFeature = get()
        )
    }

    featureScope.viewModel<ChooseDailyGoalViewModel>(qualifier) {
        val message = "#koin: viewModel<ChooseDailyGoalViewModel>($qualifier)"
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
        // Takes featureVM directly instead of through get(), so it does not depend on the
        // StudyAreaFeatureActions binding.
        ChooseDailyGoalViewModel(
            actions = featureVM,
            userRepo = get(),
            globalRepo = get()
        )
    }

    featureScope.single<StudyAreaRepositoryCache> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<StudyAreaRepositoryCache>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<StudyAreaRepositoryCache>")
        Sentry.addBreadcrumb(breadcrumb)
        // One cache instance is shared by the repository for as long as Koin keeps this module
        // loaded.
        StudyAreaRepositoryCacheImpl()
    }

    featureScope.single<StudyAreaRepository> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<StudyAreaRepository>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<StudyAreaRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        // Only cache and studyAreaRDS come from this module; the other four must be defined in
        // modules loaded alongside it, or the first request fails at resolution.
        StudyAreaRepositoryImpl(
             studyAreaRDS = get(),
             studyRDS = get(),
             userRepo = get(),
             cache = get(),
             studyLDS = get(),
             favouriteRemoteDataSource = get()
        )
    }

    featureScope.single<StudyAreaApi> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<StudyAreaApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<StudyAreaApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Needs a Retrofit defined elsewhere; because this is a single, create runs once and the
        // API proxy is reused.
        get<Retrofit>().create(StudyAreaApi::class.java)
    }

    // the speak card's speech engine: the program's own, from Hilt (as the live situation's module)
    featureScope.factory<VoiceRecognitionEngine> { EntryPointAccessors.fromApplication(androidContext(), LiveSituationVoiceEngineEntryPoint::class.java).voiceRecognitionEngine }

    featureScope.single<StudyAreaRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<StudyAreaRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<StudyAreaRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // api resolves to the StudyAreaApi single above.
        StudyAreaRemoteDataSourceImpl(
            api = get(),
            responseProcessor = get()
        )
    }

    // the cards' player: the program's own, from Hilt (as the word bank's and level test's modules)
    featureScope.single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }
}
