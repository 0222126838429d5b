/*
 * Sealed states of a load: loading or success, each with an optional payload, or failure with a
 * throwable, optional payload and error data.
 */
package com.dalrivan.speakly.libraries.androidUtils

import com.dalrivan.speakly.core.androidutils.ErrorData
import java.io.Serializable

sealed class Resource<T> {
    class Loading<T>(val payload: T? = null) : Resource<T>(), Serializable {
    }

    class Success<T>(val payload: T?) : Resource<T>(), Serializable {
    }

    class Failure<T> constructor(
        val throwable: Throwable = RuntimeException(),
        val payload: T? = null,
        val errorData: ErrorData? = null
    ) : Resource<T>(), Serializable {

    }
}
