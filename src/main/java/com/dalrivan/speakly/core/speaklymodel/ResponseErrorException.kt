/*
 * Exception holding a message plus an optional Gson map, passed to its NetworkErrorException
 * parent.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.internal.LinkedTreeMap

class ResponseErrorException(
    message: String?,
    errorResponse: LinkedTreeMap<String, Any?>?
) : NetworkErrorException(message, errorResponse)
