/*
 * Builds the Koin module that provides one app-wide LearningFocusFeature, created as
 * LearningFocusFeatureImpl from two injected dependencies. Module setup and the creation of the
 * single each log a debug line when logging is enabled. Each of them also always adds a Sentry
 * breadcrumb. getLearningFocusGlobalModule and learningFocusModule both return this same module
 * instance.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeatureImpl
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.Module
import org.koin.dsl.module
import timber.log.Timber

private val learningFocusGlobalModule = module {
    if (Logger.isLoggingEnabled()) {
        Timber.d(this.describeSource() + ": #koin: learningFocusGlobalModule")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(this.describeSource() + " -- #koin: learningFocusGlobalModule")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    single<LearningFocusFeature> {
        if (Logger.isLoggingEnabled()) {
            Timber.d(this.describeSource() + ": #koin: single<LearningFocusFeature>")
        }
        val singleBreadcrumb = Breadcrumb()
        singleBreadcrumb.setMessage(this.describeSource() + " -- #koin: single<LearningFocusFeature>")
        Sentry.addBreadcrumb(singleBreadcrumb)
        // Both arguments are resolved by type, so the container must be able to supply them when
        // the single is first requested.
        LearningFocusFeatureImpl(
            get(),
            get(),
        )
    }
}

fun getLearningFocusGlobalModule(): Module = learningFocusGlobalModule

/** The feature's app-wide module. */
val learningFocusModule: Module get() = learningFocusGlobalModule
