/*
 * Declares the app-level Koin module loaded first by KoinDI. The module block itself runs once,
 * when globalModule is first initialized, and logs that moment. Each singleton definition adds its
 * own log and breadcrumb when it is first resolved. Each definition binds an implementation under
 * an interface type, so callers must request the interface. All of their constructor arguments
 * come from other modules through type-based get() calls.
 */
package com.dalrivan.speakly.di

import androidx.lifecycle.LifecycleObserver
import com.dalrivan.speakly.AppLifecycleObserver
import com.dalrivan.speakly.global.GlobalUserControllerImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseRepository
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseRepositoryImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

/**
 * `module { }` runs this lambda right away. The breadcrumb below is added once, when this
 * top-level val is first read, not on each lookup.
 */
val globalModule = module {

    if (Logger.isEnabled) {
        Timber.d("${describeSource(this)}: #koin: globalModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${describeSource(this)} -- #koin: globalModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // singleton -------------------------------------------------------------------------------------------------------

    single<GlobalUserController> {
        // Here `this` is the Koin Scope resolving the definition. The lambda runs only on the
        // first request for GlobalUserController, after which the same instance is returned.
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #koin: single<GlobalUserController>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<GlobalUserController>")
        Sentry.addBreadcrumb(breadcrumb)

        // Each of the nine get() calls resolves by the constructor parameter's type. Every one of
        // those types must be defined in some loaded module, or creation fails when this singleton
        // is first requested.
        GlobalUserControllerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // The binding type is LifecycleObserver, so asking Koin for AppLifecycleObserver directly will
    // not find this definition.
    single<LifecycleObserver> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: #koin: single<AppLifecycleObserver>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<AppLifecycleObserver>")
        Sentry.addBreadcrumb(breadcrumb)

        // The single get() is resolved by AppLifecycleObserver's constructor parameter type.
        AppLifecycleObserver(
            get(),
        )
    }

    single<ListeningExerciseRepository> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: koin: single<LiveSituationDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- koin: single<LiveSituationDataSource>")
        Sentry.addBreadcrumb(breadcrumb)

        // Both arguments are resolved by type from other loaded modules the first time
        // ListeningExerciseRepository is requested.
        ListeningExerciseRepositoryImpl(
            get(),
            get(),
        )
    }
}
