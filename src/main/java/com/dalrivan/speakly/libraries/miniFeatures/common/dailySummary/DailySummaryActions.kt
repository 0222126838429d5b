/*
 * Declares the callbacks for a daily summary screen: four user-input handlers plus four navigation
 * targets, on top of FeatureActions.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface DailySummaryActions: FeatureActions {
    fun onDismiss()
    fun onShareClicked()
    fun onContinueClicked()
    fun onBackClicked()

    // Where DailySummaryViewModel's continue, previous and close lead.
    fun navigateSignUp()
    fun navigateHome()
    fun navigateUp()
    fun close()
}
