/*
 * Wraps the upstream flow, so that when it is collected each resource passes straight through,
 * except an Error whose throwable is a ResponseErrorException and which has no auxiliaryErrorData
 * yet.
 */
package com.dalrivan.speakly.core.androidutils

import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The map step of processErrors: a ResponseErrorException's error body becomes the Error's
 * auxiliaryErrorData, with a missing status, message or code read as "".
 */
class ErrorsProcessErrorsInlinedMapClosure<T>(
    private val upstream: Flow<Resource<T>>
) : Flow<Resource<T>> {
    /**
     * Each upstream item is emitted exactly once, in its original order.
     */
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        upstream.collect { resource ->
            val throwable = (resource as? Resource.Error)?.throwable
            val errorResponse = (throwable as? ResponseErrorException)?.errorResponse
            // An Error that already carries ErrorData keeps it, so applying processErrors twice
            // changes nothing; a body whose code is the number 401 yields an empty code.
            if (resource is Resource.Error && resource.auxiliaryErrorData == null && errorResponse != null) {
                collector.emit(
                    resource.copy(
                        auxiliaryErrorData = ErrorData(
                            status = errorResponse["status"] as? String ?: "",
                            message = errorResponse["message"] as? String ?: "",
                            code = errorResponse["code"] as? String ?: "",
                        )
                    )
                )
            } else {
                collector.emit(resource)
            }
        }
    }
}
