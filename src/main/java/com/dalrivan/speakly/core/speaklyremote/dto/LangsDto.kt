/*
 * Serializable list wrapper; with no SerializedName, Gson maps the JSON key langs by field name.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import java.io.Serializable

data class LangsDto(
    val langs: List<LangDto>?
): Serializable
