/*
 * Registers a Koin module that binds Freemium to FreemiumImpl as a singleton. When logging is
 * enabled it logs through Timber. It also leaves a Sentry breadcrumb when the module block runs
 * and again when the singleton is first built.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.freemium

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

val freemiumGlobalModule = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(this) + ": #koin: freemiumGlobalModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- #koin: freemiumGlobalModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // single builds FreemiumImpl on first resolution and reuses it afterwards, so this log and
    // breadcrumb appear once per Koin context, not once per get.
    single<Freemium> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(this) + ": #koin: single<Freemium>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- #koin: single<Freemium>")
        Sentry.addBreadcrumb(breadcrumb)
        FreemiumImpl()
    }
}
