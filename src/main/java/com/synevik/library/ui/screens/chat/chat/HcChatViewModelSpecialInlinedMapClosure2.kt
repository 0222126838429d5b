/*
 * Turns a StateFlow of users keyed by Int into a flow of lists, each keeping only the users who
 * are online and not blocked.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class HcChatViewModelSpecialInlinedMapClosure2(
    private val source: StateFlow<Map<Int, HcUserModel>>
) : Flow<List<HcUserModel>> {

    override suspend fun collect(collector: FlowCollector<List<HcUserModel>>) =
        source.collect { members ->
            collector.emit(
                members.values.toList().filter { user ->
                        user.online && !user.blocked
                    }
            )
        }
}
