/*
 * Resolves Retrofit from the Koin scope and returns a StudyApi generated from it, after the debug
 * log and Sentry breadcrumb common to this package.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.api.StudyApi

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x6 : Function2<Scope, ParametersHolder, StudyApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StudyApi {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<StudyApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<StudyApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Every StudyApi call goes through this same Retrofit, so its base URL, client and
        // converters apply to these requests as well.
        return scope.get<Retrofit>().create(StudyApi::class.java)
    }
}
