/*
 * Describes one feature's free versus premium availability via resource IDs.
 */
package com.dalrivan.speakly.feature.paywall.model

data class FreemiumFeature(
    val nameRes: Int,
    val descriptionRes: Int? = null,
    val availableInFree: Boolean = false,
    val availableInPremium: Boolean = true
)
