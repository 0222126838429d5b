/*
 * Koin factory for GlobalRepository. It logs and breadcrumbs the creation, then assembles
 * GlobalRepositoryImpl from the calling scope: a remote and a local global data source, the shared
 * GlobalRepositoryCache and a RemoteExportDataProvider.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

/**
 * Also resolved indirectly whenever RemoteImportDataProvider is first requested.
 */
internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x6 : Function2<Scope, ParametersHolder, GlobalRepository> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): GlobalRepository {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<GlobalRepository>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<GlobalRepository>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // Arguments are resolved in the order written. Only the cache is bound in this module, so
        // the other three must come from elsewhere, and the first unresolved type throws before
        // any repository exists.
        return GlobalRepositoryImpl(
            remoteDataSource = _scope.get<GlobalRemoteDataSource>(),
            localDataSource = _scope.get<GlobalLocalDataSource>(),
            cache = _scope.get<GlobalRepositoryCache>(),
            remoteExportDataProvider = _scope.get<RemoteExportDataProvider>(),
        )
    }
}
