/*
 * Defines the Koin module that binds Json to a GsonJsonImpl. Building the module, and resolving
 * Json, each log a debug line when Logger is enabled. Each of them also always adds a Sentry
 * breadcrumb, so the order of dependency setup shows in crash reports.
 */
package com.dalrivan.speakly.libraries.androidUtils.di

import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

val androidUtilsModule = module {
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": #koin: androidUtilsModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: androidUtilsModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Koin runs a single definition once and reuses that GsonJsonImpl for every later Json lookup,
    // so its breadcrumb appears only on first use.
    single<Json> {
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": #koin: single<Json>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<Json>")
        Sentry.addBreadcrumb(breadcrumb)
        GsonJsonImpl()
    }
}
