/*
 * Declares an internal suspending handler that takes no arguments and returns nothing.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

internal suspend fun onBlangRequestedBlock() {
    TODO()
}
