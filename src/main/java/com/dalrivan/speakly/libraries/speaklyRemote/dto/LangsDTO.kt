/*
 * Holds a nullable list of LangDTO entries, read by Gson from the field name langs.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import java.io.Serializable

data class LangsDTO(
    val langs: List<LangDTO>?
) : Serializable
