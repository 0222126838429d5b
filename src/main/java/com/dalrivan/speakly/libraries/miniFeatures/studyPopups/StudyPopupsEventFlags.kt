/*
 * Pending popup requests kept between calls. Each one is set to true when earned and reset to
 * false once its event is handed out.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import java.io.Serializable

class StudyPopupsEventFlags : Serializable {
    var shouldShowSalesPopup: Boolean = false
    var shouldShowPurchasePopup: Boolean = false
    var shouldShowRateThisAppPopup: Boolean = false
    var shouldShowInviteFriendsPopup: Boolean = false
    var shouldShowWordsMilestonePopup: Boolean = false
}
