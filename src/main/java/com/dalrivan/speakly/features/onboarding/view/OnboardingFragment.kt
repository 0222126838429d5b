/*
 * Runs a step-by-step onboarding flow: each step's child fragment is swapped into one container,
 * and a toolbar step indicator shows progress. The view model owns the current step. The fragment
 * moves that step forward or back, then redraws the child fragment from the new step with a
 * sliding animation. Moving forward from the last step does not advance; it shows the container
 * and starts guest sign-up, and an error event from the view model hides the container again. Each
 * stage of goToNextStep leaves a Sentry breadcrumb, plus a Timber log when Logger is enabled.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingBinding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.domain.OnboardingStep
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.replaceChildFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseBlangFragment
import com.dalrivan.speakly.libraries.speaklyView.onboarding.ChooseFlangFragment
import com.dalrivan.speakly.libraries.speaklyView.view.StepsView
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class OnboardingFragment : BaseUIFragment<FragmentOnboardingBinding>(
    FragmentOnboardingBinding::inflate
) {
    override val viewModel by uiViewModel<OnboardingViewModel>()

    companion object {
        // Arguments key under which creator stores the initial step.
        private const val INITIAL_STEP = "DATA_INITIAL_STEP"

        // Returns a factory rather than an instance, so each invocation builds a new fragment
        // carrying the step in its arguments.
        fun creator(initialStep: OnboardingStep): () -> OnboardingFragment {
            return { OnboardingFragment().withArguments(INITIAL_STEP to initialStep) }
        }
    }

    /**
     * The tag names the child fragment being placed. APPEAR uses no animation, FORWARD slides in
     * from the right and BACKWARD from the left. The Int result is whatever replaceChildFragment
     * returns.
     */
    private fun showStepFragment(tag: String, fragmentFactory: () -> Fragment, updateStyle: UpdateStyle): Int {
        val fragmentAnimations = when (updateStyle) {
            UpdateStyle.APPEAR -> FragmentAnimations.None
            UpdateStyle.FORWARD -> FragmentAnimations.SlideFromRight
            UpdateStyle.BACKWARD -> FragmentAnimations.SlideFromLeft
        }
        return replaceChildFragment(R.id.Q, tag, fragmentFactory, fragmentAnimations)
    }

    /**
     * The when has no else branch, so a new OnboardingStep value will not compile until it gets
     * its own branch here.
     */
    private fun showCurrentStep(updateStyle: UpdateStyle): Int {
        return when (viewModel.getCurrentStep()) {
            OnboardingStep.CHOOSE_FLANG -> showStepFragment("ChooseFlangFragment", ChooseFlangFragment.getCreator(), updateStyle)
            OnboardingStep.CHOOSE_BLANG -> showStepFragment("ChooseBlangFragment", ChooseBlangFragment.getCreator(), updateStyle)
        }
    }

    /**
     * Answers from the view model only; the toolbar indicator is not consulted.
     */
    fun canGoToPreviousStep(): Boolean = viewModel.hasPreviousStep()

    fun goToNextStep() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: OnboardingFragment: goToNextStep called")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource()} -- OnboardingFragment: goToNextStep called" })
        // isLastStep is evaluated here for the log text and again for the branch below.
        val registerAsGuestMessage = "OnboardingFragment: Should register as guest: ${viewModel.isLastStep()}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $registerAsGuestMessage")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource()} -- $registerAsGuestMessage" })

        // On the last step neither the indicator nor the view model step changes.
        if (viewModel.isLastStep()) {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: OnboardingFragment: Registering as guest user")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource()} -- OnboardingFragment: Registering as guest user" })
            binding.fragmentContainer.show()
            viewModel.signUpAsGuest()
        } else {
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: OnboardingFragment: Moving to next step without guest registration")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource()} -- OnboardingFragment: Moving to next step without guest registration" })
            // The indicator advances and is marked SUCCESS before the view model moves. The child
            // fragment is then chosen from the view model's new current step, so the view model
            // must be advanced first.
            binding.toolbar.steps.nextStep().setCurrentState(StepsView.State.SUCCESS)
            viewModel.nextStep()
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: OnboardingFragment: After toNextStep, updating step fragment")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply { message = "${describeSource()} -- OnboardingFragment: After toNextStep, updating step fragment" })
            showCurrentStep(UpdateStyle.FORWARD)
        }
    }

    fun goToPreviousStep() {
        // The step being left is cleared to UNDEFINED before the indicator moves back, so it no
        // longer shows as completed.
        binding.toolbar.steps.setCurrentState(StepsView.State.UNDEFINED).previousStep()
        viewModel.previousStep()
        showCurrentStep(UpdateStyle.BACKWARD)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(binding.toolbar.toolbar)

        // The step is reset on every view creation, so the indicator and child fragment always
        // start from the reset step.
        viewModel.resetStep()
        binding.toolbar.steps.setSteps(OnboardingStep.values().size)
        // The position in values() drives the indicator. For example, if the current step is index
        // 1 of the two values, indices 0 and 1 are marked SUCCESS and index 1 becomes current.
        val currentStepIndex = OnboardingStep.values().indexOf(viewModel.getCurrentStep())
        // Mark every step up to and including the current one as completed
        for (i in 0..currentStepIndex) {
            binding.toolbar.steps.setStateAt(i, StepsView.State.SUCCESS)
        }
        binding.toolbar.steps.setCurrentStep(currentStepIndex)

        // APPEAR shows the first step without animation.
        showCurrentStep(UpdateStyle.APPEAR)

        // Hiding the container undoes the show() made before guest sign-up.
        viewModel.errorEvent.observe(viewLifecycleOwner, OnceObserver { _: Unit ->
            binding.fragmentContainer.hide()
        })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onShown(isFirstTime: Boolean) {
        super.onShown(isFirstTime)
    }

    private enum class UpdateStyle {
        APPEAR, FORWARD, BACKWARD
    }
}
