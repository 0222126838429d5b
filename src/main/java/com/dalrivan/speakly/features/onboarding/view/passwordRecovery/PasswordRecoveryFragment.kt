/*
 * Runs password recovery as a sequence of child fragments, one per PasswordRecoveryStep, placed in
 * the container R.id.Q. The view model's currentStep decides which child is shown, and the toolbar
 * StepsView mirrors progress. goToNextStep and goToPreviousStep update the indicator first, then
 * the view model, then the shown child. showStep must run after the view model call because it
 * reads currentStep. On creation the indicator is rebuilt from currentStep and the child appears
 * without animation.
 */
package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.R
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentPasswordRecoveryBinding
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoveryViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.domain.PasswordRecoveryStep
import com.dalrivan.speakly.features.onboarding.viewModel.domain.PasswordRecoveryStep.SEND_CODE
import com.dalrivan.speakly.features.onboarding.viewModel.domain.PasswordRecoveryStep.SET_NEW_PASSWORD
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.replaceChildFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView

class PasswordRecoveryFragment : BaseUIFragment<FragmentPasswordRecoveryBinding>(FragmentPasswordRecoveryBinding::inflate) {

    override val viewModel: PasswordRecoveryViewModel by uiViewModel()

    // <editor-fold desc="Step Managing">

    private enum class UpdateStyle {
        APPEAR, FORWARD, BACKWARD
    }

    /**
     * Maps the update style to a transition: FORWARD slides in from the right, BACKWARD from the
     * left, and APPEAR has none.
     */
    private fun replaceFragment(tag: String, factory: () -> Fragment, updateStyle: UpdateStyle) =
            replaceChildFragment(
                    R.id.Q, tag, factory, when (updateStyle) {
                UpdateStyle.APPEAR -> FragmentAnimations.None
                UpdateStyle.FORWARD -> FragmentAnimations.SlideFromRight
                UpdateStyle.BACKWARD -> FragmentAnimations.SlideFromLeft
            }
            )

    /**
     * Each child is tagged with its class's simple name, so each step always uses the same tag.
     */
    private fun showStep(updateStyle: UpdateStyle) = when (viewModel.currentStep) {
        SEND_CODE -> replaceFragment(
                PasswordRecoverySendCodeFragment::class.java.simpleName,
                PasswordRecoverySendCodeFragment.creator,
                updateStyle
        )
        SET_NEW_PASSWORD -> replaceFragment(
                PasswordRecoverySetNewPasswordFragment::class.java.simpleName,
                PasswordRecoverySetNewPasswordFragment.creator,
                updateStyle
        )
    }

    fun canGoBack(): Boolean = viewModel.hasPreviousStep()

    fun goToNextStep() {
        // Here the indicator moves first and then sets SUCCESS, whereas goToPreviousStep sets
        // UNDEFINED before moving back. Swapping either order changes which slot gets the state.
        binding.toolbarBinding.steps.nextStep()
                .setCurrentState(StepsView.State.SUCCESS)
        viewModel.nextStep()
        showStep(UpdateStyle.FORWARD)
    }

    fun goToPreviousStep() {
        binding.toolbarBinding.steps
                .setCurrentState(StepsView.State.UNDEFINED)
                .previousStep()
        viewModel.previousStep()
        showStep(UpdateStyle.BACKWARD)
    }

    fun setToolbarVisible(visible: Boolean) {
        binding.toolbarBinding.toolbarContainer.applyElevation(visible)
    }

    // </editor-fold>

    // <editor-fold desc="Base">

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbarNavigation(binding.toolbarBinding.toolbar)

        // The indicator gets one slot per enum value. Every slot up to and including the current
        // index is marked SUCCESS. For example, with currentStep at index 1, slots 0 and 1 both
        // end up SUCCESS and slot 1 becomes current.
        binding.toolbarBinding.steps.setSteps(PasswordRecoveryStep.values().size)
        val currentStep = viewModel.currentStep
        val currentIndex = PasswordRecoveryStep.values().indexOf(currentStep)
        for (index in 0..currentIndex) binding.toolbarBinding.steps.setStateAt(
                index,
                StepsView.State.SUCCESS
        )
        binding.toolbarBinding.steps.setCurrentStep(currentIndex)
        // APPEAR gives no transition, since this runs when the screen is first built rather than
        // in response to a step change.
        showStep(UpdateStyle.APPEAR)
    }

    // </editor-fold>

    companion object {
        val creator = { PasswordRecoveryFragment() }
    }
}
