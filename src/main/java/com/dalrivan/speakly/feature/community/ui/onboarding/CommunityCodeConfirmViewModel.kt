/*
 * Backs the community code confirmation screen. It posts a one-time analytics event when the user
 * first types, and it starts code validation in viewModelScope. The validation closure reads the
 * injected repositories and tracker and writes loadingState and resultEvents directly, so those
 * members stay public while the screen observes loading and results.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.launch
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CommunityCodeConfirmViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    val userRepository: UserRepository,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    /**
     * Set to true by confirm and back to false by the validation closure once it has handled a
     * result.
     */
    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Created with no replay or buffer, so a result emitted while nothing collects is dropped, and
     * emit suspends until the current collectors have received it.
     */
    val resultEvents = MutableSharedFlow<ValidateCodeResult>()
    val results: SharedFlow<ValidateCodeResult> = resultEvents.asSharedFlow()

    var submitted: Boolean = false

    /** Tracks the first non-empty input once per view model (the screen calls it on every edit). */
    fun submit(code: String) {
        if (code.isNotEmpty() && !submitted) {
            submitted = true
            screenViewTracker.postEvent(ScreenView.CommunityOnboarding, ScreenAction.COMMUNITY_OTP_TYPE_CODE)
        }
    }

    /** Checks the typed code against the session token; the result arrives on [resultEvents]. */
    fun confirm(code: String, token: String) {
        loadingState.value = true
        // The token becomes the closure's codeValue and the typed code becomes emailValue. Because
        // the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch { CommunityCodeConfirmViewModelValidateClosure(this@CommunityCodeConfirmViewModel, token, code).invoke(this) }
    }
}
