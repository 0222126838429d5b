/*
 * Koin factory for UserRepository. After the debug log and Sentry breadcrumb, it builds
 * UserRepositoryImpl from the user local and remote data sources plus the UserRepositoryCache
 * singleton.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

/**
 * Both RemoteImportDataProvider and ReviewModeRepository depend on the instance this returns.
 */
internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x7 : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): UserRepository {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<UserRepository>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<UserRepository>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // The lookups run local source, remote source, then cache. The two data sources are not
        // bound in this module, so a missing one throws before the cache is even created.
        return UserRepositoryImpl(
            userLDS = _scope.get<UserLocalDataSource>(),
            userRDS = _scope.get<UserRemoteDataSource>(),
            cache = _scope.get<UserRepositoryCache>(),
        )
    }
}
