/*
 * Registers the study-tasks object graph with Koin as four singletons. The StudyTasks facade is
 * built on the repository, the repository on the local data source, and the local data source on
 * its cache. Every definition logs and records a Sentry breadcrumb when its factory body runs, so
 * creation order shows up in logs and crash reports.
 */
package com.dalrivan.speakly.libraries.studyTasks.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksImpl
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksRepository
import com.dalrivan.speakly.libraries.studyTasks.StudyTasksRepositoryImpl
import com.dalrivan.speakly.libraries.studyTasks.local.StudyTasksLocalDataSource
import com.dalrivan.speakly.libraries.studyTasks.local.StudyTasksLocalDataSourceCache
import com.dalrivan.speakly.libraries.studyTasks.local.StudyTasksLocalDataSourceCacheImpl
import com.dalrivan.speakly.libraries.studyTasks.local.StudyTasksLocalDataSourceImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module

val studyTasksGlobalModule = module {
    // Runs once, when this top-level module value is first built, not on each resolution; here
    // this is the module being defined.
    Logger.logd { "${describeSource(this)}: #koin: studyTasksGlobalModule" }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${describeSource(this)} -- #koin: studyTasksGlobalModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)
    // Koin creates each single lazily on first resolution and then reuses it, so this body and its
    // breadcrumb run once per Koin instance.
    single<StudyTasks> {
        Logger.logd { "${describeSource(this)}: #koin: single<StudyTasks>" }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<StudyTasks>")
        Sentry.addBreadcrumb(breadcrumb)

        // Each get() resolves by the parameter's declared type at creation time and throws if no
        // matching definition is loaded.
        StudyTasksImpl(
            repo = get(),
            userRepo = get(),
        )
    }

    single<StudyTasksRepository> {
        Logger.logd { "${describeSource(this)}: #koin: single<StudyTasksRepository>" }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<StudyTasksRepository>")
        Sentry.addBreadcrumb(breadcrumb)

        StudyTasksRepositoryImpl(
            lds = get(),
            userRepo = get(),
            reviewModeRepo = get(),
            studyRDS = get(),
        )
    }

    single<StudyTasksLocalDataSource> {
        Logger.logd { "${describeSource(this)}: #koin: single<StudyTasksLocalDataSource>" }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<StudyTasksLocalDataSource>")
        Sentry.addBreadcrumb(breadcrumb)

        // Resolving this pulls in the cache singleton below; declaration order within the module
        // does not matter because resolution is lazy.
        StudyTasksLocalDataSourceImpl(
            json = get(),
            cache = get(),
        )
    }

    single<StudyTasksLocalDataSourceCache> {
        Logger.logd { "${describeSource(this)}: #koin: single<StudyTasksLocalDataSourceCache>" }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource(this)} -- #koin: single<StudyTasksLocalDataSourceCache>")
        Sentry.addBreadcrumb(breadcrumb)

        // Takes no dependencies, so it ends the resolution chain.
        StudyTasksLocalDataSourceCacheImpl()
    }
}
