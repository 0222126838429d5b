/*
 * Builds the Koin module for one named viral-loops instance. It registers InviteFriendsViewModel
 * under that qualifier with the given actions and a UserRepository resolved from Koin. Module
 * creation and each view-model creation log a debug line when Logger is enabled and always add a
 * Sentry breadcrumb.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

fun createViralLoopsModule(name: String, actions: ViralLoopsFeatureActions) = module {
    val moduleMessage = "#koin: viralLoopsModule($name)"
    if (Logger.isEnabled) {
        Timber.d("${this.describeSource()}: $moduleMessage")
    }
    val moduleBreadcrumb = Breadcrumb()
    moduleBreadcrumb.setMessage("${this.describeSource()} -- $moduleMessage")
    Sentry.addBreadcrumb(moduleBreadcrumb)

    viewModel<InviteFriendsViewModel>(
        qualifier = named(name)
    ) {
        val message = "#koin: viewModel<InviteFriendsViewModel>($name)"
        if (Logger.isEnabled) {
            Timber.d("${this.describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${this.describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
        // get() resolves the UserRepository from the container at creation time.
        InviteFriendsViewModel(actions, get())
    }
}
