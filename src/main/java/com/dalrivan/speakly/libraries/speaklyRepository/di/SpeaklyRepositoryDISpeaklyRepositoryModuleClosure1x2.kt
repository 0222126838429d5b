/*
 * Koin factory for GlobalRepositoryCache that logs and breadcrumbs its creation, then returns a
 * fresh GlobalRepositoryCacheImpl.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCacheImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x2 : Function2<Scope, ParametersHolder, GlobalRepositoryCache> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): GlobalRepositoryCache {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<GlobalRepositoryCache>")
        }
        // As a single definition this runs once per Koin container, so the breadcrumb records when
        // the cache was first requested, labelled with the scope's describeSource() text.
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<GlobalRepositoryCache>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // There are no scope lookups, so building the cache never triggers other definitions.
        return GlobalRepositoryCacheImpl()
    }
}
