/*
 * Builds a Koin module that binds the given controller view model as MusicFeatureActions and wires
 * the music data path. MusicApi from Retrofit feeds MusicRemoteDataSourceImpl, which forms
 * MusicRepositoryImpl together with a cache and the user repository; that repository serves the
 * recommendations view model. The popup and list view models both receive the same featureVM
 * instance. Each definition logs through Timber when logging is enabled and always leaves a Sentry
 * breadcrumb, so the order in which Koin builds objects can be traced.
 */
package com.dalrivan.speakly.features.music.core.di

import com.dalrivan.speakly.features.music.core.MusicFeatureControllerViewModel
import com.dalrivan.speakly.features.music.remote.MusicApi
import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSource
import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSourceImpl
import com.dalrivan.speakly.features.music.repository.MusicRepository
import com.dalrivan.speakly.features.music.repository.MusicRepositoryCache
import com.dalrivan.speakly.features.music.repository.MusicRepositoryCacheImpl
import com.dalrivan.speakly.features.music.repository.MusicRepositoryImpl
import com.dalrivan.speakly.features.music.viewModel.MusicFeatureActions
import com.dalrivan.speakly.features.music.viewModel.MusicPopupViewModel
import com.dalrivan.speakly.features.music.viewModel.MusicRecommendationsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

import timber.log.Timber

/**
 * Like the other old feature modules, the music feature's Koin module around the controller's view
 * model, which the popup and the list receive as their MusicFeatureActions.
 */
fun musicFeatureModule(featureVM: MusicFeatureControllerViewModel) = module {
    // This block runs once, when musicFeatureModule is called and the module is built, not when
    // its definitions are resolved.
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: musicFeatureModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: musicFeatureModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Returns the featureVM captured from the function argument, so one module instance always
    // yields the same controller. A later call of musicFeatureModule captures whatever it is
    // passed.
    single<MusicFeatureActions> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<MusicFeatureActions>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<MusicFeatureActions>")
        Sentry.addBreadcrumb(breadcrumb)
        featureVM
    }
    // viewModel definitions run again for each new view model Koin creates, so this breadcrumb can
    // repeat. The breadcrumbs of single definitions appear only on first resolution.
    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: viewModel<MusicPopupViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<MusicPopupViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        MusicPopupViewModel(get<MusicFeatureActions>())
    }
    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: viewModel<MusicRecommendationsViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<MusicRecommendationsViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // StudyTasks comes from another loaded module.
        MusicRecommendationsViewModel(get<MusicFeatureActions>(), get<UserRepository>(), get<MusicRepository>(), get<StudyTasks>())
    }

    // Definition order does not matter here. Koin resolves each get when an instance is first
    // requested, so MusicRepository may be declared after the view model that needs it.
    single<MusicRepositoryCache> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<MusicRepositoryCache>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<MusicRepositoryCache>")
        Sentry.addBreadcrumb(breadcrumb)
        MusicRepositoryCacheImpl()
    }

    single<MusicRepository> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<MusicRepository>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<MusicRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        MusicRepositoryImpl(get<MusicRemoteDataSource>(), get<MusicRepositoryCache>(), get<UserRepository>())
    }

    single<MusicApi> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<MusicApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<MusicApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Retrofit.create returns a generated implementation of the MusicApi interface. Retrofit
        // is not declared here, so it must come from another loaded module.
        get<Retrofit>().create(MusicApi::class.java)
    }

    single<MusicRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<MusicRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<MusicRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // RemoteResponseProcessor is not declared here either and must come from another loaded
        // module, or this get fails when the data source is first resolved.
        MusicRemoteDataSourceImpl(get<MusicApi>(), get<RemoteResponseProcessor>())
    }
}
