/*
 * Builds a Koin module that registers a PointsInfoViewModel under a caller-given name. When the
 * module is built, and again each time the view model is created, it logs through Timber if Logger
 * is enabled and always adds a Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import timber.log.Timber

fun pointsInfoModule(
    name: String,
    actions: PointsInfoActions
): Module = module {
    // Module creation is logged and recorded as a Sentry breadcrumb
    val moduleMessage = "#koin: pointsInfoModule($name)"
    // Only the Timber line depends on Logger; the breadcrumb below is added either way.
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: $moduleMessage")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${describeSource()} -- $moduleMessage")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // Qualified by name so several modules can each register their own view model; callers must
    // ask for it with the same named qualifier. Every view model created here gets the same
    // actions instance.
    viewModel(named(name)) {
        val message = "#koin: viewModel<PointsInfoViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        PointsInfoViewModel(
            actions = actions
        )
    }
}
