/*
 * Maps presence updates onto the fragment's status view. ONLINE and OFFLINE set the online flag
 * for the update's id, USER_STATUS passes the extra value to showUserStatus, and TYPING does
 * nothing.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData
import com.synevik.library.utils.constants.isValidId
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateCollector(private val fragment: HcChatFragment) :
    FlowCollector<UserStateData> {

    override suspend fun emit(value: UserStateData) {
        val id = value.id

        when (value.state) {
            UserState.ONLINE -> {
                // An update whose id fails isValidId is dropped and never reaches the status view.
                if (id.isValidId()) {
                    fragment.binding.userStatusView.setUserOnline(id, true)
                }
            }
            UserState.OFFLINE -> {
                if (id.isValidId()) {
                    fragment.binding.userStatusView.setUserOnline(id, false)
                }
            }
            UserState.TYPING -> Unit
            // USER_STATUS skips the id check and is forwarded whatever the id holds.
            UserState.USER_STATUS -> fragment.showUserStatus(value.extra)
        }
    }
}
