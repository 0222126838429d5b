/*
 * Runs the debug feature as a stack of screens inside one activity container. The controller gets
 * its view model from the controller fragment's store and hands it to the feature's DI module. The
 * view model implements the screen actions and posts each one as an Event on eventLiveData.
 * onReady observes those events and maps each one to a fragment push, a navigation out of the
 * feature, or a back step, and only then adds the menu as the first screen. The billing DI module
 * is loaded when the payments screen opens and unloaded when that screen is popped.
 */
package com.dalrivan.speakly.features.debug.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.debug.core.di.debugFeatureModule
import com.dalrivan.speakly.features.debug.view.DebugAlarmsFragment
import com.dalrivan.speakly.features.debug.view.DebugAnimationsFragment
import com.dalrivan.speakly.features.debug.view.DebugContinueOptionsFooterFragment
import com.dalrivan.speakly.features.debug.view.DebugContinueOptionsOverlayFragment
import com.dalrivan.speakly.features.debug.view.DebugFeatureFlagsFragment
import com.dalrivan.speakly.features.debug.view.DebugMenuFragment
import com.dalrivan.speakly.features.debug.view.DebugPaymentsFragment
import com.dalrivan.speakly.features.debug.view.DebugPopupsFragment
import com.dalrivan.speakly.features.debug.view.DebugStudyCardsFragment
import com.dalrivan.speakly.features.debug.view.DebugStudyTextFragment
import com.dalrivan.speakly.features.debug.view.DebugVrPlaygroundFragment
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popAllFragments
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class DebugFeatureController(
    activity: AppCompatActivity,
    containerId: Int,
) : FeatureController(activity, containerId) {
    // The view model lives in the controller fragment's store and receives the activity extras
    private val viewModel: DebugFeatureControllerViewModel by lazy {
        val fragment = getControllerFragment()
            ?: throw RuntimeException("FeatureControllerFragment not added")
        ViewModelProvider(fragment).get(DebugFeatureControllerViewModel::class.java).also {
            it.arguments = activity.intent.extras
        }
    }
    /**
     * This initializer runs when the controller is constructed and reads viewModel, so the lazy
     * lookup above happens at that point and throws if getControllerFragment finds no fragment
     * yet; the module therefore gets the same view model instance the observer below uses.
     */
    override val diModule: Module = debugFeatureModule(viewModel)

    override fun onReady() {
        super.onReady()
        // The activity is the lifecycle owner, so events are only handled while the activity is
        // active, and each event arrives wrapped in Once by the view model.
        viewModel.eventLiveData.observe(activity, OnceObserver { event ->
            when (event) {
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_MENU -> {
                    // Opening the menu clears the whole stack first, so the menu becomes the only
                    // screen and a later back press from it reaches onLastPopped.
                    popAllFragments().addFragment("DebugMenuFragment", DebugMenuFragment.creator)
                }
                DebugFeatureControllerViewModel.Event.OPEN_FEATURE_FLAGS -> {
                    // All sub-screens are pushed on top of the menu with the FallThrough animation
                    // and are removed again by the back handling below.
                    addFragment("DebugFeatureFlagsFragment", DebugFeatureFlagsFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_VR_PLAYGROUND -> {
                    addFragment("DebugVrPlaygroundFragment", DebugVrPlaygroundFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_ANIMATIONS -> {
                    addFragment("DebugAnimationsFragment", DebugAnimationsFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_STUDY_TEXT -> {
                    addFragment("DebugStudyTextFragment", DebugStudyTextFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_STUDY_CARDS -> {
                    addFragment("DebugStudyCardsFragment", DebugStudyCardsFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_CONTINUE_OPTIONS_OVERLAY -> {
                    addFragment("DebugContinueOptionsOverlayFragment", DebugContinueOptionsOverlayFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OPEN_SCREEN_CONTINUE_OPTIONS_FOOTER -> {
                    addFragment("DebugContinueOptionsFooterFragment", DebugContinueOptionsFooterFragment.creator(), animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OpenScreenPopups -> {
                    addFragment("DebugPopupsFragment", DebugPopupsFragment.getCreator(), animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OpenScreenPayments -> {
                    // The billing module must be loaded before the payments fragment is added so
                    // its dependencies can be resolved; the onPopped callback below unloads it
                    // again.
                    loadDiModule(viewModel.billingModule)
                    addFragment("DebugPaymentsFragment", DebugPaymentsFragment.getCreator(), animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.OpenScreenAlarms -> {
                    addFragment("DebugAlarmsFragment", DebugAlarmsFragment.getCreator(), animations = FragmentAnimations.FallThrough)
                }
                DebugFeatureControllerViewModel.Event.ShowWordMilestonePopup -> {
                }
                DebugFeatureControllerViewModel.Event.ShowPurchasePopup -> {
                    // The purchase popup is reached through a NavAction that the host resolves,
                    // while the premium blocker below builds its intent directly with Grammar as
                    // the origin.
                    navigateFromControllerForAction(FromDebugToPurchasePopup)
                }
                DebugFeatureControllerViewModel.Event.ShowPremiumBlocker -> {
                    navigateFromController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Grammar))
                }
                DebugFeatureControllerViewModel.Event.ON_BACK_PRESSED -> {
                    // Back removes only the top fragment; onPopped gets the removed fragment, and
                    // onLastPopped runs when the fragment that was popped was the last one on the
                    // stack.
                    popTopFragment(
                        animations = FragmentAnimations.FadeTowards,
                        onPopped = { fragment, _ ->
                            // The billing module is only needed while the payments screen is shown
                            if (fragment is DebugPaymentsFragment) {
                                unloadDiModule(viewModel.billingModule)
                            }
                        },
                        onLastPopped = {
                            navigateFromControllerForAction(FromDebugBack)
                        }
                    )
                }
            }
        })

        // The menu is added only after the observer is registered, so events the menu sends right
        // away are already observed.
        addFragment("DebugMenuFragment", DebugMenuFragment.creator)
    }
}
