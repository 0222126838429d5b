/*
 * Runs the viral-loops feature inside an activity. It builds a Koin module named viral_loops whose
 * actions are the controller view model, and shows the invite-friends fragment when ready. It also
 * reacts to back events from that view model: each one pops the top fragment, and once the last
 * fragment is popped it navigates away with FromInviteFriendsBack.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class ViralLoopsFeatureController(
    private val startFrom: StartFrom,
    activity: AppCompatActivity,
    @IdRes contentViewId: Int
) : FeatureController(activity, contentViewId) {

    enum class StartFrom {
        InviteFriends
    }

    /**
     * Fetched lazily from the controller fragment's ViewModelProvider, so it throws until that
     * fragment is added; the activity's intent extras are copied in on first access.
     */
    val viewModel: ViralLoopsFeatureControllerViewModel by lazy {
        (getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added"))
            .let { ViewModelProvider(it).get(ViralLoopsFeatureControllerViewModel::class.java) }
            .apply { this.arguments = activity.intent.extras }
    }

    /**
     * Built at construction and reads viewModel, so the controller fragment must already be
     * present when this controller is created.
     */
    override val diModule = createViralLoopsModule(
        name = "viral_loops",
        actions = viewModel
    )

    override fun onReady() {
        super.onReady()
        when (startFrom) {
            StartFrom.InviteFriends -> {
                addFragment("InviteFriendsFragment",
                    InviteFriendsFragment.creator("viral_loops", hasForwardNavigation = false),
                    animations = FragmentAnimations.FallThrough
                )
            }
        }

        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                ViralLoopsFeatureControllerViewModel.Event.OnBackPressed -> {
                    popTopFragment(
                        animations = FragmentAnimations.FadeTowards,
                        onLastPopped = { navigateFromControllerForAction(FromInviteFriendsBack) }
                    )
                }
            }
        })
    }
}
