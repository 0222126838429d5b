/*
 * Registers a Koin module that wires local data storage for three areas (global, user and study),
 * each as a singleton cache plus a singleton data source built on that cache. Every data source
 * constructor pulls a json dependency and its matching cache from the Koin graph through get().
 * Each definition leaves a Sentry breadcrumb and, when Logger is enabled, a Timber debug line, so
 * the order in which the graph builds these objects shows up in logs and crash reports.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyLocal.cache.GlobalLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.GlobalLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.cache.StudyLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.cache.UserLocalDataSourceCache
import com.dalrivan.speakly.libraries.speaklyLocal.cache.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.StudyLocalDataSourceImpl
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSourceImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

/**
 * The module lambda runs once, when this val is first initialized, so this log and breadcrumb mark
 * module declaration, not object creation.
 */
val speaklyLocalModule = module {
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: #koin: speaklyLocalModule")
    }
    // The breadcrumb is added whether or not Logger is enabled, so Sentry events always carry the
    // trace even when Timber output is off.
    Sentry.addBreadcrumb(Breadcrumb().apply {
        setMessage("${describeSource()} -- #koin: speaklyLocalModule")
    })

    //region global
    // cache
    single<GlobalLocalDataSourceCache>() {
        // Code inside a single block runs only when Koin first builds that instance, so each of
        // these messages appears at most once per Koin container.
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<GlobalLocalDataSourceCache>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<GlobalLocalDataSourceCache>")
        })

        // As a single, one cache instance is shared by the data source below and by anything else
        // that injects GlobalLocalDataSourceCache.
        GlobalLocalDataSourceCacheImpl()
    }
    // datasource
    single<GlobalLocalDataSource> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<GlobalLocalDataSource>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<GlobalLocalDataSource>")
        })

        // Both get() calls resolve by parameter type; cache resolves to the singleton above, and a
        // json binding must exist in the graph or Koin throws when this data source is first
        // requested.
        GlobalLocalDataSourceImpl(json = get(), cache = get())
    }
    //endregion

    //region user
    // cache
    single<UserLocalDataSourceCache>() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<UserLocalDataSourceCache>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<UserLocalDataSourceCache>")
        })

        // One shared instance, which UserLocalDataSourceImpl receives through get() below.
        UserLocalDataSourceCacheImpl()
    }
    // datasource
    single<UserLocalDataSource> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<UserLocalDataSource>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<UserLocalDataSource>")
        })

        // Same pattern as the global data source, with cache resolving to the
        // UserLocalDataSourceCache singleton.
        UserLocalDataSourceImpl(json = get(), cache = get())
    }
    //endregion

    //region study
    // cache
    single<StudyLocalDataSourceCache>() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<StudyLocalDataSourceCache>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<StudyLocalDataSourceCache>")
        })

        // One shared instance, which StudyLocalDataSourceImpl receives through get() below.
        StudyLocalDataSourceCacheImpl()
    }
    // datasource
    single<StudyLocalDataSource> {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: #koin: single<StudyLocalDataSource>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- #koin: single<StudyLocalDataSource>")
        })

        // Same pattern again, with cache resolving to the StudyLocalDataSourceCache singleton.
        StudyLocalDataSourceImpl(json = get(), cache = get())
    }
    //endregion
}
