/*
 * Sends a verification-code resend and reports its progress to the screen. resend() first logs
 * analytics for the tap, then calls the repository on the view-model scope. Progress is exposed
 * through loading, and each outcome arrives as a one-shot ResendResult on results. Every
 * successful emission also restarts the shared CommunityResendTimer cooldown.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityResendViewModel @Inject constructor(
    private val repository: CommunityRepository,
    private val screenViewTracker: ScreenViewTracker
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * With no replay or buffer, a result emitted while nothing is collecting is lost, and emit
     * waits until current collectors receive it.
     */
    private val resultEvents = MutableSharedFlow<ResendResult>()
    val results: SharedFlow<ResendResult> = resultEvents.asSharedFlow()

    fun trackResendTapped(channel: CommunityVerificationChannel) {
        screenViewTracker.trackWithPairs(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_OTP_SELECT_CHANNEL,
            "channel" to channel.name.lowercase()
        )
    }

    fun resend(
        email: String,
        selectedChannel: CommunityVerificationChannel,
        pendingChannel: CommunityVerificationChannel,
        trackSelectedChannel: Boolean
    ) {
        // Drops repeat taps while a request is in flight, before any analytics, so a double tap is
        // logged and requested once.
        if (mutableLoading.value) return

        if (trackSelectedChannel) {
            screenViewTracker.trackWithPairs(
                ScreenView.CommunityOnboarding,
                ScreenAction.COMMUNITY_OTP_SELECT_CHANNEL_RESEND,
                "channel" to selectedChannel.name.lowercase()
            )
        }

        // With the same channel, for example A to A, a plain resend event is posted only when the
        // selection was not already tracked above. With a different channel, a switch event
        // records both channels whatever the flag.
        if (selectedChannel == pendingChannel) {
            if (!trackSelectedChannel) {
                screenViewTracker.postEvent(
                    ScreenView.CommunityOnboarding,
                    ScreenAction.COMMUNITY_OTP_RESEND
                )
            }
        } else {
            screenViewTracker.trackWithPairs(
                ScreenView.CommunityOnboarding,
                ScreenAction.COMMUNITY_OTP_SWITCH_CHANNEL,
                "from_channel" to pendingChannel.name.lowercase(),
                "to_channel" to selectedChannel.name.lowercase()
            )
        }

        // Set before launching so the guard above also blocks a second call made before the
        // coroutine starts.
        mutableLoading.value = true
        viewModelScope.launch {
            repository
                .requestPhoneToken(
                    phoneNumber = email,
                    acceptedTerms = true,
                    channel = selectedChannel
                )
                .catch { e ->
                    mutableLoading.value = false
                    resultEvents.emit(ResendResult.Error(e))
                }
                .collect { result ->
                    // A successful resend restarts the cooldown before the result is published
                    CommunityResendTimer.start()
                    resultEvents.emit(ResendResult.Success(result))
                    // Loading clears only after Success is emitted, so a new resend cannot begin
                    // before the screen receives this result.
                    mutableLoading.value = false
                }
        }
    }
}
