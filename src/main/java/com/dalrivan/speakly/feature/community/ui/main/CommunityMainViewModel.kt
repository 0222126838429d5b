package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The community main screen (Find, Chats, Invites): the unread chats and pending invites counts for
 * the tab badges,
 * the premium state, the one-time online-status popup and the shared push and report signals.
 */
@HiltViewModel
class CommunityMainViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    val userRepository: UserRepository,
    val screenViewTracker: ScreenViewTracker,
    val networkStatus: NetworkConnectivity,
    val uiSignals: CommunityUiSignals,
) : ViewModel() {

    private val invitesCountFlow = MutableStateFlow(0)
    val invitesCount: StateFlow<Int> = invitesCountFlow.asStateFlow()

    private val unreadChatsCountFlow = MutableStateFlow(0)
    val unreadChatsCount: StateFlow<Int> = unreadChatsCountFlow.asStateFlow()

    private val isPremiumFlow = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = isPremiumFlow.asStateFlow()

    /** Emits each time the premium state turns on, so find and invites reload without limits. */
    private val premiumRefreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val premiumRefreshes: SharedFlow<Unit> = premiumRefreshFlow.asSharedFlow()

    val onlineStatusPopupVisibleState = MutableStateFlow(false)

    /** The chats tab's first-show work runs once per view model. */
    var chatsTabShown: Boolean = false

    init {
        viewModelScope.launch { syncPremium() }
        refreshInvitesCount()
    }

    fun refreshInvitesCount() {
        viewModelScope.launch(block = CommunityMainViewModelRefreshInvitesCountClosure(this))
    }

    fun refreshUnreadChats() {
        viewModelScope.launch {
            // A failed request keeps the last known count.
            runCatching { communityRepository.fetchUnreadCount() }
                .onSuccess { unreadChatsCountFlow.value = it }
        }
    }

    suspend fun fetchInvitesCount() {
        // A failed request keeps the last known count.
        runCatching { communityRepository.getInvitesSummary() }
            .onSuccess { invitesCountFlow.value = it.totalCount }
    }

    suspend fun syncPremium() {
        val user = runCatching { userRepository.fetchMotivation() }.getOrNull()
        val premium = user != null && user.isPremium()
        val wasPremium = isPremiumFlow.value
        isPremiumFlow.value = premium
        if (premium && !wasPremium) {
            premiumRefreshFlow.emit(Unit)
        }
    }

    /**
     * First time the chats tab is shown: the online-status announcement is offered once to users
     * without premium.
     */
    suspend fun onChatsTabShown() {
        if (isPremiumFlow.value) return
        if (communityRepository.persistOnlineStatusAnnouncement()) {
            communityRepository.showOnlineStatusAnnouncement()
            onlineStatusPopupVisibleState.value = true
        }
    }
}

internal class CommunityMainViewModelOnChatsTabShownClosure(
    private val model: CommunityMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { model.onChatsTabShown() }
    }
}
