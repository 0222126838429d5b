package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.lifecycle.ViewModel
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

/**
 * State holder for the code-confirm screen; validation runs through
 * CommunityCodeConfirmViewModelValidateClosure, which writes the loading flag and emits results
 * here.
 */
@HiltViewModel
class CommunityCodeConfirmViewModel @Inject constructor(
    val communityRepository: CommunityRepository,
    val userRepository: UserRepository,
    val screenViewTracker: ScreenViewTracker,
) : ViewModel() {

    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * No replay and no buffer, so emit suspends until a collector takes the result, and a result
     * sent while nobody collects is lost.
     */
    val resultEvents = MutableSharedFlow<ValidateCodeResult>()
    val results: SharedFlow<ValidateCodeResult> = resultEvents.asSharedFlow()

    /**
     * Plain var with no synchronisation; nothing in this class sets or reads it.
     */
    var submitted: Boolean = false
}
