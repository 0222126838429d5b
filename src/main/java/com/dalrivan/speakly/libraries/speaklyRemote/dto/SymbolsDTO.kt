/*
 * Holds symbols as rows of strings, in a Serializable wrapper.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import java.io.Serializable

data class SymbolsDTO(val symbols: List<List<String>>): Serializable
