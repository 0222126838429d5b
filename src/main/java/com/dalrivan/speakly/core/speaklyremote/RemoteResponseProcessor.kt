package com.dalrivan.speakly.core.speaklyremote

import retrofit2.Response
import unnamed.ResponseOptions

interface RemoteResponseProcessor {
    /**
     * Returns the body on success and throws on any failure, despite the nullable return type.
     */
    fun <T> process(
        response: Response<*>,
        responseOptions: ResponseOptions = ResponseOptions(),
        body: Any? = null,
        isRefreshAttempt: Boolean = false,
        additionalHttpErrorCodesToExcludeFromAnalytics: Set<Int> = setOf()
    ): T?
}
