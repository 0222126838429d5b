/*
 * Hosts the sales popup by adding its fragment on ready, then reacting to events from the view
 * model by navigating. The view model is scoped to the controller fragment and given the
 * activity's intent extras, and it reads the popup case and the opened-from value from them.
 * Package selection goes through a NavAction. The live course and B2B options open a URL and then
 * finish both the controller and the activity. Back pops the fragment before navigating back with
 * openedFrom.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.di.salesPopupModule
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.androidUtils.getFormattedString
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArray
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class SalesPopupFeatureController(activity: AppCompatActivity, containerId: Int) :
    FeatureController(activity, containerId) {
    /**
     * Throws if getControllerFragment returns null; scoping the view model to that fragment and
     * copying the intent extras lets case and openedFrom resolve later.
     */
    val viewModel: SalesPopupFeatureControllerViewModel by lazy {
        val fragment = getControllerFragment()
        if (fragment != null) {
            ViewModelProvider(fragment).get(SalesPopupFeatureControllerViewModel::class.java)
                .also { it.arguments = activity.intent.extras }
        } else
            throw RuntimeException("FeatureControllerFragment not added")
    }
    /**
     * This initializer reads viewModel during construction, so the lazy block runs then and the
     * controller fragment must already exist at that point.
     */
    override val diModule = salesPopupModule(viewModel)
    private val userRepository: UserRepository by inject()

    override fun onReady() {
        super.onReady()
        addFragment(
            "SalesPopupFragment",
            createFragment = SalesPopupFragment.creator(viewModel.case),
            animations = FragmentAnimations.FallThrough
        )
        viewModel.liveData.observe(activity, OnceObserver { event ->
            when (event) {
                SalesPopupFeatureControllerViewModel.Event.GoToPackages -> {
                    navigateFromControllerForAction(FromSalesPopupToSelectPackage)
                }
                SalesPopupFeatureControllerViewModel.Event.GoToLiveCourse -> {
                    // Uses the first entry of the live course URL array; an empty array makes
                    // first() throw.
                    val url =
                        getStringArray(R.array.live_course_urls)
                            .first()
                    navigateFromController(ToUrl.createIntent(url))
                    activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
                    // The controller and the host activity are both finished, handed to
                    // Actions.queue with 400 rather than run inline.
                    Actions.queue(400) {
                        finish()
                        activity.finish()
                    }
                }
                SalesPopupFeatureControllerViewModel.Event.GoToB2bPage -> {
                    // The B2B URL is formatted with the user's blang code, which throws if blang
                    // is null.
                    val url = getFormattedString(
                        R.string.b2b_page_url,
                        userRepository.blang!!.code
                    )
                    navigateFromController(ToUrl.createIntent(url))
                    activity.overridePendingTransition(R.anim.enter_transition, R.anim.exit_transition)
                    Actions.queue(400) {
                        finish()
                        activity.finish()
                    }
                }
                SalesPopupFeatureControllerViewModel.Event.OnBackPressed -> {
                    // Navigation back runs in the pop callback and passes along the openedFrom
                    // value read from the launch extras.
                    popTopFragment(animations = FragmentAnimations.FadeTowards) {
                        navigateFromController(
                            FromSalesPopupBack.createIntent(
                                viewModel.openedFrom
                            )
                        )
                    }
                }
            }
        })
    }
}
