/*
 * Builds a Koin module that registers the milestone popup view model under the given name as a
 * string qualifier, holding the supplied actions. Building the module and each view model creation
 * both log a debug line when logging is on and add a Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import timber.log.Timber

fun wordsMilestoneModule(name: String, actions: WordsMilestoneFeatureActions) = module {
    val moduleMessage = "#koin: wordsMilestoneModule($name)"
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": " + moduleMessage)
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- " + moduleMessage)
    Sentry.addBreadcrumb(moduleBreadcrumb)

    viewModel<WordsMilestonePopupViewModel>(StringQualifier(name)) {
        val message = "#koin: viewModel<WordsMilestonePopupViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
        // The two other constructor arguments are resolved with get(), so their types must already
        // be defined in the Koin container or creation throws.
        WordsMilestonePopupViewModel(actions, get(), get())
    }
}
