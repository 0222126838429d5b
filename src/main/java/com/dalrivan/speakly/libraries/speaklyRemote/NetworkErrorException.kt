/*
 * Sealed base for network errors, where errorResponse holds the parsed error-body map or null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.internal.LinkedTreeMap

sealed class NetworkErrorException(
    message: String?,
    val errorResponse: LinkedTreeMap<String, Any>?
) : RuntimeException(message) {
}
