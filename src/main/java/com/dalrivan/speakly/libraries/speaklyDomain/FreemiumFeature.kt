/*
 * Describes one feature and whether the free and premium plans include it.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class FreemiumFeature(
    val name: String,
    val description: String?,
    val availableInFree: Boolean,
    val availableInPremium: Boolean
)
