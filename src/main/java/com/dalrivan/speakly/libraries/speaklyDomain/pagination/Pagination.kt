/*
 * Page of results with total count and next/previous links; it is the last page when next is null
 * or empty.
 */
package com.dalrivan.speakly.libraries.speaklyDomain.pagination

data class Pagination<T>(
    val totalCount: Int,
    val data: List<T>,
    val next: String?,
    val previous: String?
) {
    val isLastPage: Boolean
        get() {
            return next == null || next.isEmpty()
        }
}
