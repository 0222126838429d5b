/*
 * Declares how a Retrofit response becomes a value of the caller's type T or an error.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import retrofit2.Response

interface RemoteResponseProcessor {
    fun <T> process(
            response: Response<*>,
            additionalCheck: (Any) -> Boolean = { true },
            actualResponse: Any? = null
    ): T
}
