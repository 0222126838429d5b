/*
 * Loads one page of community conversations from the remote data source and turns it into a
 * CommunityConversationsPage. On page 1 the pinned conversations are placed ahead of the regular
 * ones, and every item is mapped to the domain model. Counts are logged for each page. Items whose
 * mapping gives null are collected and sent to analytics with their key fields, and the page is
 * returned with only the mapped items and the server's nextPage.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversationsPage
import com.dalrivan.speakly.core.speaklyremote.mapper.toCommunityConversation
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetConversationsPageClosure2(
    private val impl: CommunityRepositoryImpl,
    private val page: Int,
) : suspend (CoroutineScope) -> CommunityConversationsPage {
    override suspend fun invoke(scope: CoroutineScope): CommunityConversationsPage {
        // The page size is fixed at 20, and page 1 is treated as the first page.
        val response = impl.remoteDataSource.getConversations(page, 20)
        // Pinned conversations are only taken from the first page.
        val pinned =
            if (page == 1) {
                response.pinnedConversations.orEmpty()
            } else {
                emptyList()
            }
        // Pinned items come first so they stay at the top of page 1, and each list keeps its
        // server order.
        val items = pinned + response.conversations.orEmpty()
        // Each DTO stays paired with its mapping result, so the items that fail to map can be
        // found again for the analytics report.
        val pairs = items.map { dto -> dto to dto.toCommunityConversation() }
        // Example: 2 pinned and 20 regular items with one failing to map gives received=22 and
        // mapped=21.
        val mapped = pairs.mapNotNull { it.second }
        scope.logEvent(
            "[community-chats] conversations page=$page total=${response.total} received=${items.size} " +
                "mapped=${mapped.size} nextPage=${response.nextPage}",
        )
        // Items that failed to map are reported instead of being dropped silently.
        val dropped = pairs.filter { it.second == null }.map { it.first }
        if (dropped.isNotEmpty()) {
            impl.analytics.report(
                message =
                    "Community conversations dropped in mapping: page=$page total=${response.total} " +
                        "received=${items.size} dropped=" +
                        dropped.joinToString { dto ->
                            "{id=${dto.id} profile_id=${dto.profileId} " +
                                "name=${dto.name} status=${dto.status} " +
                                "unread=${dto.unreadCount}}"
                        },
            )
        }
        return CommunityConversationsPage(
            conversations = mapped,
            nextPage = response.nextPage,
        )
    }
}
