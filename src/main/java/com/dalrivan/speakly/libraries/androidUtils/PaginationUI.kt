/*
 * Sealed states of a paged list: loaded data plus a has-more flag, loading, or failure with a
 * throwable and optional payload and error data.
 */
package com.dalrivan.speakly.libraries.androidUtils

import com.dalrivan.speakly.core.androidutils.ErrorData
import java.io.Serializable

sealed class PaginationUI<T> {
    class Data<T>(
        private val data: List<*>,
        private var hasMore: Boolean
    ) : PaginationUI<T>(), Serializable {

        val items: List<*> get() = data
        fun getSize(): Int = data.size
        /**
         * Adds one slot when more pages exist: 20 items with hasMore gives 21.
         */
        fun getTotalCount(): Int = if (hasMore) getSize() + 1 else getSize()
        fun getHasMore(): Boolean = hasMore
    }

    class Loading<T>(val payload: T? = null) : PaginationUI<T>(), Serializable

    class Failure<T>(
        val throwable: Throwable = RuntimeException(),
        val payload: T? = null,
        val errorData: ErrorData? = null
    ) : PaginationUI<T>(), Serializable
}
