/*
 * Request for one page of the chat list, with defaults of 20 per page, assignee -1, no text query
 * and unread off.
 */
package com.synevik.library.ui.models.chat

data class ChatsQuery(
    val pageSize: Int = 20,
    val page: Int,
    val assignee: Int = -1,
    val query: String? = null,
    val orderBy: String,
    val unread: Boolean = false,
) {

    /**
     * Keeps every field except the page, so the filters and ordering carry over to the next
     * request.
     */
    fun copyWithPage(page: Int): ChatsQuery {
        return this.copy(page = page, orderBy = this.orderBy)
    }
}
