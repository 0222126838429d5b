/*
 * Forwards a rate-later choice to rateThisApp, with no other state change here.
 */
package com.dalrivan.speakly.feature.classroom

internal suspend fun ClassroomViewModel.onRateLaterClick() {
    rateThisApp.onRateLater()
}
