/*
 * Builds a Koin module for the live situation feature. Each call returns a new module whose
 * definitions run only when first requested. The API is created from the graph's Retrofit and
 * passed into the data source, and the data source is passed into the repository. The three screen
 * view models get the feature actions and repositories through get(). The audio player and speech
 * engine come from the Hilt application graph, so Hilt must be ready before either is resolved.
 */
package com.dalrivan.speakly.features.liveSituation.core.di

import com.dalrivan.speakly.features.liveSituation.core.LiveSituationFeatureControllerViewModel
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationApi
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSourceImpl
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepositoryImpl
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationFeatureActions
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationPracticeViewModel
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationSummaryViewModel
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.features.liveSituation.core.LiveSituationVoiceEngineEntryPoint
import com.dalrivan.speakly.features.wordbank.core.WordBankAudioPlayerEntryPoint
import com.dalrivan.speakly.libraries.androidUtils.DO
import dagger.hilt.android.EntryPointAccessors
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * If controllerViewModel is null, the actions single creates its own
 * LiveSituationFeatureControllerViewModel the first time it is requested. Otherwise the given
 * instance is captured and returned.
 */
fun liveSituationFeatureModule(controllerViewModel: LiveSituationFeatureControllerViewModel?) =
    module {
        qualifier("live_situation")

        DO { "#koin: sileSituationFeatureModule" }

        // Because this is a single, every view model here that asks for
        // LiveSituationFeatureActions gets the same object, so any state kept on it is shared
        // across the screens.
        single<LiveSituationFeatureActions> {
            DO { "#koin: single<LiveSituationFeatureActions>" }
            controllerViewModel ?: LiveSituationFeatureControllerViewModel()
        }

        single<LiveSituationApi> {
            DO { "koin: single<LiveSituationApi>" }
            // Retrofit generates the interface implementation. Resolution fails if the graph holds
            // no Retrofit definition.
            get<Retrofit>().create(LiveSituationApi::class.java)
        }

        single<LiveSituationDataSource> {
            DO { "koin: single<LiveSituationDataSource>" }
            LiveSituationDataSourceImpl(
                api = get(),
                responseProcessor = get()
            )
        }

        single<LiveSituationRepository> {
            DO { "#koin: single<LiveSituationRepository>" }
            LiveSituationRepositoryImpl(
                liveSituationRDS = get()
            )
        }

        // viewModel definitions are tied to the Android owner that requests them, unlike the
        // singles above.
        viewModel {
            DO { "#koin: viewModel<LiveSituationViewModel>" }
            LiveSituationViewModel(
                actions = get(),
                liveSituationRepository = get()
            )
        }

        viewModel {
            DO { "#koin: viewModel<LiveSituationPracticeViewModel>" }
            LiveSituationPracticeViewModel(
                actions = get(),
                userRepo = get()
            )
        }

        viewModel {
            DO { "#koin: viewModel<LiveSituationSummaryViewModel>" }
            LiveSituationSummaryViewModel(
                actions = get(),
                liveSituationRepository = get(),
                userRepo = get(),
                studyTasks = get()
            )
        }

        // the screens' player and the practice's speech engine: the program's own, from Hilt (as the old word bank's module)
        single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }
        // As a factory, this queries the Hilt entry point again on every resolution, while the
        // player above is fetched once and reused.
        factory<VoiceRecognitionEngine> { EntryPointAccessors.fromApplication(androidContext(), LiveSituationVoiceEngineEntryPoint::class.java).voiceRecognitionEngine }
    }
