package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.viewModel.domain.PasswordRecoveryStep
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class PasswordRecoveryViewModel(
    private val actions: OnboardingFeatureActions,
    private val onboardingRepo: OnboardingRepository
) : BaseUIViewModel() {

    /**
     * Current step
     */
    var currentStep = PasswordRecoveryStep.SEND_CODE
        /**
         * Changed only through nextStep and previousStep, so it always holds a declared enum
         * value.
         */
        private set

    /**
     * Moves password recovery step
     */
    private fun moveStep(offset: Int) {
        // Like the onboarding steps, there is no bounds check; stepping before the first or after
        // the last value throws ArrayIndexOutOfBoundsException.
        val index = PasswordRecoveryStep.values().indexOf(currentStep) + offset
        currentStep = PasswordRecoveryStep.values()[index]
    }

    /**
     * True for any step after the first in declaration order, so it is the guard for previousStep.
     */
    fun hasPreviousStep(): Boolean {
        return PasswordRecoveryStep.values().indexOf(currentStep) > 0
    }

    /**
     * Goes to next password recovery step
     */
    fun nextStep() = moveStep(1)

    /**
     * Goes to previous password recovery step
     */
    fun previousStep() = moveStep(-1)

    /**
     * View model is about to enter
     */
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
