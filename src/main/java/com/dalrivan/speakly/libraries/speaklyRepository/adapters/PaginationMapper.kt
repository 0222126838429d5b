/*
 * Converts a remote paginated response into a domain Pagination, mapping each result with the
 * given function.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.adapters

import com.dalrivan.speakly.libraries.speaklyDomain.pagination.Pagination
import com.dalrivan.speakly.libraries.speaklyRemote.RemotePaginationResponse

fun <T, R> RemotePaginationResponse<T>.toPagination(mapper: (T) -> R): Pagination<R> {
    // Arguments are positional: count, mapped results, next, previous.
    return Pagination(
        this.count,
        this.results.map { mapper(it) },
        this.next,
        this.previous
    )
}
