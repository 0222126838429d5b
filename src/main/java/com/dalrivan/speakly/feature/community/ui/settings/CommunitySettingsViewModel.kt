/*
 * Supplies the community-guidelines web address to the UI as a read-only state flow. It starts
 * with an address built from the user's region and a null language, then, in a coroutine cancelled
 * with the view model, refreshes the user and rebuilds the address with the returned language
 * code, so collectors may receive two values.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommunitySettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    /**
     * The null language lets the screen show an address at once, before the user refresh
     * completes.
     */
    private val mutableUrl = MutableStateFlow(
        SpeaklyWebUrls.localizedUrl(globalRepository.getUserRegion(), null, "community-guidelines")
    )
    val url = mutableUrl.asStateFlow()

    init {
        viewModelScope.launch {
            // If refreshUser returns null, the rebuilt address again uses a null language, and the
            // region is read a second time.
            val languageCode = userRepository.refreshUser()?.code
            mutableUrl.value = SpeaklyWebUrls.localizedUrl(
                globalRepository.getUserRegion(),
                languageCode,
                "community-guidelines"
            )
        }
    }
}
