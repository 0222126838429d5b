package com.dalrivan.speakly.core.speaklyremote

import retrofit2.Response

interface RemoteResponseProcessor {
    /**
     * Returns the body on success and throws on any failure, despite the nullable return type.
     */
    fun <T> process(
        response: Response<*>,
        body: Any? = null,
        isRefreshAttempt: Boolean = false,
        additionalHttpErrorCodesToExcludeFromAnalytics: Set<Int> = setOf()
    ): T?
}
