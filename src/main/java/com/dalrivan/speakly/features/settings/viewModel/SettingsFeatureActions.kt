/*
 * Lists the navigation and screen commands that the settings view models call. Every method is
 * one-way and returns nothing. LangsAndSubsViewModel and SettingsMenuViewModel forward their user
 * actions here rather than navigating themselves.
 */
package com.dalrivan.speakly.features.settings.viewModel

import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface SettingsFeatureActions : FeatureActions {

    fun navigateToMenu(menu: SettingsMenu)
    fun openProfile()
    fun openLanguageChooser()
    fun openOptions()
    fun openSupport()
    fun openHelp()
    fun openAbout()
    fun openTermsOfUse()
    fun openNotifications()
    fun openRecommendations()
    fun openStudyPlan()
    fun openOtherProduct(product: OtherProducts)
    fun openPaywall()
    fun openPurchase()
    fun openFeedback()
    fun navigateBack()
    fun refreshScreen()
    fun finish()
    fun closeScreen()
    fun signOut()
}
