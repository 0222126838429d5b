package com.dalrivan.speakly.libraries.androidUtils

import java.io.Serializable

sealed class Resource<T> {
    /**
     * Payload is optional, so a Loading state can carry stale data while a refresh runs.
     */
    class Loading<T>(private val payload: T? = null) : Resource<T>(), Serializable {
        fun getPayload(): T? {
            return payload
        }
    }

    class Success<T>(private val payload: T?) : Resource<T>(), Serializable {
        fun getPayload(): T? {
            return payload
        }
    }

    /**
     * Defaults let a Failure be built with no arguments; getThrowable is then a bare
     * RuntimeException with no message.
     */
    class Failure<T> constructor(
        private val throwable: Throwable = RuntimeException(),
        private val payload: T? = null,
        private val errorData: ErrorData? = null
    ) : Resource<T>(), Serializable {

        fun getPayload(): T? {
            return payload
        }

        fun getErrorData(): ErrorData? {
            return errorData
        }

        fun getThrowable(): Throwable {
            return throwable
        }

    }
}
