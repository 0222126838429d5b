/*
 * Publishes the community guidelines web address for a screen to observe, starting from the user's
 * region alone and swapping in a language-aware address once the user refresh completes.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityGuidelinesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Seeded with a null language so collectors get a usable address before the refresh returns.
     */
    private val _url = MutableStateFlow(
        SpeaklyWebUrls.localizedUrl(
            globalRepository.getUserRegion(),
            null,
            "community-guidelines"
        )
    )
    /**
     * Read-only view, so only this class can replace the address.
     */
    val url: StateFlow<String> = _url.asStateFlow()

    init {
        // Rebuild the URL with the user's language once it is known.
        viewModelScope.launch {
            // A null result passes a null code, giving the same region-only address as the initial
            // value.
            val language = userRepository.refreshUser()
            _url.value = SpeaklyWebUrls.localizedUrl(
                globalRepository.getUserRegion(),
                language?.code,
                "community-guidelines"
            )
        }
    }
}
