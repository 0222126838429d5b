/*
 * Builds a Koin module that wires the word bank feature: an API made by Retrofit, a remote data
 * source over it, a repository, the controller view model passed in (exposed as its actions), an
 * audio player taken from Hilt, and a WordBankViewModel made from these. Each definition logs
 * through Timber when Logger is enabled and leaves a Sentry breadcrumb. Retrofit,
 * RemoteResponseProcessor, FavouriteRemoteDataSource and UserRepository are fetched with get(), so
 * another module loaded into the same Koin context has to provide them.
 */
package com.dalrivan.speakly.features.wordbank.core

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.features.wordbank.remote.WordBankApi
import com.dalrivan.speakly.features.wordbank.remote.WordBankRemoteDataSource
import com.dalrivan.speakly.features.wordbank.remote.WordBankRemoteDataSourceImpl
import com.dalrivan.speakly.features.wordbank.repository.WordBankRepository
import com.dalrivan.speakly.features.wordbank.repository.WordBankRepositoryImpl
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankActions
import com.dalrivan.speakly.features.wordbank.viewModel.WordBankViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import dagger.hilt.android.EntryPointAccessors
import io.sentry.Sentry
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The log and breadcrumb in this body run once, when the module is built by this call. The ones
 * inside each definition run only when Koin first resolves that type.
 */
fun wordBankFeatureModule(featureVM: WordBankFeatureControllerViewModel) = module {
    if (Logger.isEnabled) {
        timber.log.Timber.d("${describeSource()}: #koin: wordBankFeatureModule")
    }
    Sentry.addBreadcrumb(
        Breadcrumb().apply { setMessage("${describeSource()} -- #koin: wordBankFeatureModule") }
    )
    single<WordBankApi> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<WordBankApi>")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply { setMessage("${describeSource()} -- #koin: single<WordBankApi>") }
        )
        // Retrofit builds a proxy that implements the interface from its annotations. Being a
        // single, this proxy is made once and reused.
        get<Retrofit>().create(WordBankApi::class.java)
    }
    single<WordBankRemoteDataSource> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<WordBankRemoteDataSource>")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply { setMessage("${describeSource()} -- #koin: single<WordBankRemoteDataSource>") }
        )
        WordBankRemoteDataSourceImpl(
            get<WordBankApi>(),
            get<RemoteResponseProcessor>()
        )
    }
    single<WordBankRepository> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<WordBankRepository>")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply { setMessage("${describeSource()} -- #koin: single<WordBankRepository>") }
        )
        WordBankRepositoryImpl(
            get<WordBankRemoteDataSource>(),
            get<FavouriteRemoteDataSource>()
        )
    }

    // The actions are the captured featureVM itself, not a copy. The view model and the controller
    // therefore share one instance for as long as this module is loaded.
    single<WordBankActions> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<WordBankActions>")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply { setMessage("${describeSource()} -- #koin: single<WordBankActions>") }
        )
        featureVM
    }
    // the fragment's player: the program's own, from Hilt
    single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }

    // Unlike the singles above, this factory makes a new WordBankViewModel for each view model
    // owner that asks for one.
    viewModel {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: viewModel<WordBankViewModel>")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply { setMessage("${describeSource()} -- #koin: viewModel<WordBankViewModel>") }
        )
        WordBankViewModel(
            actions = get<WordBankActions>(),
            repo = get<WordBankRepository>(),
            userRepo = get<UserRepository>()
        )
    }
}
