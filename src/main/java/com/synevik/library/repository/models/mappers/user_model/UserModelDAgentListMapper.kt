/*
 * Maps a list of stored agents to chat user models, keeping their order.
 */
package com.synevik.library.repository.models.mappers.user_model

import com.synevik.library.repository.storage.database.models.chat.agents.DAgent
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.utils.Mapper

internal class UserModelDAgentListMapper : Mapper<List<DAgent>, List<HcUserModel>> {

    override suspend fun map(list: List<DAgent>): List<HcUserModel> {
        // One mapper instance is shared by every element. An empty list yields an empty list.
        val mapper = UserModelDAgentMapper()
        return list.map {
            mapper.map(it)
        }
    }
}
