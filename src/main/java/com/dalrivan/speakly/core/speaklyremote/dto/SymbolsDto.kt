/*
 * Serializable wrapper around nested string lists, read by Gson under the key symbols.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import java.io.Serializable

data class SymbolsDto(
    val symbols: List<List<String>>
):Serializable{

}
