/*
 * Immutable snapshot of whether the consent dialog appeared and which consents exist.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

data class ConsentState(
    val dialogShown: Boolean,
    val analyticsGranted: Boolean,
    val adsGranted: Boolean
)
