/*
 * Sealed base for unchecked exceptions that expose an optional Gson map beside the message.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.exceptions

import com.google.gson.internal.LinkedTreeMap

sealed class NetworkErrorException(
    message: String?,
    val errorResponse: LinkedTreeMap<String, Any>?
) : RuntimeException(message)
