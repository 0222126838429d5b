/*
 * Builds a Koin module for the explore feature around one ExploreFeatureControllerViewModel
 * created outside Koin. That instance is registered as the ExploreFeatureActions single and is
 * also passed into the MusicFeatureActions and GrammarFeatureActions definitions. The API,
 * data-source, repository and cache types are singles, and the listing, topic and recommendation
 * screens get viewModel definitions. Most definition bodies hand their scope and parameters to a
 * named closure class. Building the module logs to Timber when logging is on and always adds a
 * Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.remote.GrammarApi
import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.features.grammar.repository.GrammarRepository
import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicViewModel
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationApi
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationViewModel
import com.dalrivan.speakly.features.music.repository.MusicRepository
import com.dalrivan.speakly.features.music.repository.MusicRepositoryCache
import com.dalrivan.speakly.features.music.viewModel.MusicFeatureActions
import com.dalrivan.speakly.features.music.viewModel.MusicRecommendationsViewModel
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExercisesViewModel
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryCache
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryCacheImpl
import com.dalrivan.speakly.features.music.remote.MusicApi
import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSource
import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import timber.log.Timber

/**
 * The explore screen's Koin module around the controller's view model (definitions in the
 * ExploreFeatureDIExploreFeatureModuleClosure1x* classes), which the pages receive as their explore,
 * music and grammar actions. The explore actions, the music data source and the grammar cache are
 * defined inline.
 */
fun exploreFeatureModule(featureVM: ExploreFeatureControllerViewModel) = module {
    // The module block runs when exploreFeatureModule is called, not when a definition is
    // resolved, so the log and breadcrumb mark the module's creation.
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": #koin: exploreFeatureModule")
    }
    // The breadcrumb is added whether or not logging is on, so Sentry events record that the
    // module was built.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: exploreFeatureModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // The same object is returned on every request, so explore actions resolve to the controller
    // passed in rather than to a new instance.
    single<ExploreFeatureActions> { featureVM }
    // Each closure class is built here and then invoked with the Koin scope and the definition
    // parameters, so it can resolve its own dependencies from the scope.
    single<MusicFeatureActions> { ExploreFeatureDIExploreFeatureModuleClosure1x2(featureVM)(this, it) }
    single<GrammarFeatureActions> { ExploreFeatureDIExploreFeatureModuleClosure1x3(featureVM)(this, it) }
    single<LiveSituationApi> { ExploreFeatureDIExploreFeatureModuleClosure1x4(this, it) }
    single<LiveSituationDataSource> { ExploreFeatureDIExploreFeatureModuleClosure1x5(this, it) }
    single<LiveSituationRepository> { ExploreFeatureDIExploreFeatureModuleClosure1x6(this, it) }
    single<MusicRepositoryCache> { ExploreFeatureDIExploreFeatureModuleClosure1x7(this, it) }
    single<MusicRepository> { ExploreFeatureDIExploreFeatureModuleClosure1x8(this, it) }
    single<MusicApi> { ExploreFeatureDIExploreFeatureModuleClosure1x9(this, it) }
    // Resolves the MusicApi single defined above and a RemoteResponseProcessor that this module
    // does not define, so another loaded module has to supply it or resolution fails.
    single<MusicRemoteDataSource> { MusicRemoteDataSourceImpl(get<MusicApi>(), get<RemoteResponseProcessor>()) }
    // A single, so every grammar definition in this module that asks for the cache gets the same
    // instance.
    single<GrammarRepositoryCache> { GrammarRepositoryCacheImpl() }
    single<GrammarRepository> { ExploreFeatureDIExploreFeatureModuleClosure1x12(this, it) }
    single<GrammarApi> { ExploreFeatureDIExploreFeatureModuleClosure1x13(this, it) }
    single<GrammarRemoteDataSource> { ExploreFeatureDIExploreFeatureModuleClosure1x14(this, it) }
    // Unlike the singles above, viewModel definitions are created through Koin's ViewModel
    // support, so each owner gets its own instance.
    viewModel<LiveSituationViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x15(this, it) }
    viewModel<LiveSituationListViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x16(this, it) }
    viewModel<ListeningExercisesViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x17(this, it) }
    viewModel<UncompletedExerciseListViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x18(this, it) }
    viewModel<MusicRecommendationsViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x19(this, it) }
    viewModel<GrammarTopicsListViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x20(this, it) }
    viewModel<GrammarTopicViewModel> { ExploreFeatureDIExploreFeatureModuleClosure1x21(this, it) }
}
