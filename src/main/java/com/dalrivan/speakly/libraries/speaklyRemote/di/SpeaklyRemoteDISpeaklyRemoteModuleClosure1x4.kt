/*
 * Builds the RemoteResponseProcessor that the remote data sources in this package receive. It
 * backs the processor with the Json object resolved from the current Koin scope.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessorImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRemoteDISpeaklyRemoteModuleClosure1x4 : Function2<Scope, ParametersHolder, RemoteResponseProcessor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteResponseProcessor {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.logTag() + ": #koin: single<RemoteResponseProcessor>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.logTag() + " -- #koin: single<RemoteResponseProcessor>")
        Sentry.addBreadcrumb(breadcrumb)
        // The Json lookup throws in Koin if no Json definition is reachable from this scope. That
        // failure in turn breaks each of the remote data sources above that takes this processor.
        return RemoteResponseProcessorImpl(scope.get<Json>())
    }
}
