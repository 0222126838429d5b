/*
 * Maps each remote chat entry to a ChatInfo through the injected per-item mapper, keeping list
 * order; an empty input gives an empty list.
 */
package com.synevik.library.repository.models.mappers.chat

import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.utils.Mapper

internal open class NChatDataListToChatItemsListMapper(private val chatInfoMapper: NChatDataToChatInfoMapper)
    : Mapper<List<NChatData>, List<ChatInfo>> {
    override suspend fun map(list: List<NChatData>) =
        list.map { chatInfoMapper.map(it) }
}
