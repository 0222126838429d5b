package com.synevik.library.repository.models.mappers.prechat

import com.synevik.library.repository.models.remote.application.prechat.NPreChatSettingItem
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.utils.Mapper

internal class PreChatDataListMapper : Mapper<List<NPreChatSettingItem>, List<PreChatItem>> {

    override suspend fun map(list: List<NPreChatSettingItem>): List<PreChatItem> {
        val preChatItemMapper =
            PreChatDataMapper()

        // Items whose visible is false are dropped, so the result can be shorter than the
        // input; order is kept.
        return list
            .filter { it.visible }
            .map { preChatItemMapper.map(it) }
    }

}
