/*
 * Exposes an existing ExploreFeatureControllerViewModel to Koin as MusicFeatureActions. Unlike the
 * object factories here, this is a class that holds the model passed in at construction.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.music.viewModel.MusicFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal class ExploreFeatureDIExploreFeatureModuleClosure1x2(private val model: ExploreFeatureControllerViewModel) : Function2<Scope, ParametersHolder, MusicFeatureActions> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MusicFeatureActions {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: single<MusicFeatureActions>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: single<MusicFeatureActions>")
                }
        )
        // Nothing new is built. Every invocation returns the same captured model, so music-feature
        // callbacks land on that controller.
        return model
    }

}
