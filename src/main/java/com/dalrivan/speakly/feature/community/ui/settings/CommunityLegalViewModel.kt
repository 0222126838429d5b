/*
 * Supplies the Terms and Privacy URLs for the legal screen. Both start from the user's region with
 * no language, so the screen has a usable URL at once. A coroutine then refreshes the user and
 * rebuilds both URLs with the user's language code.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Backs [CommunityLegalScreen] — builds the locale-aware Terms / Privacy URLs. */
@HiltViewModel
class CommunityLegalViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {
    private val termsUrlFlow = MutableStateFlow(
        SpeaklyWebUrls.localizedUrl(globalRepository.getUserRegion(), null, "terms-of-use")
    )
    val termsUrlState: StateFlow<String> = termsUrlFlow.asStateFlow()

    private val privacyUrlFlow = MutableStateFlow(
        SpeaklyWebUrls.localizedUrl(globalRepository.getUserRegion(), null, "privacy-policy")
    )
    val privacyUrlState: StateFlow<String> = privacyUrlFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // If refreshUser yields null, langCode is null and the rebuilt URLs match the initial
            // ones. The region is read again for each URL.
            val langCode = userRepository.refreshUser()?.code
            termsUrlFlow.value = SpeaklyWebUrls.localizedUrl(globalRepository.getUserRegion(), langCode, "terms-of-use")
            privacyUrlFlow.value = SpeaklyWebUrls.localizedUrl(globalRepository.getUserRegion(), langCode, "privacy-policy")
        }
    }
}
