/*
 * Supplies the UserApi consumed by SpeaklyRemoteDISpeaklyRemoteModuleClosure1x13, created from the
 * scope's Retrofit.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.api.UserApi

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x7 : Function2<Scope, ParametersHolder, UserApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserApi {
        // The debug line is written only when Logger.isLoggingEnabled() returns true. The
        // breadcrumb below is added every time, so Sentry traces stay complete even without
        // logging.
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<UserApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<UserApi>")
        Sentry.addBreadcrumb(breadcrumb)
        return scope.get<Retrofit>().create(UserApi::class.java)
    }
}
