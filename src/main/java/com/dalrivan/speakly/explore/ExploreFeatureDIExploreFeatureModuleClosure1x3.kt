/*
 * Answers Koin requests for GrammarFeatureActions with the ExploreFeatureControllerViewModel
 * passed to the constructor. Before that it logs the request through Timber when Logger is enabled
 * and records it as a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition that exposes the given controller view model as GrammarFeatureActions.
internal class ExploreFeatureDIExploreFeatureModuleClosure1x3(
    private val model: ExploreFeatureControllerViewModel
) : (Scope, ParametersHolder) -> GrammarFeatureActions {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarFeatureActions {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: single<GrammarFeatureActions>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: single<GrammarFeatureActions>")
        Sentry.addBreadcrumb(breadcrumb)
        // No object is built here, so every call returns the one model captured at construction
        // and all consumers of GrammarFeatureActions talk to that same controller.
        return model
    }
}
