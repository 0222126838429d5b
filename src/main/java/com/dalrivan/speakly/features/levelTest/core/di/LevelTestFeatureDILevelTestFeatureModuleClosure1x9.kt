/*
 * Wires the level-test remote data source for Koin. After the same log line and Sentry breadcrumb
 * as the sibling closures, it resolves a LevelTestApi and a RemoteResponseProcessor from the scope
 * and wraps them in LevelTestRemoteDataSourceImpl. The repository closure asks for this type in
 * turn, so resolving the repository pulls this definition in first.
 */
package com.dalrivan.speakly.features.levelTest.core.di

import com.dalrivan.speakly.features.levelTest.remote.LevelTestApi
import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSource
import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object LevelTestFeatureDILevelTestFeatureModuleClosure1x9 :
    Function2<Scope, ParametersHolder, LevelTestRemoteDataSource> {
  override fun invoke(scope: Scope, params: ParametersHolder): LevelTestRemoteDataSource {
    if (Logger.instance.isEnabled) {
      Timber.d(
          describeSource(scope) + ": " + "#koin: single<LevelTestRemoteDataSource>")
    }

    val  b =  Breadcrumb()
    b.setMessage(describeSource(scope) + " -- " + "#koin: single<LevelTestRemoteDataSource>")
    Sentry.addBreadcrumb(b)

    // Both lookups are unqualified and take no parameters; the ParametersHolder passed in is
    // ignored.
    val levelTestApi: LevelTestApi = scope.get(LevelTestApi::class, null, null)
    val responseProcessor: RemoteResponseProcessor = scope.get(RemoteResponseProcessor::class, null, null)

    return LevelTestRemoteDataSourceImpl(levelTestApi, responseProcessor)
  }
}
