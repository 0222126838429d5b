/*
 * Extends FeatureActions with two no-argument callbacks, dismiss and dismiss2, for the host to
 * implement.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface StreakRecoveryActions : FeatureActions {
    fun dismiss()
    fun dismiss2()
}
