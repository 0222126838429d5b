/*
 * Koin factory for StudyRepositoryCache, which logs and records a breadcrumb before returning a
 * new StudyRepositoryCacheImpl.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCacheImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x4 : Function2<Scope, ParametersHolder, StudyRepositoryCache> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): StudyRepositoryCache {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<StudyRepositoryCache>")
        }
        // The breadcrumb goes to Sentry even when debug logging is off, so later Sentry events can
        // show when the cache was built.
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<StudyRepositoryCache>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // StudyRepository is handed this same instance, since both are singles in one container.
        return StudyRepositoryCacheImpl()
    }
}
