/*
 * Defines a Koin module, not created at start, that binds AppUpdater to one AppUpdaterImpl; both
 * the module body and the singleton factory log via Timber and leave a Sentry breadcrumb.
 */
package com.dalrivan.libraries.appUpdater.di

import com.dalrivan.libraries.appUpdater.AppUpdater
import com.dalrivan.libraries.appUpdater.AppUpdaterImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.logTag
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

val appUpdaterModule = module(createdAtStart = false, moduleDeclaration = {
    if (Logger.isEnabled) {
        Timber.d("$logTag: #koin: appUpdaterModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.r("$logTag -- #koin: appUpdaterModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)
    single<AppUpdater> {
        // Timber output depends on Logger.isEnabled, but the breadcrumb below is recorded either
        // way.
        if (Logger.isEnabled) {
            Timber.d("$logTag: #koin: single<AppUpdater>")
        }
        val singleBreadcrumb = Breadcrumb()
        singleBreadcrumb.r("$logTag -- #koin: single<AppUpdater>")
        Sentry.addBreadcrumb(singleBreadcrumb)
        // Koin runs this factory once, so every AppUpdater lookup gets this same instance.
        AppUpdaterImpl()
    }
})
