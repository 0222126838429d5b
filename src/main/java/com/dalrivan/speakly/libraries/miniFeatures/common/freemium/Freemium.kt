/*
 * Declares the source of the list of freemium features that screens can display.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.freemium

import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature

interface Freemium {
    fun getFeatures(): List<FreemiumFeature>
}
