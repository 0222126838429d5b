/*
 * Closes the gold club info screen through GoldClubInfoActions.closeInfo as soon as it is entered,
 * after the base onEnter runs.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.goldClub.info

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import goldClubInfoActions.GoldClubInfoActions

class GoldClubInfoViewModel(
    private val actions: GoldClubInfoActions
) : BaseUIViewModel() {

    override fun onEnter() {
        super.onEnter()
        actions.closeInfo()
    }

}
