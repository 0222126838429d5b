/*
 * Runs the live situation flow inside one activity container by stacking the situation, practice
 * and summary fragments and leaving through navigation actions. The controller's view model
 * implements LiveSituationFeatureActions and is handed to liveSituationFeatureModule. It turns
 * those action calls into Once-wrapped events, and onReady maps each event to a fragment push, a
 * pop or a navigation. Because the module is built from the view model at construction, the
 * controller fragment must already be added when the controller is created. Free users get the
 * purchase popup on top of the first screen when a feature flag is on.
 */
package com.dalrivan.speakly.features.liveSituation.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.classroom.core.ToLiveSituationsQ
import com.dalrivan.speakly.features.liveSituation.core.di.liveSituationFeatureModule
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationFragment
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationPracticeFragment
import com.dalrivan.speakly.features.liveSituation.view.LiveSituationSummaryFragment
import com.dalrivan.speakly.libraries.androidUtils.koinApp
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

/**
 * liveSituationId picks the situation the first fragment loads, and openedFrom is passed on only
 * to the summary fragment.
 */
class LiveSituationFeatureController(
    private val liveSituationId: Long,
    private val openedFrom: LiveSituationOpenedFrom,
    activity: AppCompatActivity,
    containerId: Int
): FeatureController(activity, containerId) {

    /**
     * Resolved on first use through the controller fragment's ViewModelProvider, so it is scoped
     * to that fragment. That first access also copies the activity intent extras into arguments,
     * and it throws if the controller fragment is absent.
     */
    val viewModel by lazy {
        getControllerFragment()
            ?.let { f -> ViewModelProvider(f).get(LiveSituationFeatureControllerViewModel::class.java) }
            ?.apply {
                this.arguments = activity.intent.extras
            }
            ?: throw RuntimeException("FeatureControllerFragment not added")
    }

    /**
     * Evaluated during construction, which forces the lazy viewModel above at once; building the
     * controller before its controller fragment is added therefore throws.
     */
    private val module = liveSituationFeatureModule(viewModel)

    /**
     * Both dependencies are fetched from the application Koin container on first use, not from
     * this controller's own module.
     */
    private val featureFlags: FeatureFlags by lazy { koinApp().koin.get() }
    private val userRepository: UserRepository by lazy { koinApp().koin.get() }

    override val diModule: Module
        get() = module

    override fun onReady() {
        super.onReady()
        // The situation screen is added first, so it sits at the bottom of this controller's stack
        // under any popup or later practice or summary fragment.
        addFragment(
            "LiveSituationFragment", LiveSituationFragment.creator(
                this.liveSituationId
            ), animations = FragmentAnimations.FallThrough
        )

        // The !! requires a logged-in user and throws when there is none. The popup launches only
        // when the user is free and PremiumBlockStartLs is on. It comes after the first fragment
        // is added and does not stop the rest of onReady.
        if (userRepository.user!!.isFree() &&
            featureFlags.isOn(FeatureFlag.PremiumBlockStartLs)) {
            this.navigateFromController(
                ToPurchasePopup.createIntent(
                    PurchasePopupOpenedFrom.LiveSituation
                )
            )
        }

        // Observation is bound to the activity lifecycle, and each event arrives wrapped in Once.
        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                LiveSituationFeatureControllerViewModel.Event.OnBackPressed -> {

                    this.getTopFragment()
                    // Pops the top fragment with the FadeTowards animation; the onLastPopped
                    // callback is where the feature is left through FromLiveSituationBack.
                    this.popTopFragment(
                        true,
                        FragmentAnimations.FadeTowards,
                        onLastPopped = {
                            this.navigateFromControllerForAction(FromLiveSituationBack)
                        }
                    )
                }

                is LiveSituationFeatureControllerViewModel.Event.OnPracticeClick -> {
                    // Adds a new practice fragment under this tag on top of whatever is showing,
                    // built from the event's situation.
                    this.addFragment(
                        "LiveSituationPracticeFragment",
                        LiveSituationPracticeFragment.creator(event.liveSituation),
                        animations = FragmentAnimations.FadeIn
                    )
                }
                is LiveSituationFeatureControllerViewModel.Event.GoToSummary -> {
                    // The summary gets both the situation carried by the event and the openedFrom
                    // value given to this controller.
                    val ft = LiveSituationSummaryFragment.creatorFor(
                        event.liveSituation,
                        openedFrom
                    )
                    this.addFragment(
                        "LiveSituationSummaryFragment",
                        ft,
                        animations = FragmentAnimations.FadeIn
                    )
                }
                LiveSituationFeatureControllerViewModel.Event.GoToClassroomEvent -> {
                    this.navigateFromControllerForAction(FromLiveSituationToClassroom)
                }

                // Navigates with ToLiveSituationsQ from the classroom feature.
                LiveSituationFeatureControllerViewModel.Event.GoToOtherExercise -> {
                   this.navigateFromControllerForAction(
                       ToLiveSituationsQ
                    )
                }
                is LiveSituationFeatureControllerViewModel.Event.RepeatExerciseEvent -> {
                    // Same result as OnPracticeClick: a fresh practice fragment for the event's
                    // situation is pushed with a fade.
                    this.addFragment(
                        "LiveSituationPracticeFragment",
                        LiveSituationPracticeFragment.creator(event.liveSituation),
                        animations = FragmentAnimations.FadeIn
                    )
                }
            }

        })
    }

}
