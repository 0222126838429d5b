package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.internal.LinkedTreeMap

/**
 * Keeps the message and the parsed error body of a 5xx response.
 */
class ServerErrorException(message: String?, errorResponse: LinkedTreeMap<String, Any?>?) :
    NetworkErrorException(message, errorResponse)
