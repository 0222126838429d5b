/*
 * Hosts the word bank in a feature container. Once it is ready, it adds the word bank fragment and
 * turns the controller view model's one-shot events into navigation calls. The view model is
 * looked up lazily from the controller fragment and seeded with the activity's intent extras.
 * Because the DI module is built from that same instance at construction, the controller fragment
 * must already exist when this class is created.
 */
package com.dalrivan.speakly.features.wordbank.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.wordbank.view.WordBankFragment
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class WordBankFeatureController(activity: AppCompatActivity, containerId: Int) :
    FeatureController(activity, containerId) {

    /**
     * Scoping to the controller fragment means later lookups through the same fragment share one
     * instance, while arguments are set from the activity's extras on this controller's first
     * access.
     */
    val viewModel: WordBankFeatureControllerViewModel by lazy {
        getControllerFragment().let {
            if (it != null) ViewModelProvider(it)[WordBankFeatureControllerViewModel::class.java].apply {
                arguments = this@WordBankFeatureController.activity.intent.extras
            }
            else throw RuntimeException("FeatureControllerFragment not added")
        }
    }

    /**
     * Reading viewModel here forces the lazy lookup during construction, so a missing controller
     * fragment throws at this point.
     */
    override val diModule: Module = wordBankFeatureModule(viewModel)

    override fun onReady() {
        super.onReady()

        addFragment(
            "WordBankFragment",
            WordBankFragment.creator(),
            animations = FragmentAnimations.FallThrough
        )

        // Observed with the activity as lifecycle owner, so events are delivered only while the
        // activity is at least started.
        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                // Switches to tab 0 only when the activity has bottom navigation, then runs the
                // classroom action either way.
                WordBankFeatureControllerViewModel.Event.OnBackPressed -> {
                    (activity as? BottomNavigationActivityI)?.selectTab(0)
                    navigateFromControllerForAction(
                        FromWordBankToClassRoom
                    )
                }

                WordBankFeatureControllerViewModel.Event.GoToStudyArea -> {
                    navigateFromControllerForAction(
                        FromWordBankToStudyArea
                    )
                }

                is WordBankFeatureControllerViewModel.Event.GoToReviewMode -> {
                    // This is the only case that sends a built intent, so the review data travels
                    // with it as an extra.
                    navigateFromController(
                        FromWordBankToReviewMode.toIntent(event.data)
                    )
                }
            }
        })
    }
}
