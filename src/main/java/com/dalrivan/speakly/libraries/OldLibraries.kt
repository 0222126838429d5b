/*
 * Sets up the older libraries' shared state at application start and builds the Koin graph they
 * resolve from. init first points every library's appContext at the application context and
 * touches the Branch instance. It then replaces any running Koin context with a new one holding
 * userLayer and the libraries' global modules. Only after that does it call into analytics, the
 * learning focus and the preferences, because the learning focus is fetched from that new Koin
 * context.
 */
package com.dalrivan.speakly.libraries

import com.dalrivan.speakly.libraries.miniFeatures.common.di.miniFeaturesModule
import com.dalrivan.libraries.appUpdater.appUpdaterModule
import com.dalrivan.speakly.features.classroom.core.di.classroomGlobalModule
import com.dalrivan.libraries.studyCards.di.provideStudyCardsDependency
import com.dalrivan.speakly.libraries.billing.billingGlobalModule
import com.dalrivan.speakly.libraries.debug.di.debugGlobalModule
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.discountStickyGlobalModule
import com.dalrivan.speakly.libraries.miniFeatures.common.freemium.freemiumGlobalModule
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.di.learningFocusModule
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.di.purchasePopupGlobalModule
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.di.studyPopupsGlobalModule
import android.content.Context
import com.dalrivan.speakly.global.GlobalUserControllerImpl
import com.dalrivan.speakly.libraries.androidUtils.di.androidUtilsModule
import com.dalrivan.speakly.libraries.featureFlags.di.featureFlagsModule
import com.dalrivan.speakly.libraries.speaklyLocal.cache.GlobalLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.GlobalLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.cache.UserLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProviderImpl
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.FavouriteCardApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.GlobalApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.UserApi
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x13
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x15
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x2
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x4
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x5
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x7
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x9
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x1
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x2
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x3
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x6
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x7
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.StudyLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x14
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x3
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x6
import com.dalrivan.speakly.libraries.speaklyRemote.di.SpeaklyRemoteDISpeaklyRemoteModuleClosure1x8
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x4
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x5
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x8
import com.dalrivan.speakly.libraries.speaklyRepository.di.SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x9
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCache
import com.dalrivan.speakly.libraries.studyTasks.di.studyTasksGlobalModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The older libraries each hold the application context in their own `appContext` (once set by
 * each library's startup Initializer). The application calls [init] once at start: it sets them and
 * starts the older libraries' Koin modules in the order `di/KoinDI` lists them. `KoinDI` itself,
 * and the repository, remote and local modules whole, name layers still out of the build (study,
 * review mode, favourites); [userLayer] holds those modules' definitions that the user and global
 * repositories rest on. The libraries' global modules go by the names their files give them
 * (`KoinDI`'s `debugModule`, `freemiumModule`, `studyCardsModule` and `discountStickyModule`).
 */
object OldLibraries {
    /**
     * Each entry is a single, so there is one instance per Koin start, created on first request;
     * get() finds arguments by type across all started modules, so entry order inside this block
     * doesn't matter.
     */
    private val userLayer = module {
        // speaklyRepositoryModule
        single<RemoteImportDataProvider>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x1)
        // UserRepositoryCache below is the cache that GlobalUserControllerImpl clears before it
        // reloads the user.
        single<GlobalRepositoryCache>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x2)
        single<UserRepositoryCache>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x3)
        // GlobalRepository holds the authData that GlobalUserControllerImpl.clearUserData sets to
        // null.
        single<GlobalRepository>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x6)
        // GlobalUserControllerImpl below receives UserRepository, GlobalRepository and
        // UserRepositoryCache, each resolved by its constructor parameter's type.
        single<UserRepository>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x7)
        // globalModule (di/KoinDI)
        single<GlobalUserController> { GlobalUserControllerImpl(get(), get(), get()) }
        // speaklyRemoteModule
        single<RemoteExportDataProvider> { RemoteExportDataProviderImpl("1.40.3") }
        // The one Retrofit instance in this graph; MetricsApi below is made from it with
        // Retrofit.create.
        single<Retrofit>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x2)
        single<RemoteResponseProcessor>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x4)
        single<GlobalApi>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x5)
        single<UserApi>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x7)
        // Retrofit.create returns a proxy that turns each annotated method of MetricsApi into an
        // HTTP call using this Retrofit's settings.
        single<com.dalrivan.speakly.libraries.speaklyRemote.api.MetricsApi> { get<Retrofit>().create(com.dalrivan.speakly.libraries.speaklyRemote.api.MetricsApi::class.java) }
        // Both constructor arguments are resolved by type when the data source is first requested.
        single<GlobalRemoteDataSource> { GlobalRemoteDataSourceImpl(get(), get()) }
        single<UserRemoteDataSource>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x13)
        // the favourites the old word bank reads and removes
        single<FavouriteCardApi>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x9)
        single<FavouriteRemoteDataSource>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x15)
        // di/KoinDI's globalModule: the old explore screen's listening list (on the old ApiFactory)
        single<com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseRepository> { com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseRepositoryImpl(get(), get()) }
        // speaklyLocalModule
        single<GlobalLocalDataSourceCache> { GlobalLocalDataSourceCacheImpl() }
        // cache = get() receives the cache single just above; json has no binding in this block,
        // so one of the other started modules must provide it or the first request fails.
        single<GlobalLocalDataSource> { GlobalLocalDataSourceImpl(json = get(), cache = get()) }
        single<UserLocalDataSourceCache> { UserLocalDataSourceCacheImpl() }
        // The same pattern as the global pair: a new cache single, with json resolved from
        // elsewhere in the graph.
        single<UserLocalDataSource> { UserLocalDataSourceImpl(json = get(), cache = get()) }
        // the study and review-mode parts of the same modules, for the study tasks (studyTasksGlobalModule)
        single<com.dalrivan.speakly.libraries.speaklyRemote.api.StudyApi>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x6)
        single<com.dalrivan.speakly.libraries.speaklyRemote.api.ReviewModeApi>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x8)
        // Bound by type, so every request for FirebaseFirestore in this graph gets this one
        // instance.
        single<com.google.firebase.firestore.FirebaseFirestore>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x3)
        // Its four constructor arguments are each resolved by type from this graph.
        single<StudyRemoteDataSource> { StudyRemoteDataSourceImpl(get(), get(), get(), get()) }
        single<ReviewModeRemoteDataSource>(definition = SpeaklyRemoteDISpeaklyRemoteModuleClosure1x14)
        single<StudyLocalDataSourceCache> { StudyLocalDataSourceCacheImpl() }
        // Like the user and global local sources, its json comes from another started module and
        // its cache from the single above.
        single<StudyLocalDataSource> { StudyLocalDataSourceImpl(json = get(), cache = get()) }
        single<StudyRepositoryCache>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x4)
        single<ReviewModeRepositoryCache>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x5)
        // Like every single here, these repositories are built only when first requested, not when
        // the module starts.
        single<StudyRepository>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x8)
        single<ReviewModeRepository>(definition = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x9)
    }

    /**
     * Uses applicationContext rather than the passed context, so the long-lived globals never hold
     * an activity. Calling init again stops the running Koin context and builds a fresh graph, so
     * every single is created anew.
     */
    fun init(context: Context) {
        val app = context.applicationContext
        // Each library reads its own top-level appContext; all nine receive the same application
        // context.
        com.dalrivan.speakly.libraries.androidUtils.appContext = app
        com.dalrivan.speakly.libraries.speaklyCore.appContext = app
        com.dalrivan.speakly.libraries.speaklyView.appContext = app
        com.dalrivan.speakly.libraries.featureFlags.appContext = app
        com.dalrivan.speakly.libraries.miniFeatures.common.appContext = app
        com.dalrivan.speakly.libraries.speaklyRepository.appContext = app
        com.dalrivan.speakly.libraries.speaklyViewModel.appContext = app
        com.dalrivan.speakly.libraries.audioUtils.appContext = app
        com.dalrivan.speakly.libraries.qa.appContext = app
        // the old hosts open Branch sessions (Analytics.initBranch/initBranchSession) on the instance
        // the application sets up; its key is empty (the manifest's io.branch.sdk.BranchKey), so Branch answers
        // each session with its key error and sends nothing
        io.branch.referral.Branch.getAutoInstance(app)
        // a process has one application; a test's new application starts the modules again
        stopKoin()
        // startKoin registers the graph globally, so GlobalContext.get() below finds it;
        // androidContext(app) makes the application resolvable as the Android context.
        startKoin {
            androidContext(app)
            // featureFlagsModule receives the "production" string; the singles in userLayer are
            // built on first request, so this list's order doesn't decide when they are created.
            modules(
                androidUtilsModule,
                featureFlagsModule("production"),
                userLayer,
                studyTasksGlobalModule,
                debugGlobalModule,
                billingGlobalModule,
                learningFocusModule,
                purchasePopupGlobalModule,
                freemiumGlobalModule,
                studyPopupsGlobalModule,
                provideStudyCardsDependency(),
                discountStickyGlobalModule,
                appUpdaterModule,
                classroomGlobalModule,
                miniFeaturesModule,
            )
        }
        // the old analytics log to the Firebase instance set here (Analytics.setFirebaseAnalytics, which
        // nothing called: every event after consent was granted threw), and the learning focus's keys are
        // seeded as its getters require (clearChoice, which nothing called: the study settings threw); so are
        // the first launch's (completeFirstLaunch, which nothing called: the rate prompt's check threw as the
        // study area's daily goal was reached)
        com.dalrivan.speakly.libraries.analytics.Analytics.setFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(app))
        // This must follow startKoin, because GlobalContext.get() throws while no Koin context is
        // started. LearningFocusFeature is resolved from the modules just started, and clearChoice
        // runs on every start.
        org.koin.core.context.GlobalContext.get().get<com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature>().clearChoice()
        // Runs on every call to init, not only on the first launch.
        com.dalrivan.speakly.model.utils.SpeaklyPrefs.completeFirstLaunch()
    }
}
