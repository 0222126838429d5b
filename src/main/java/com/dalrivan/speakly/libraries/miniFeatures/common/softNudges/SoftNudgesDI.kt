/*
 * Builds a Koin module that registers a soft nudge view model under a name qualifier the caller
 * chooses, wired to the given actions. Building the module and creating each view model log when
 * logging is enabled, and both add a Sentry breadcrumb that includes the name.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.softNudges

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun softNudgesModule(name: String, actions: SoftNudgesActions) = module {
    val details = "#koin: softNudgesModule($name)"
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": " + details)
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- " + details)
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Consumers must request this view model with the same qualifier name to get this definition.
    // The actions object is captured once, so every instance created here shares it.
    viewModel(named(name)) {
        val vmDetails = "#koin: viewModel<SoftNudgesViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": " + vmDetails)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + vmDetails)
        Sentry.addBreadcrumb(breadcrumb)
        SoftNudgesViewModel(
            actions = actions
        )
    }
}
