/*
 * Serializable wrapper holding strings grouped as a list of lists.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import java.io.Serializable

data class Symbols(
    val symbols: List<List<String>>
) : Serializable
