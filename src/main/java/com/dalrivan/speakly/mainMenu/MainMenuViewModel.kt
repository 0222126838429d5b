/*
 * Decides whether the main menu bar shows a discount sticky and tells the UI when it does.
 * loadDiscountSticky fetches the packages from the billing repository and moves to the main
 * thread. When DiscountStickyUseCase enables the sticky for those packages, it logs a display
 * event. It then posts a DiscountStickyState, carrying the packages and the user's subscription
 * status, to discountStickyLiveData. The subscription is kept in the inherited disposables.
 */
package com.dalrivan.speakly.mainMenu

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.billing.BillingMetricsDataImpl
import com.dalrivan.speakly.libraries.billing.BillingRepository
import com.dalrivan.speakly.libraries.billing.PriceFormatter
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountStickyState
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountStickyUseCase
import com.dalrivan.speakly.libraries.speaklyDomain.subscription.isSubscribed
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue as send
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class MainMenuViewModel(
    private val userRepo: UserRepository,
    private val billingRepo: BillingRepository,
    private val discountSticky: DiscountStickyUseCase
) : BaseUIViewModel() {
    /**
     * Only posted when the sticky applies, so observers keep their last value if it is disabled,
     * the fetch fails or nothing else is returned.
     */
    val discountStickyLiveData = MutableLiveData<DiscountStickyState>()

    // Loads the packages and shows the discount sticky in the main menu bar when it applies.
    fun loadDiscountSticky() {
        // The packages come from the backend without the store's details.
        billingRepo.fetchProducts(false, false, BillingMetricsDataImpl())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is Resource.Success -> {
                        // A success with a null payload ends the handler without posting anything.
                        val speaklyPackages = result.payload ?: return@subscribe
                        // A user must already be loaded, because a null user throws here.
                        val user = userRepo.user!!
                        val isSubscribed = user.isSubscribed()

                        if (discountSticky.isEnabled(speaklyPackages)) {
                            // The percent only labels the analytics event: a value of 30 gives the
                            // action type Discount30.
                            val discount = PriceFormatter.getDiscountPercent(speaklyPackages)
                            Analytics.logEventWithPairs(
                                "View:DiscountSticky/Displayed",
                                "Type" to "MainMenuBar",
                                "ActionType" to "Discount$discount"
                            )

                            discountStickyLiveData.send(
                                DiscountStickyState(
                                    speaklyPackages = speaklyPackages,
                                    isSubscribed = isSubscribed
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }, { it.printStackTrace() }).addTo(disposables)
    }
}
