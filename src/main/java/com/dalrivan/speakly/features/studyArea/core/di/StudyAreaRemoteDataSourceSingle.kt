/*
 * Supplies a Koin definition lambda that builds the study area remote data source. Each time Koin
 * invokes it, it writes a debug log line when logging is enabled and adds a Sentry breadcrumb
 * naming the source scope. It then resolves the API and the response processor from the given
 * scope and passes them to the implementation. Definition parameters are ignored.
 */
package com.dalrivan.speakly.features.studyArea.core.di

import com.dalrivan.speakly.features.studyArea.remote.StudyAreaApi
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaRemoteDataSource
import com.dalrivan.speakly.features.studyArea.remote.StudyAreaRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * Both dependencies must already be registered in the scope Koin passes in, or these lookups fail
 * when the definition runs.
 */
internal val StudyAreaRemoteDataSourceSingle: (Scope, ParametersHolder) -> StudyAreaRemoteDataSource = { rootScope: Scope, _: ParametersHolder ->
    if (Logger.instance.isEnabled) Timber.d(rootScope.describeSource() + ": koin: single<StudyAreaRemoteDataSource>")
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${rootScope.describeSource()} -- koin: single<StudyAreaRemoteDataSource>")
    Sentry.addBreadcrumb(breadcrumb)
    StudyAreaRemoteDataSourceImpl(
        rootScope.get<StudyAreaApi>(),
        rootScope.get<RemoteResponseProcessor>()
    )
}
