package com.dalrivan.speakly.libraries.androidUtils

import java.io.Serializable

sealed class PaginationUI<T> {
    class Data<T>(
        private val data: List<*>,
        private var hasMore: Boolean
    ) : PaginationUI<T>(), Serializable {

        /**
         * Items are untyped, so callers must cast them to the element type.
         */
        fun getItems(): List<*> = data
        fun getSize(): Int = data.size
        /**
         * Adds one slot when more pages exist. For example, 20 items with hasMore gives 21, and 20
         * without gives 20.
         */
        fun getTotalCount(): Int = if (hasMore) getSize() + 1 else getSize()
        fun getHasMore(): Boolean = hasMore
    }

    class Loading<T>(private val payload: T? = null) : PaginationUI<T>(), Serializable

    class Failure<T>(
        private val throwable: Throwable = RuntimeException(),
        private val payload: T? = null,
        private val errorData: ErrorData? = null
    ) : PaginationUI<T>(), Serializable
}
