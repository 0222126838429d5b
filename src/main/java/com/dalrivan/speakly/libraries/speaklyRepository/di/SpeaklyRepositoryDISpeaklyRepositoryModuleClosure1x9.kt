/*
 * Koin factory for ReviewModeRepository, the widest consumer in this module. It logs and adds a
 * breadcrumb, then builds ReviewModeRepositoryImpl from a review-mode remote data source, its
 * cache, the user and study repositories and a favourite remote data source.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryImpl
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x9 : Function2<Scope, ParametersHolder, ReviewModeRepository> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): ReviewModeRepository {
        // Only this definition's log line appears here; the nested creations log their own.
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<ReviewModeRepository>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<ReviewModeRepository>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // Arguments resolve in order. After ReviewModeRemoteDataSource, a first request may create
        // ReviewModeRepositoryCache, then UserRepository with its cache, then StudyRepository with
        // its cache, before FavouriteRemoteDataSource is looked up. An exception from any of them
        // aborts the whole build.
        return ReviewModeRepositoryImpl(
            remoteDataSource = _scope.get<ReviewModeRemoteDataSource>(),
            cache = _scope.get<ReviewModeRepositoryCache>(),
            userRepo = _scope.get<UserRepository>(),
            studyRepo = _scope.get<StudyRepository>(),
            favouriteRemoteDataSource = _scope.get<FavouriteRemoteDataSource>(),
        )
    }
}
