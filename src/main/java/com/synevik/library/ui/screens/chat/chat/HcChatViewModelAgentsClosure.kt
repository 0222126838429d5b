/*
 * Narrows a list of users to the agents whose ids are in a given set, for use as a suspend
 * function value.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.HcUserModel

internal class HcChatViewModelAgentsClosure :
    suspend (List<HcUserModel>, Set<Int>) -> List<HcUserModel> {

    /**
     * [changeAssignedOperators] Agent IDs for comparison with [HcUserModel.id].
     */
    override suspend fun invoke(
        users: List<HcUserModel>,
        changeAssignedOperators: Set<Int>,
    ): List<HcUserModel> {
        // An empty set means no restriction, so the input list comes back unchanged rather than
        // empty.
        return if (changeAssignedOperators.isEmpty()) {
            users
        } else {
            // Input order is kept: ids {2} applied to users with ids 1, 2 and 3 gives only user 2.
            users.filter { changeAssignedOperators.contains(it.id) }.toList()
        }
    }
}
