/*
 * Supplies FavouriteRemoteDataSource to Koin by wrapping a FavouriteCardApi and a
 * RemoteResponseProcessor in FavouriteRemoteDataSourceImpl. It first runs the same logging and
 * breadcrumb steps as the other definitions in this package.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.FavouriteCardApi
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSourceImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x15 : Function2<Scope, ParametersHolder, FavouriteRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouriteRemoteDataSource {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<FavouriteRemoteDataSource>")
        }
        // Sentry keeps breadcrumbs and attaches them to later events. So a crash while resolving
        // the dependencies below shows this definition in its trail, even when Timber logging is
        // off.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<FavouriteRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        return FavouriteRemoteDataSourceImpl(
            scope.get<FavouriteCardApi>(),
            scope.get<RemoteResponseProcessor>()
        )
    }
}
