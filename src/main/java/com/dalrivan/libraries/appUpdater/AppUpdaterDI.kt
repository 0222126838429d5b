/*
 * Registers the app-updater object graph with Koin as four lazily built singletons. The
 * Retrofit-backed AppUpdaterApi and a RemoteResponseProcessor feed AppUpdaterRemoteDataSourceImpl,
 * which in turn feeds AppUpdaterRepositoryImpl, while AppUpdater is served by AppUpdaterImpl. The
 * module body and every definition leave a Sentry breadcrumb, and a verbose Timber line only when
 * Logger.isEnabled.
 */
package com.dalrivan.libraries.appUpdater

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import retrofit2.Retrofit
import timber.log.Timber

val appUpdaterModule = module {
    // The module body runs once, when appUpdaterModule is built, so this trace marks module
    // creation rather than any resolution.
    if (Logger.isEnabled) {
        Timber.v("${this.describeSource()}: #koin: appUpdaterModule")
    }
    Sentry.addBreadcrumb(Breadcrumb().apply {
        // Inside apply, this is the Breadcrumb, so the module receiver is named explicitly.
        message = "${this@module.describeSource()} -- #koin: appUpdaterModule"
    })

    single<AppUpdater> {
        if (Logger.isEnabled) {
            Timber.v("${this.describeSource()}: #koin: single<AppUpdater>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            message = "${this@single.describeSource()} -- #koin: single<AppUpdater>"
        })

        // get() takes its type from the AppUpdaterImpl constructor parameter.
        AppUpdaterImpl(get())
    }

    single<AppUpdaterApi> {
        if (Logger.isEnabled) {
            Timber.v("${this.describeSource()}: #koin: single<AppUpdaterApi>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            message = "${this@single.describeSource()} -- #koin: single<AppUpdaterApi>"
        })

        // Retrofit generates the interface implementation, and the base URL comes from the shared
        // Retrofit instance.
        get<Retrofit>().create(AppUpdaterApi::class.java)
    }

    single<AppUpdaterRemoteDataSource> {
        if (Logger.isEnabled) {
            Timber.v("${this.describeSource()}: koin: single<AppUpdaterRemoteDataSource>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            message =
                "${this@single.describeSource()} -- koin: single<AppUpdaterRemoteDataSource>"
        })
        AppUpdaterRemoteDataSourceImpl(
            get<AppUpdaterApi>(),
            get<RemoteResponseProcessor>()
        )
    }

    single<AppUpdaterRepository> {
        if (Logger.isEnabled) {
            Timber.v("${this.describeSource()}: koin: single<MyAiTutorRepository>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            message =
                "${this@single.describeSource()} -- koin: single<MyAiTutorRepository>"
        })
        AppUpdaterRepositoryImpl(get<AppUpdaterRemoteDataSource>())
    }
}
