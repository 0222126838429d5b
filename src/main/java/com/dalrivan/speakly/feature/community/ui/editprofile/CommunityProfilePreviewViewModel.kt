/*
 * Holds the community profile preview screen's state, which starts as Loading. The four injected
 * dependencies are internal so that the closure classes in this package can reach the
 * repositories, the leagues API and analytics through the view model.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.lifecycle.ViewModel
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CommunityProfilePreviewViewModel @Inject constructor(
    internal val repository: CommunityRepository,
    internal val userRepository: UserRepository,
    internal val leaguesApi: LeaguesApi,
    internal val analytics: SpeaklyAnalytics,
) : ViewModel() {

    /**
     * This is writable from inside the module, and every emission reaches the observers of state.
     */
    internal val mutableState = MutableStateFlow<CommunityProfilePreviewState>(CommunityProfilePreviewState.Loading)
    /**
     * This is a read-only view, so UI code cannot push states itself.
     */
    val state = mutableState.asStateFlow()

}
