/*
 * Produces the Retrofit instance on which the API definitions in this package call create. It logs
 * and leaves a breadcrumb, then hands construction to RetrofitManager.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.RetrofitManager

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x2 : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<Retrofit>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<Retrofit>")
        Sentry.addBreadcrumb(breadcrumb)
        // A new RetrofitManager is constructed on every call of invoke, so how many Retrofit
        // objects get built depends on how often Koin runs this definition.
        return RetrofitManager().getRetrofit()
    }
}
