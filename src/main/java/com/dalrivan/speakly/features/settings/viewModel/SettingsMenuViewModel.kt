/*
 * Backs the top-level settings menu. It forwards menu selection, closing, other-product opening
 * and sign-out to SettingsFeatureActions, and logs an analytics event when the menu opens. It also
 * reports whether the current user is a guest. That check records a Timber line and a Sentry
 * breadcrumb first.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

class SettingsMenuViewModel(
    private val actions: SettingsFeatureActions,
    private val userRepository: UserRepository
) : BaseUIViewModel() {

    fun logMenuOpen(isOpen: Boolean) {
        if (isOpen) {
            Analytics.logEvent2("View:Settings/MenuOpen")
        }
    }


    fun navigateToMenu(menu: SettingsMenu) {
        actions.navigateToMenu(menu)
    }

    fun closeScreen() {
        actions.closeScreen()
    }

    /**
     * Treats a missing user as not a guest, so this returns false before the profile is loaded.
     */
    fun isGuestUser(): Boolean {
        log("is guest user = ${userRepository.user}")
        val user = userRepository.user
        return user?.isGuest ?: false
    }

    fun openOtherProduct(product: OtherProducts) {
        actions.openOtherProduct(product)
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    fun signOut() {
        actions.signOut()
    }

    // Writes to Timber when logging is enabled and always records a Sentry breadcrumb
    private fun log(message: String) {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)
    }
}
