package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when the selected community tab changes. It tracks the screen view,
 * updates the offline flag, and stops or restarts the loading of the shown tab.
 */
internal class CommunityMainScreenCommunityMainScreenClosure9x1(
    val mainViewModel: CommunityMainViewModel,
    val findViewModel: CommunityFindViewModel,
    val invitesViewModel: CommunityInvitesViewModel,
    val selectedTab: MutableState<CommunityMainTab>,
    val isOffline: MutableState<Boolean>,
    val skipNextInvitesSync: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = when (selectedTab.value) {
            CommunityMainTab.Find -> ScreenView.CommunityFind
            CommunityMainTab.Chats -> ScreenView.CommunityChats
            CommunityMainTab.Invites -> ScreenView.CommunityInvites
        }
        // The view is tracked on every tab change, even when offline.
        mainViewModel.screenViewTracker.track(view)
        val isOnline = mainViewModel.networkStatus.refreshConnectivity()
        // The offline flag is set from the same single check used below, so the shown flag and the
        // tab's action always agree.
        isOffline.value = !isOnline
        when (selectedTab.value) {
            CommunityMainTab.Find -> {
                if (!isOnline) {
                    // Jobs are cancelled and cleared so no running search or load can replace the
                    // Offline state set below.
                    findViewModel.searchJob?.cancel(null)
                    findViewModel.searchJob = null
                    findViewModel.loadJob?.cancel(null)
                    findViewModel.loadJob = null
                    findViewModel.mutableState.value = CommunityFindState.Offline
                } else if (findViewModel.state.value is CommunityFindState.Loading) {
                    // A reload runs only while the tab is still Loading, so content already shown
                    // is not fetched again.
                    findViewModel.load()
                }
            }
            CommunityMainTab.Chats -> {
                // The chats tab only does its first-show work once per view model.
                if (!mainViewModel.chatsTabShown) {
                    // The flag is set before launching, so a quick reselection cannot start the
                    // first-show work twice.
                    mainViewModel.chatsTabShown = true
                    mainViewModel.viewModelScope.launch(
                        block = CommunityMainViewModelOnChatsTabShownClosure(mainViewModel),
                    )
                }
            }
            CommunityMainTab.Invites -> {
                // A pending skip is consumed instead of syncing the invites tab once.
                if (skipNextInvitesSync.value) {
                    skipNextInvitesSync.value = false
                } else if (!isOnline) {
                    invitesViewModel.loadJob?.cancel(null)
                    invitesViewModel.loadMoreJob?.cancel(null)
                    invitesViewModel.loadJob = null
                    invitesViewModel.loadMoreJob = null
                    // Clearing the cursor makes the next invites load start from the first page,
                    // not from a stale position.
                    invitesViewModel.nextUrl = null
                    invitesViewModel.mutableState.value = CommunityInvitesState.Offline
                } else if (invitesViewModel.state.value is CommunityInvitesState.Loading) {
                    invitesViewModel.load(false)
                }
            }
        }
    }
}
