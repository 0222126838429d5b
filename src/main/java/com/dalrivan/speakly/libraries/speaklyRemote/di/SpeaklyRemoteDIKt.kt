package com.dalrivan.speakly.libraries.speaklyRemote.di

import com.google.firebase.firestore.FirebaseFirestore
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProviderImpl
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.libraries.speaklyRemote.api.FavouriteCardApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.GlobalApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.MetricsApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.ReviewModeApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.StudyApi
import com.dalrivan.speakly.libraries.speaklyRemote.api.UserApi
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.FavouriteRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.ReviewModeRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.UserRemoteDataSourceImpl

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * Builds the Koin module for the remote layer. The module body runs once when module() is called,
 * so its log line and breadcrumb mark module creation. The log line and breadcrumb inside each
 * single block mark the first resolution of that binding.
 */
fun speaklyRemoteModule(appVersionName: String): Module = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: speaklyRemoteModule")
    }
    // The breadcrumb is always recorded, even when logging is disabled, so Sentry events still
    // show that this module was built.
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: speaklyRemoteModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // The provider is built from the appVersionName captured by this function, so every instance
    // of this module reports the version it was given.
    single<RemoteExportDataProvider> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<RemoteExportDataProvider>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<RemoteExportDataProvider>")
        Sentry.addBreadcrumb(breadcrumb)
        RemoteExportDataProviderImpl(appVersionName)
    }
    // One shared Retrofit instance backs every Api binding below. Changing its base URL or
    // converter changes all of them together.
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    single {
        FirebaseFirestore.getInstance()
    }
    single {
        RemoteResponseProcessorImpl(get())
    }

    // Each Api is created lazily from the shared Retrofit the first time it is requested, then
    // cached as a singleton.
    single<GlobalApi> { get<Retrofit>().create(GlobalApi::class.java) }
    single<StudyApi> { get<Retrofit>().create(StudyApi::class.java) }
    single<UserApi> { get<Retrofit>().create(UserApi::class.java) }
    single<ReviewModeApi> { get<Retrofit>().create(ReviewModeApi::class.java) }
    single<FavouriteCardApi> { get<Retrofit>().create(FavouriteCardApi::class.java) }
    single<MetricsApi> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<MetricsApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<MetricsApi>")
        Sentry.addBreadcrumb(breadcrumb)
        get<Retrofit>().create(MetricsApi::class.java)
    }

    // The get() arguments are resolved by constructor parameter type, so each parameter needs a
    // matching binding in this or another loaded module. Otherwise resolution fails at first use,
    // not at startup.
    single<GlobalRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<GlobalRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<GlobalRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        GlobalRemoteDataSourceImpl(
            get(),
            get()
        )
    }
    single<StudyRemoteDataSource> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<StudyRemoteDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<StudyRemoteDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // Each of the four get() calls resolves by the parameter type at its position. Reordering
        // the constructor parameters keeps working only while each type stays bound.
        StudyRemoteDataSourceImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
    single<UserRemoteDataSource> {
        UserRemoteDataSourceImpl(
            get(),
            get()
        )
    }
    single<ReviewModeRemoteDataSource> {
        ReviewModeRemoteDataSourceImpl(
            get(),
            get()
        )
    }
    single<FavouriteRemoteDataSource> {
        FavouriteRemoteDataSourceImpl(
            get(),
            get()
        )
    }
}
