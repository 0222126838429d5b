/*
 * Builds the UserRemoteDataSource for Koin. A debug line is logged only when Logger reports that
 * logging is enabled, and a Sentry breadcrumb is always added. Then the UserApi and the
 * RemoteResponseProcessor are resolved from the same scope and handed to UserRemoteDataSourceImpl.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.UserApi
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSourceImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x13 : Function2<Scope, ParametersHolder, UserRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRemoteDataSource {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<UserRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<UserRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // Both arguments come from scope.get, which throws in Koin when no definition matches.
        // Because the breadcrumb was added earlier, it still marks which definition was being
        // built.
        return UserRemoteDataSourceImpl(
            scope.get<UserApi>(),
            scope.get<RemoteResponseProcessor>()
        )
    }
}
