/*
 * Builds a Koin module that registers a DailySummaryViewModel under the given name, wiring in the
 * passed actions and a UserRepository taken from the container. Building the module and each
 * creation of the view model log through Timber when Logger.isEnabled. Both also add a Sentry
 * breadcrumb tagged with describeSource().
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun dailySummaryModule(name: String, actions: DailySummaryActions) = module {
    val moduleMessage = "#koin: dailySummaryModule($name)"
    if (Logger.isEnabled) {
        Timber.d("${describeSource()}: $moduleMessage")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${describeSource()} -- $moduleMessage")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    // The qualifier lets several screens register their own instance with different actions. The
    // view model must be requested with the same name.
    viewModel(named(name)) {
        val viewModelMessage = "#koin: viewModel<DailySummaryViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $viewModelMessage")
        }
        val viewModelBreadcrumb = Breadcrumb()
        viewModelBreadcrumb.setMessage("${describeSource()} -- $viewModelMessage")
        Sentry.addBreadcrumb(viewModelBreadcrumb)

        DailySummaryViewModel(
            actions = actions,
            userRepository = get()
        )
    }
}
