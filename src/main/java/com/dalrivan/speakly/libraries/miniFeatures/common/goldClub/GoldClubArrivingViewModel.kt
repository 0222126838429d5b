/*
 * Ends the gold club arrival screen through GoldClubArrivingActions.dismiss, both when continue
 * calls onContinue and as soon as the screen is entered.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.goldClub

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import goldClubArrivingActions.GoldClubArrivingActions

class GoldClubArrivingViewModel(
    private val actions: GoldClubArrivingActions
) : BaseUIViewModel() {

    fun onContinue() {
        actions.dismiss()
    }

    override fun onEnter() {
        super.onEnter()
        actions.dismiss()
    }
}
