/*
 * Builds UncompletedExerciseListViewModel. Only the explore actions and Retrofit come from Koin.
 * The JSON adapter, response processor, data source and repository are constructed by hand inside
 * the call, so each view model gets its own chain instead of the scope's LiveSituationRepository.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationApi
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSourceImpl
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepositoryImpl
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessorImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x18 : Function2<Scope, ParametersHolder, UncompletedExerciseListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UncompletedExerciseListViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<UncompletedExerciseListViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<UncompletedExerciseListViewModel>")
                }
        )
        val actions = scope.get<ExploreFeatureActions>()
        // A fresh LiveSituationApi proxy is generated on each call from the scoped Retrofit.
        val api = scope.get<Retrofit>().create(LiveSituationApi::class.java)
        // Construction runs bottom-up because each object needs the one before it. The JSON
        // adapter feeds the processor, the processor and API feed the data source, and the data
        // source feeds the repository.
        val json = GsonJsonImpl()
        val proc = RemoteResponseProcessorImpl(json)
        val ds = LiveSituationDataSourceImpl(api, proc)
        // This repository is not registered in the scope, so no other consumer receives this
        // instance.
        val repo = LiveSituationRepositoryImpl(ds)
        return UncompletedExerciseListViewModel(
                actions,
                repo
        )
    }

}
