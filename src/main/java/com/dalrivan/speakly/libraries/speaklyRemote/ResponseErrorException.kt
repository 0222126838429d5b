/*
 * Defines the concrete NetworkErrorException, which passes its message and parsed error map
 * straight to the base class.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.internal.LinkedTreeMap

class ResponseErrorException(
        message: String?,
        errorResponse: LinkedTreeMap<String, Any>?
) : NetworkErrorException(message, errorResponse) {
}
