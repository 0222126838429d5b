/*
 * Builds a Koin module whose actions and LearningFocusViewModel definitions are registered under a
 * qualifier made from name, so several feature instances can coexist. Each time the module block
 * runs, and each time either definition is resolved, a message is logged through Timber when
 * Logger is enabled. A Sentry breadcrumb is also recorded for each of these events.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun learningFocusFeatureModule(
    name: String,
    actions: LearningFocusFeatureActions
): Module {
    return module {
        val qualifier = named(name)
        val message = "#koin: learningFocusFeatureModule($qualifier)"
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": " + message)
        }
        // The breadcrumb is recorded whether or not Logger is enabled.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)

        // Although registered as a factory, it returns the same captured actions instance on every
        // resolution.
        factory<LearningFocusFeatureActions>(qualifier) {
            val factoryMessage = "#koin: single<LearningFocusFeatureActions>($qualifier)"
            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": " + factoryMessage)
            }
            val factoryBreadcrumb = Breadcrumb()
            factoryBreadcrumb.setMessage(describeSource(this) + " -- " + factoryMessage)
            Sentry.addBreadcrumb(factoryBreadcrumb)
            actions
        }
        viewModel<LearningFocusViewModel>(qualifier) {
            val viewModelMessage = "#koin: viewModel<LearningFocusViewModel>($qualifier)"
            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": " + viewModelMessage)
            }
            val viewModelBreadcrumb = Breadcrumb()
            viewModelBreadcrumb.setMessage(describeSource(this) + " -- " + viewModelMessage)
            Sentry.addBreadcrumb(viewModelBreadcrumb)
            // Actions are resolved with the same qualifier as the factory above; the other three
            // dependencies must be resolvable without a qualifier.
            LearningFocusViewModel(
                actions = get(qualifier),
                learningFocus = get(),
                userRepo = get(),
                ffs = get(),
            )
        }
    }
}
