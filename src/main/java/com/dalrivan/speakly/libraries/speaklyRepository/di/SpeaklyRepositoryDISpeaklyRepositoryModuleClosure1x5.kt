/*
 * Koin factory for ReviewModeRepositoryCache. It logs when enabled, adds a Sentry breadcrumb and
 * returns a new ReviewModeRepositoryCacheImpl without resolving anything else.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCacheImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x5 : Function2<Scope, ParametersHolder, ReviewModeRepositoryCache> {
    override fun invoke(
        _scope: Scope,
        _parametersHolder: ParametersHolder
    ): ReviewModeRepositoryCache {
        if (Logger.isEnabled) {
            Timber.d("${_scope.describeSource()}: #koin: single<ReviewModeRepositoryCache>")
        }
        // The breadcrumb message uses " -- " where the Timber line uses ": "; otherwise both carry
        // the same describeSource() text and definition tag.
        Breadcrumb().apply {
            setMessage("${_scope.describeSource()} -- #koin: single<ReviewModeRepositoryCache>")
        }.let { breadcrumb -> Sentry.addBreadcrumb(breadcrumb) }
        // ReviewModeRepository's factory fetches this instance, so it is created at the latest
        // when that repository is first built.
        return ReviewModeRepositoryCacheImpl()
    }
}
