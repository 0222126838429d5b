/*
 * Narrows a user list to the given ids, or returns the list unchanged when the id set is empty.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.HcUserModel

internal suspend fun filterAgents(users: List<HcUserModel>, userIds: Set<Int>): List<HcUserModel> =
    if (userIds.isEmpty()) {
        users
    } else {
        users.filter { user ->
            userIds.contains(user.id)
        }.toList()
    }
