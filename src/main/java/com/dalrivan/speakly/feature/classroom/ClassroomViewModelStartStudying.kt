/*
 * Routes the study action to either the paywall or the study area.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

internal suspend fun ClassroomViewModel.startStudying() {
    if (isStudyBlocked()) {
        // The paywall is told it was opened from the study area.
        navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
    } else {
        navigator.navigateToStudyArea()
    }
}
