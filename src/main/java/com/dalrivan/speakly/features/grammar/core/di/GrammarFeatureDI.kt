/*
 * Builds a Koin module that wires the grammar feature: an action handler backed by the caller's
 * controller view model, two view model definitions, and a chain of singletons from the Retrofit
 * API through the remote data source and cache into the repository. Every definition logs through
 * Timber when logging is enabled and adds a Sentry breadcrumb before building its object, so the
 * breadcrumb trail shows which definitions were resolved and in what order. Each lambda runs only
 * when its type is requested. Retrofit, UserRepository and RemoteResponseProcessor must come from
 * another loaded module.
 */
package com.dalrivan.speakly.features.grammar.core.di

import com.dalrivan.speakly.features.grammar.core.GrammarFeatureControllerViewModel
import com.dalrivan.speakly.features.grammar.remote.GrammarApi
import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSourceImpl
import com.dalrivan.speakly.features.grammar.repository.GrammarRepository
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryCache
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryCacheImpl
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryImpl
import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicViewModel
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

import timber.log.Timber

/**
 * featureVM is captured by the definition lambda, so every lookup of GrammarFeatureActions returns
 * this same instance while the module is loaded.
 */
fun grammarFeatureModule(featureVM: GrammarFeatureControllerViewModel) = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: grammarFeatureModule")
    }
    // This breadcrumb is recorded once, when the module body runs to declare its definitions,
    // unlike the per-definition breadcrumbs that appear only on resolution.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: grammarFeatureModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    single<GrammarFeatureActions> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<GrammarFeatureActions>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<GrammarFeatureActions>")
        Sentry.addBreadcrumb(breadcrumb)
        // Returns the caller's view model as the action interface instead of constructing one, so
        // both view models below share that one controller.
        featureVM
    }
    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: viewModel<GrammarTopicsListViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<GrammarTopicsListViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The repository is a single, so every list view model built here gets the same repository
        // and, through it, the same cache.
        GrammarTopicsListViewModel(get<GrammarFeatureActions>(), get<GrammarRepository>())
    }
    viewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: viewModel<GrammarTopicViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: viewModel<GrammarTopicViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        GrammarTopicViewModel(get<GrammarFeatureActions>())
    }

    single<GrammarRepositoryCache> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<GrammarRepositoryCache>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<GrammarRepositoryCache>")
        Sentry.addBreadcrumb(breadcrumb)
        GrammarRepositoryCacheImpl()
    }

    single<GrammarRepository> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<GrammarRepository>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<GrammarRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        // Resolving this pulls in the remote data source and the cache, plus UserRepository from
        // outside this module.
        GrammarRepositoryImpl(get<GrammarRemoteDataSource>(), get<UserRepository>(), get<GrammarRepositoryCache>())
    }

    single<GrammarApi> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<GrammarApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<GrammarApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Retrofit.create builds a proxy that implements the GrammarApi interface; if no Retrofit
        // is registered, resolving this throws.
        get<Retrofit>().create(GrammarApi::class.java)
    }

    single<GrammarRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": koin: single<GrammarRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- koin: single<GrammarRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // Declaration order inside the module doesn't matter, because GrammarApi is resolved
        // lazily when this lambda runs.
        GrammarRemoteDataSourceImpl(get<GrammarApi>(), get<RemoteResponseProcessor>())
    }
}
