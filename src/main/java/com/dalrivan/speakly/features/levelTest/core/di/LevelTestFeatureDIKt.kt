/*
 * Builds the Koin module for the level-test feature around one controller view model supplied by
 * the caller. Each definition first records itself through logKoinDefinition, so the Timber line
 * and Sentry breadcrumb appear when Koin creates that instance, not when the module is declared.
 * View models, repository, cache, API and remote data source are wired by type through get(). The
 * audio player is taken from the app's Hilt graph, so it is the same player used there.
 */
package com.dalrivan.speakly.features.levelTest.core.di

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.features.wordbank.core.WordBankAudioPlayerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.koin.android.ext.koin.androidContext
import com.dalrivan.speakly.features.levelTest.core.LevelTestFeatureControllerViewModel
import com.dalrivan.speakly.features.levelTest.remote.LevelTestApi
import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSource
import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepositoryCache
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepositoryCacheImpl
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepositoryImpl
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestEndViewModel
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestFeatureActions
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestIntroViewModel
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestKeyboardSuggestionViewModel
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import timber.log.Timber

// Logs a Koin definition to Timber (when logging is on) and to Sentry as a breadcrumb
private fun logKoinDefinition(receiver: Any, definition: String) {
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(receiver) + ": #koin: " + definition)
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(receiver) + " -- #koin: " + definition)
    Sentry.addBreadcrumb(breadcrumb)
}

fun levelTestFeatureModule(featureVM: LevelTestFeatureControllerViewModel): Module = module {
    // Runs once, as soon as levelTestFeatureModule is called, because Koin's module builder runs
    // its lambda right away.
    logKoinDefinition(this, "levelTestFeatureModule")

    // Koin never constructs this one: every lookup of LevelTestFeatureActions returns the
    // featureVM passed in, so a fresh module must be built for each new controller.
    single<LevelTestFeatureActions> {
        logKoinDefinition(this, "single<LevelTestFeatureActions>")
        featureVM
    }

    // ViewModels
    viewModel {
        // Each viewModel definition gives a new instance per ViewModel owner, so this log fires
        // once per creation; the get() arguments are matched by type against any loaded module.
        logKoinDefinition(this, "viewModel<LevelTestKeyboardSuggestionViewModel>")
        LevelTestKeyboardSuggestionViewModel(get(), get(), get())
    }
    viewModel {
        logKoinDefinition(this, "viewModel<LevelTestIntroViewModel>")
        LevelTestIntroViewModel(get(), get(), get())
    }
    viewModel {
        logKoinDefinition(this, "viewModel<LevelTestViewModel>")
        LevelTestViewModel(get(), get(), get(), get())
    }
    viewModel {
        logKoinDefinition(this, "viewModel<LevelTestEndViewModel>")
        LevelTestEndViewModel(get(), get(), get(), get())
    }

    // Repository
    single<LevelTestRepositoryCache> {
        // A single instance, so whatever it caches is shared by every consumer until the module is
        // unloaded.
        logKoinDefinition(this, "single<LevelTestRepositoryCache>")
        LevelTestRepositoryCacheImpl()
    }
    single<LevelTestRepository> {
        logKoinDefinition(this, "single<LevelTestRepository>")
        LevelTestRepositoryImpl(get(), get(), get(), get())
    }

    // Others
    single<LevelTestApi> {
        logKoinDefinition(this, "single<LevelTestApi>")
        // Needs a Retrofit definition from another loaded module; create returns a generated
        // implementation of LevelTestApi.
        get<Retrofit>().create(LevelTestApi::class.java)
    }
    single<LevelTestRemoteDataSource> {
        logKoinDefinition(this, "single<LevelTestRemoteDataSource>")
        LevelTestRemoteDataSourceImpl(get(), get())
    }
    // the question cards' player: the program's own, from Hilt (as the old word bank's module)
    single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }
}
