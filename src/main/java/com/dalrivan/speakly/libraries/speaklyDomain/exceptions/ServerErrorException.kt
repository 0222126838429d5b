/*
 * Subtype of the sealed network exception that forwards its message and map unchanged.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.exceptions

import com.google.gson.internal.LinkedTreeMap

class ServerErrorException(
    message: String?,
    errorResponse: LinkedTreeMap<String, Any>?
) : NetworkErrorException(message, errorResponse)
