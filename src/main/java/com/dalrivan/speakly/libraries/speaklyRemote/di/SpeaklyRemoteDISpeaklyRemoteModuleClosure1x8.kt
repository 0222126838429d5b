/*
 * Creates the ReviewModeApi that SpeaklyRemoteDISpeaklyRemoteModuleClosure1x14 passes to
 * ReviewModeRemoteDataSourceImpl. It does this by asking the scope's Retrofit for an
 * implementation of the interface.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.api.ReviewModeApi

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x8 : Function2<Scope, ParametersHolder, ReviewModeApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewModeApi {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<ReviewModeApi>")
        }
        // The breadcrumb message carries the scope's log tag and the type being built. This lets a
        // Sentry report show the order in which definitions were resolved before a failure.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<ReviewModeApi>")
        Sentry.addBreadcrumb(breadcrumb)
        return scope.get<Retrofit>().create(ReviewModeApi::class.java)
    }
}
