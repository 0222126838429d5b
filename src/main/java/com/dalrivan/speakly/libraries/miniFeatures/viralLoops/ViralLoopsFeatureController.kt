package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment2
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment3
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class ViralLoopsFeatureController(
    private val startFrom: StartFrom,
    activity: AppCompatActivity,
    @IdRes fragmentContainerId: Int
) : FeatureController(activity, fragmentContainerId) {

    enum class StartFrom {
        InviteFriends
    }

    /**
     * Requires the controller fragment to be added before first access, otherwise this throws; the
     * view model then receives the activity's intent extras.
     */
    override val viewModel: ViralLoopsFeatureControllerViewModel by lazy {
        (getControllerFragment(this) ?: throw RuntimeException("FeatureControllerFragment not added"))
            .let { ViewModelProvider(it).get(ViralLoopsFeatureControllerViewModel::class.java) }
            .apply { this.setArguments(activity.intent.extras) }
    }

    /**
     * This name must equal the one passed to InviteFriendsFragment.newInstance, because it is used
     * as the Koin qualifier.
     */
    override val diModule = createViralLoopsModule(
        name = "viral_loops",
        actions = viewModel
    )

    override fun onReady2() {
        super.onReady2()
        when (startFrom) {
            StartFrom.InviteFriends -> {
                addFragment2("InviteFriendsFragment",
                    InviteFriendsFragment.newInstance("viral_loops", capturePaywallData = false),
                    animations = FragmentAnimations.FallThrough
                )
            }
        }

        // OnceObserver keeps an event from being handled twice when the observer attaches again.
        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                ViralLoopsFeatureControllerViewModel.Event.OnBackPressed -> {
                    // Pops the top fragment and then leaves the feature through the
                    // FromInviteFriendsBack action.
                    popTopFragment3(
                        animations = FragmentAnimations.FadeTowards,
                        doNavigateFromController =  { navigateFromControllerForAction(FromInviteFriendsBack) }
                    )
                }
            }
        })
    }
}
