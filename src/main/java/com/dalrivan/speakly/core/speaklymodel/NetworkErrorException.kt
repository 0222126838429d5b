/*
 * Sealed runtime exception carrying an optional parsed error response map.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.internal.LinkedTreeMap

sealed class NetworkErrorException(msg: String?, val errorResponse: LinkedTreeMap<String, Any?>?) :
    RuntimeException(msg) {
    fun getErrorCode(): String? {
        val errorCode = errorResponse?.get("code")
        // A missing map, missing key or non-String value all give null.
        return errorCode as? String
    }
}
