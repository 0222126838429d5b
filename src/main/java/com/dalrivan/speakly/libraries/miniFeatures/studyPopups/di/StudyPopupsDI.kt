/*
 * Declares a Koin module that wires the study-popups feature as a chain of singletons: the popup
 * service gets the repository, the repository gets the local data source, and the data source gets
 * a JSON instance and a cache. Koin resolves each get() only when that definition is first built,
 * so the order of declarations here does not matter. Each factory writes a debug log line and a
 * Sentry breadcrumb as it runs, which records when each instance was first created.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsImpl
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsLocalDataSource
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsLocalDataSourceCache
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsLocalDataSourceImpl
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsRepository
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsRepositoryImpl

import io.sentry.Sentry

import org.koin.dsl.module

/**
 * With createdAtStart = false, nothing here is built when Koin starts, but this block itself runs
 * once when the module value is initialised, so the log and breadcrumb below mark module
 * definition, not instance creation.
 */
val studyPopupsGlobalModule = module(createdAtStart = false) {
    // The Timber line is written only when Logger.isEnabled is true, but the Sentry breadcrumb
    // below is always added.
    if (Logger.isEnabled) {
        timber.log.Timber.d("${describeSource()}: #koin: studyPopupsGlobalModule")
    }
    Sentry.addBreadcrumb(
        io.sentry.Breadcrumb().also { b ->
            b.setMessage("${describeSource()} -- #koin: studyPopupsGlobalModule")
        }
    )
    // userRepo and purchasePopupFeature are not declared in this module, so another loaded module
    // must supply them or resolution fails the first time StudyPopups is requested.
    single<StudyPopups> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<StudyPopups>")
        }
        Sentry.addBreadcrumb(
            io.sentry.Breadcrumb().also { b ->
                b.setMessage("${describeSource()} -- #koin: single<StudyPopups>")
            }
        )
        StudyPopupsImpl(
            repo = get(),
            userRepo = get(),
            purchasePopupFeature = get()
        )
    }
    single<StudyPopupsRepository> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<StudyPopupsRepository>")
        }
        Sentry.addBreadcrumb(
            io.sentry.Breadcrumb().also { b ->
                b.setMessage("${describeSource()} -- #koin: single<StudyPopupsRepository>")
            }
        )
        StudyPopupsRepositoryImpl(lds = get())
    }
    single<StudyPopupsLocalDataSource> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<StudyPopupsLocalDataSource>")
        }
        Sentry.addBreadcrumb(
            io.sentry.Breadcrumb().also { b ->
                b.setMessage("${describeSource()} -- #koin: single<StudyPopupsLocalDataSource>")
            }
        )
        // The json dependency also has to come from outside this module.
        StudyPopupsLocalDataSourceImpl(json = get(), cache = get())
    }
    single<StudyPopupsLocalDataSourceCache> {
        if (Logger.isEnabled) {
            timber.log.Timber.d("${describeSource()}: #koin: single<StudyPopupsLocalDataSourceCache>")
        }
        Sentry.addBreadcrumb(
            io.sentry.Breadcrumb().also { b ->
                b.setMessage("${describeSource()} -- #koin: single<StudyPopupsLocalDataSourceCache>")
            }
        )
        // The cache takes no dependencies, so it ends the resolution chain.
        StudyPopupsLocalDataSourceCacheImpl()
    }
}
