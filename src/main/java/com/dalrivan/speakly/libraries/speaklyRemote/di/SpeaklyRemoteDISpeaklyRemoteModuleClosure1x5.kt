/*
 * Turns the Retrofit instance from the scope into an implementation of GlobalApi, after logging
 * and recording a breadcrumb.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.api.GlobalApi

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x5 : Function2<Scope, ParametersHolder, GlobalApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GlobalApi {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<GlobalApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<GlobalApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Retrofit.create returns a dynamic proxy that maps each annotated interface method to an
        // HTTP call. It uses the base URL and converters configured on that Retrofit.
        return scope.get<Retrofit>().create(GlobalApi::class.java)
    }
}
