/*
 * Serializable wrapper that carries a list of packages as one value.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.billing

import java.io.Serializable

data class SpeaklyPackages(
    val packages: List<SpeaklyPackage>
) : Serializable
