/*
 * One page of conversations plus the number of the next page.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityConversationsPage(
    val conversations: List<CommunityConversation>,
    val nextPage: Int?
) {
    /**
     * A null nextPage means there is nothing more to load.
     */
    val hasMore: Boolean get() = nextPage != null
}
