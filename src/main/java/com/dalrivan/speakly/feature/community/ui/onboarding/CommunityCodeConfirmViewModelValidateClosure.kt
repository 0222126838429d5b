/*
 * Runs one code validation for CommunityCodeConfirmViewModel by collecting the repository's
 * validateToken flow. Each emitted result goes to handleResult, which tracks whether the code was
 * correct and looks up the guest status on success. It then emits a ValidateCodeResult on the view
 * model's resultEvents before clearing loadingState. A failure of the flow itself goes to the
 * catch block instead, which tracks the code as incorrect, clears loading and emits Error.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.community.CommunityValidateTokenResult
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class CommunityCodeConfirmViewModelValidateClosure(
    private val viewModel: CommunityCodeConfirmViewModel,
    private val codeValue: String,
    private val emailValue: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch only sees exceptions from the validateToken flow; one thrown inside handleResult
        // propagates out of collect instead.
        viewModel.communityRepository.validateToken(codeValue, emailValue)
            .catch { throwable ->
                viewModel.screenViewTracker.trackWithPairs(
                    ScreenView.CommunityOnboarding,
                    ScreenAction.COMMUNITY_OTP_SUBMIT_CODE,
                    "correct" to false,
                )
                viewModel.loadingState.value = false
                viewModel.resultEvents.emit(ValidateCodeResult.Error(throwable))
            }
            .collect { result ->
                handleResult(result, emailValue)
            }
    }

    private suspend fun handleResult(
        result: CommunityValidateTokenResult,
        email: String,
    ) {
        viewModel.screenViewTracker.trackWithPairs(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_OTP_SUBMIT_CODE,
            "correct" to result.isValid,
        )

        if (!result.isValid) {
            viewModel.resultEvents.emit(
                ValidateCodeResult.Error(
                    IllegalStateException("Invalid code")
                )
            )
            viewModel.loadingState.value = false
            return
        }

        val user = viewModel.userRepository.fetchMotivation()
        // A null user counts as not a guest, since null == true is false.
        val isGuest = user?.isGuest() == true

        // code receives emailValue, which holds the typed code passed in by confirm.
        viewModel.resultEvents.emit(
            ValidateCodeResult.Success(
                code = email,
                isGuest = isGuest,
            )
        )
        viewModel.loadingState.value = false
    }
}
