package com.dalrivan.speakly.core.speaklyremote

import retrofit2.Response

interface RemoteResponseProcessor {
    /**
     * Returns the body on success (the given body when the response has none) and throws on any failure.
     */
    fun <T> process(
        response: Response<*>,
        body: Any? = null,
        isRefreshAttempt: Boolean = false,
        additionalHttpErrorCodesToExcludeFromAnalytics: Set<Int> = setOf()
    ): T
}
