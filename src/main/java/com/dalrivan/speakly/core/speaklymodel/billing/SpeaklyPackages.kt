/*
 * Wraps a list of packages, which defaults to an empty list.
 */
package com.dalrivan.speakly.core.speaklymodel.billing

data class SpeaklyPackages(
    val packages: List<SpeaklyPackage> = emptyList()
)
