/*
 * Builds a Koin module that registers SetStudyReminderViewModel under the qualifier given by name,
 * so modules made with different names can exist side by side. Building the module, and again each
 * creation of the view model, writes a debug log line when Logger is enabled and always adds a
 * Sentry breadcrumb. Every view model this module creates receives the same captured actions
 * instance.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import timber.log.Timber

fun studyReminderModule(
    name: String,
    actions: StudyReminderActions
) = module {
    val moduleMessage = "#koin: studyReminderModule($name)"
    if (Logger.isEnabled) {
        Timber.d(describeSource(this) + ": " + moduleMessage)
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource(this) + " -- " + moduleMessage)
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Consumers must ask for this view model with named(name), using the same string given to the
    // module.
    viewModel(named(name)) {
        val message = "#koin: viewModel<SetStudyReminderViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d(describeSource(this) + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
        SetStudyReminderViewModel(actions)
    }
}
