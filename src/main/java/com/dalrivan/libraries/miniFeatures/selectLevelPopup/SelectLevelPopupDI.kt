/*
 * Builds a Koin module that registers a SelectLevelPopupViewModel under the given name qualifier.
 * The view model gets the supplied actions, and its user and study-task repositories are resolved
 * from the container. Building the module and each view-model creation log a debug line when
 * logging is enabled, and both always add a Sentry breadcrumb.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun selectLevelPopupModule(name: String, actions: SelectLevelPopupActions) = module{
    // This block runs once when the module is built, not on each injection.
    val moduleMessage = "#koin: selectLevelPopupModule($name)"
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource() + ": " + moduleMessage)
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage(describeSource() + " -- " + moduleMessage)
    Sentry.addBreadcrumb(moduleBreadcrumb)

    viewModel(named(name)) {
        // This runs every time Koin creates the view model, so each creation leaves its own
        // breadcrumb.
        val viewModelMessage = "#koin: viewModel<SelectLevelPopupViewModel>($name)"
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource() + ": " + viewModelMessage)
        }
        val viewModelBreadcrumb = Breadcrumb()
        viewModelBreadcrumb.setMessage(describeSource() + " -- " + viewModelMessage)
        Sentry.addBreadcrumb(viewModelBreadcrumb)
        SelectLevelPopupViewModel(
        actions,
        userRepo =get(),
        studyTasksRepository =get(),
    ) }
}
