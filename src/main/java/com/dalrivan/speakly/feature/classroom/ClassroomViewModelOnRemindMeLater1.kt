/*
 * Passes a remind-me-later choice to appUpdateFeature to put off a minor update.
 */
package com.dalrivan.speakly.feature.classroom

internal suspend fun ClassroomViewModel.onRemindMeLater() {
    appUpdateFeature.onDelayMinorUpdate()
}
