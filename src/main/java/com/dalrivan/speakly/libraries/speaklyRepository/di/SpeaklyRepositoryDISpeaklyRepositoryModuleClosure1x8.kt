/*
 * Koin factory for StudyRepository, which logs and leaves a Sentry breadcrumb, then builds
 * StudyRepositoryImpl from the study remote and local data sources and the StudyRepositoryCache
 * singleton.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

/**
 * ReviewModeRepository's factory requests this, so building a review-mode repository also builds
 * this one first.
 */
internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x8 : Function2<Scope, ParametersHolder, StudyRepository> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): StudyRepository {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<StudyRepository>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<StudyRepository>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // Resolution follows the argument order: remote source, local source, then cache. Only the
        // cache is defined in this module, and any unbound type throws here.
        return StudyRepositoryImpl(
            studyRDS = _scope.get<StudyRemoteDataSource>(),
            studyLDS = _scope.get<StudyLocalDataSource>(),
            cache = _scope.get<StudyRepositoryCache>(),
        )
    }
}
