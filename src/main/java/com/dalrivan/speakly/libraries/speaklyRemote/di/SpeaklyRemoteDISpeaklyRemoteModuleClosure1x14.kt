/*
 * Creates the ReviewModeRemoteDataSource when Koin invokes this definition, pairing the
 * ReviewModeApi proxy with a RemoteResponseProcessor. Tracing runs first: the Timber line only
 * under Logger.isLoggingEnabled(), the Sentry breadcrumb every time.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.ReviewModeApi
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSourceImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x14 : Function2<Scope, ParametersHolder, ReviewModeRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewModeRemoteDataSource {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<ReviewModeRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<ReviewModeRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // SpeaklyRemoteDISpeaklyRemoteModuleClosure1x8 builds a ReviewModeApi from Retrofit, and
        // SpeaklyRemoteDISpeaklyRemoteModuleClosure1x4 builds a RemoteResponseProcessor. If either
        // type has no definition reachable from this scope, the lookup throws after the breadcrumb
        // is recorded.
        return ReviewModeRemoteDataSourceImpl(
            scope.get<ReviewModeApi>(),
            scope.get<RemoteResponseProcessor>()
        )
    }
}
