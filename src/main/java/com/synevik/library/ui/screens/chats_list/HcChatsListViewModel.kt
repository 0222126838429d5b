package com.synevik.library.ui.screens.chats_list

import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcChatsPageUseCase
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.ChatsQuery
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The chats list's view model (for the list fragment and its closures): the learner's chats page by
 * page from the chat server (HcChatsPageUseCase), and the list's state; each page also goes to the
 * chats' updates delegate, from whose customer chats the threshold warden tells whether a new chat
 * is allowed.
 */
internal class HcChatsListViewModel(
    private val chatsPageUseCase: HcChatsPageUseCase,
    warden: ChatsThresholdWarden,
    val updatesDelegate: ChatsUpdatesDelegate,
) : BaseViewModel() {

    val allowedState = warden.allowedState

    private val viewStateFlow = MutableStateFlow<ChatsListViewState>(ChatsListViewState.NotInitialized)
    val viewState: StateFlow<ChatsListViewState> = viewStateFlow.asStateFlow()

    private val chatsFlow = MutableStateFlow<List<ChatData>>(emptyList())
    val chats: StateFlow<List<ChatData>> = chatsFlow.asStateFlow()

    val chatsQuery = ChatsQuery(page = 0, orderBy = "unread")

    /** Loads the query's page: the first page replaces the list, a later one adds its new chats. */
    fun loadChats(query: ChatsQuery) {
        launch {
            viewStateFlow.value = ChatsListViewState.Loading
            try {
                val page = chatsPageUseCase(query.page, query.pageSize, query.assignee, query.orderBy)
                // Loaded first: the list shows or hides its placeholder by the state when the chats come.
                viewStateFlow.value = ChatsListViewState.Loaded
                chatsFlow.value = if (query.page == 0) page else (chatsFlow.value + page).distinctBy { it.id }
                updatesDelegate.updateChats(page)
            } catch (e: Exception) {
                viewStateFlow.value = ChatsListViewState.Error(e)
            }
        }
    }
}
