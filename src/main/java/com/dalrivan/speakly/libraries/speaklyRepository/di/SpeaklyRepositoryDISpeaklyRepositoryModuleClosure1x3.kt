/*
 * Koin factory for UserRepositoryCache. After the optional debug log and the Sentry breadcrumb, it
 * returns a new UserRepositoryCacheImpl.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCacheImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x3 : Function2<Scope, ParametersHolder, UserRepositoryCache> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): UserRepositoryCache {
        // The Timber line depends on Logger.isEnabled, while the breadcrumb below is sent either
        // way.
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<UserRepositoryCache>")
        }
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<UserRepositoryCache>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // Takes nothing from the scope; UserRepository receives this same instance through its own
        // get call.
        return UserRepositoryCacheImpl()
    }
}
