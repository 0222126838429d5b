package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.internal.LinkedTreeMap

/**
 * Passes null as the third argument, so only the message and parsed error body are kept.
 */
class ServerErrorException(msg: String?, errorResponse: LinkedTreeMap<String, Any>?) :
    NetworkErrorException(msg, errorResponse, null)
