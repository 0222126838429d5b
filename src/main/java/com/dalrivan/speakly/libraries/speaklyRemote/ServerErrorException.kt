/*
 * NetworkErrorException subtype carrying a message and an optional Gson LinkedTreeMap of error
 * fields.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.internal.LinkedTreeMap

class ServerErrorException(
    message: String?,
    error: LinkedTreeMap<String, Any>?
) : NetworkErrorException(message, error)
