package com.dalrivan.speakly.feature.community.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The community welcome slides: tracks them and tells the backend whether the user went on to
 * explore the community or closed the overview.
 */
@HiltViewModel
class CommunityOverviewViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    fun onWelcomeExplore() {
        viewModelScope.launch {
            runCatching { communityRepository.onCommunityOverviewExplore() }
        }
    }
}
