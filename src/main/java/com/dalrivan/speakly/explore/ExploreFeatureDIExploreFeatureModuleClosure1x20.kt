/*
 * Creates GrammarTopicsListViewModel for Koin, at the consumer end of the grammar chain. Retrofit
 * produces GrammarApi, which feeds GrammarRemoteDataSource, which feeds GrammarRepository. This
 * factory resolves that repository together with GrammarFeatureActions.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.repository.GrammarRepository
import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x20 : Function2<Scope, ParametersHolder, GrammarTopicsListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarTopicsListViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<GrammarTopicsListViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<GrammarTopicsListViewModel>")
                }
        )
        // Both dependencies are resolved on each call. The repository is whatever the scope's
        // GrammarRepository definition yields, which is GrammarRepositoryImpl when the factory in
        // Closure1x12 is registered.
        return GrammarTopicsListViewModel(scope.get<GrammarFeatureActions>(), scope.get<GrammarRepository>())
    }

}
