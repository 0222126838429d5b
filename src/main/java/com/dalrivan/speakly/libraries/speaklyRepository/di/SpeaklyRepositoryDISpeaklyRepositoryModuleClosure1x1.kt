/*
 * Koin factory for RemoteImportDataProvider. It writes a debug log line when logging is on and
 * always adds a Sentry breadcrumb, then builds RemoteImportDataProviderImpl from the user and
 * global repositories in the scope.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRepository.RemoteImportDataProviderImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x1 : Function2<Scope, ParametersHolder, RemoteImportDataProvider> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): RemoteImportDataProvider {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<RemoteImportDataProvider>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<RemoteImportDataProvider>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // Both get() calls take their type from the constructor parameters, so resolving them may
        // create UserRepository and GlobalRepository first; a missing binding throws here.
        return RemoteImportDataProviderImpl(
            userRepo = _scope.get(),
            globalRepo = _scope.get(),
        )
    }
}
