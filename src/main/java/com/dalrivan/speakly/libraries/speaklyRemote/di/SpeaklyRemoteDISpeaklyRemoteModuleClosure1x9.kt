/*
 * Provides FavouriteCardApi, which SpeaklyRemoteDISpeaklyRemoteModuleClosure1x15 passes into
 * FavouriteRemoteDataSourceImpl. It generates the API from the Retrofit found in the scope.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.api.FavouriteCardApi

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x9 : Function2<Scope, ParametersHolder, FavouriteCardApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouriteCardApi {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<FavouriteCardApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<FavouriteCardApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // If no Retrofit definition is reachable from this scope, scope.get throws before create
        // runs. The breadcrumb above is then the last trace of this attempt.
        return scope.get<Retrofit>().create(FavouriteCardApi::class.java)
    }
}
