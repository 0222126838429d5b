/*
 * Runs the purchase popup flow inside a host activity. It builds a view model scoped to the
 * controller fragment, registers DI modules and shows the popup fragment. It then reacts to view
 * model events by stacking or popping fragments and navigating out. The view model gets the launch
 * intent's extras and reports user actions as events on its live data. The billing module is
 * loaded in onReady and unloaded in onDestroy, so those two calls must stay paired.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.billing.billingModule
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.di.purchasePopupModule
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.fragment.TermsFragment
import com.dalrivan.speakly.libraries.speaklyView.pricefqa.PricingFaqFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class PurchasePopupFeatureController(activity: AppCompatActivity, @IdRes hostId: Int) : FeatureController(
    activity,
    hostId
) {
    companion object

    /**
     * Resolved through ViewModelProvider with the controller fragment as owner, so the same
     * instance is returned for that fragment's lifetime. The intent extras are assigned to
     * arguments before anything can read openedFrom. Throws if the controller fragment has not
     * been added yet.
     */
    val viewModel: PurchasePopupFeatureControllerViewModel by lazy {
        getControllerFragment()?.let { fragment ->
            ViewModelProvider(fragment).get(PurchasePopupFeatureControllerViewModel::class.java)
                .also { viewModel ->
                    viewModel.arguments = activity.intent.extras
                }
        }
            ?: throw RuntimeException("FeatureControllerFragment not added")
    }

    /**
     * The initializer reads viewModel during construction, which forces the lazy above, so the
     * controller fragment must already exist when this controller is created.
     */
    override val diModule = purchasePopupModule(
        "purchase_popup",
        viewModel
    )

    /**
     * Registered only between onReady and onDestroy.
     */
    private var billingModule = billingModule("purchase_popup")

    private val userRepository: UserRepository by lazy { getKoin().get() }

    override fun onReady() {
        super.onReady()

        loadDiModule(billingModule)

        addFragment(
            "PurchasePopupFragment",
            PurchasePopupFragment.get(viewModel.openedFrom),
            animations = FragmentAnimations.FallThrough
        )


        // Observes with the activity as lifecycle owner, so events are delivered only while the
        // activity is at least started; the view model wraps each event in Once.
        viewModel.liveData.observe(activity, OnceObserver { event ->
            when (event) {
                PurchasePopupFeatureControllerViewModel.Event.GoToNextOnPurchaseSuccess -> {
                    navigateFromControllerForAction(
                        FromPurchasePopupToNextOnPurchaseSuccess
                    )
                }

                PurchasePopupFeatureControllerViewModel.Event.GoToFaq -> {
                    addFragment(
                        "PricingFaqFragment",
                        PricingFaqFragment.creator("purchase", isSettingsFaq = false),
                        animations = FragmentAnimations.FallThrough
                    )
                }

                is PurchasePopupFeatureControllerViewModel.Event.GoToWebView -> {
                    addFragment(
                        "TermsFragment",
                        TermsFragment.creator(
                            "purchase",
                            event.url,
                        ),
                        animations = FragmentAnimations.FallThrough
                    )
                }

                PurchasePopupFeatureControllerViewModel.Event.OnBackPressed -> {
                    // Back closes an overlay first: if the FAQ or terms fragment is on top, only
                    // that fragment is popped; otherwise the popup itself is popped and the flow
                    // exits.
                    when (val topFragment = getTopFragment()) {
                        is PricingFaqFragment -> {
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            )
                        }

                        is TermsFragment -> {
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            )
                        }

                        else -> {
                            // User and progress are read before popping. A missing user or missing
                            // study progress counts as false, e.g. with no loaded user
                            // isAppFreeUser is false.
                            val isAppFreeUser = userRepository.user?.isFree() ?: false
                            val dailyGoalReached = userRepository.studyProgress?.dailyGoalReached ?: false
                            // The exit navigation is passed as a block to popTopFragment rather
                            // than called after it, so it is tied to popping the popup fragment.
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            ) {
                                navigateFromController(
                                    FromPurchasePopupBack.createIntent(
                                        viewModel.openedFrom,
                                        isAppFreeUser,
                                        dailyGoalReached
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        unloadDiModule(billingModule)
    }
}
