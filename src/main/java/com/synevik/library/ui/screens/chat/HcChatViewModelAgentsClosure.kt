package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.HcUserModel

/**
 * Combines the online agents with the ids of this chat's agents: an empty set keeps every agent,
 * otherwise only the agents whose id is in the set, in list order.
 */
internal class HcChatViewModelAgentsClosure : suspend (List<HcUserModel>, Set<Int?>) -> List<HcUserModel> {
    override suspend fun invoke(users: List<HcUserModel>, ids: Set<Int?>): List<HcUserModel> {
        return if (ids.isEmpty()) users else users.filter { ids.contains(it.id) }
    }
}
