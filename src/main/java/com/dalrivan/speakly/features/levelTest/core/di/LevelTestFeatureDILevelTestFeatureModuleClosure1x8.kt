/*
 * Supplies the Retrofit-backed LevelTestApi to Koin. It logs and leaves a Sentry breadcrumb first,
 * then asks the scope for a Retrofit instance.
 */
package com.dalrivan.speakly.features.levelTest.core.di

import com.dalrivan.speakly.features.levelTest.remote.LevelTestApi
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import timber.log.Timber

internal object LevelTestFeatureDILevelTestFeatureModuleClosure1x8 : Function2<Scope, ParametersHolder, LevelTestApi> {
  override fun invoke(scope: Scope, params: ParametersHolder): LevelTestApi {
    if (Logger.instance.isEnabled) {
      Timber.d(
          describeSource(scope) + ": " + "#koin: single<LevelTestApi>")
    }

    val  b =  Breadcrumb()
    b.setMessage(describeSource(scope) + " -- " + "#koin: single<LevelTestApi>")
    Sentry.addBreadcrumb(b)

    val retrofit: Retrofit = scope.get(Retrofit::class, null, null)

    // Retrofit generates the interface implementation from its annotations, so base URL,
    // converters and call adapters all come from the Retrofit the scope returned.
    return retrofit.create(LevelTestApi::class.java)
  }
}
