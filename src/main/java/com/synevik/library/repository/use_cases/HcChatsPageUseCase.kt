/*
 * Loads one page of chats from the remote repository, optionally filtered by assignee, and maps
 * them to chat info. It also records in the in-memory repository whether more pages may follow.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.in_memory.InMemoryRepository

internal class HcChatsPageUseCase(
    private val chatInfoMapper: @JvmSuppressWildcards NChatDataToChatInfoMapper,
    private val remoteRepository: HcRemoteRepository,
    private val inMemoryRepository: InMemoryRepository
) : UseCase {

    suspend operator fun invoke(
        page: Int,
        listLimit: Int,
        ownerId: Int,
        orderBy: String
    ) = run {

        // Offset counts whole pages: page 2 with a limit of 20 starts at item 40.
        val params = hashMapOf<String, Any>(
            "limit" to listLimit,
            "offset" to listLimit * page,
            "orderBy" to orderBy
        )

        // A zero or negative owner id leaves the assignee parameter out of the search.
        if (ownerId > 0) {
            params["assignee"] = ownerId
        }

        val chats = remoteRepository.searchChatsAsync(params)

        val chatInfoList = chatInfoMapper.listMap(chats)

        // The first page decides on its own whether more pages exist
        val hasMore = if (page == 0) {
            chatInfoList.isNotEmpty()
        } else {
            // Later pages keep the stored flag only while their own result is not empty.
            inMemoryRepository.hasMore() && chatInfoList.isNotEmpty()
        }

        // Stored before returning so that the next page's call can read it.
        inMemoryRepository.setHasMore(hasMore)

        chatInfoList
    }
}
