/*
 * Supplies GrammarTopicViewModel to Koin. Each call writes a Timber debug line when Logger is
 * enabled and always adds a Sentry breadcrumb carrying the same describeSource(scope) text. It
 * then builds the view model around the GrammarFeatureActions resolved from the scope.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition for GrammarTopicViewModel; logs the resolution and leaves a Sentry breadcrumb.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x21 : (Scope, ParametersHolder) -> GrammarTopicViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarTopicViewModel {
        // Only the Timber line depends on Logger, so the breadcrumb below is recorded even when
        // debug logging is off.
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<GrammarTopicViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<GrammarTopicViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Koin throws here if no GrammarFeatureActions definition is reachable from this scope,
        // after the breadcrumb has already been added.
        return GrammarTopicViewModel(scope.get<GrammarFeatureActions>())
    }
}
