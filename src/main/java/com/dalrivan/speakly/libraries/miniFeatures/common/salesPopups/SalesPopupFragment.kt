/*
 * Renders a sales overlay whose icon, footer and call to action depend on a SalesPopupCase read by
 * the view model, and forwards taps to that view model. onViewCreated logs the opening, colours
 * the system bars, wires the icon and title to onEnter, then picks per-case visuals. The one-day
 * and two-day cases rebuild the button area for a live course or B2B offer. Afterwards the
 * expired-trial flag from the view model sets the premium text and click for every other case, so
 * those two helpers and setPremiumActionText never both claim the subtitle's click.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentSalesPopupBinding
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.miniFeatures.common.R as CommonR
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.setMargins
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class SalesPopupFragment : BaseUIFragment<FragmentSalesPopupBinding>(FragmentSalesPopupBinding::inflate) {
    companion object {
        /**
         * Returns a factory lambda rather than a fragment, so each call builds a fresh instance;
         * the "DATA_CASE" key must match the one SalesPopupViewModel reads from its arguments.
         */
        fun creator(case: SalesPopupCase) = { SalesPopupFragment().withArguments("DATA_CASE" to case) }
    }

    override val viewModel by uiViewModel<SalesPopupViewModel>()

    private fun setPremiumActionText(hasExpiredPremium: Boolean) {
        // Skipped for the one-day and two-day cases, whose subtitle click already goes to the live
        // course or B2B offer; every other case, NONE included, gets the premium click. Example:
        // SIGNED_UP_3_DAYS_AGO with an expired trial shows the perpetual-subscription button text.
        if (viewModel.case != SalesPopupCase.SIGNED_UP_1_DAY_AGO && viewModel.case != SalesPopupCase.SIGNED_UP_2_DAYS_AGO) {
            binding.subtitleText.setOnClickAction { viewModel.onPremiumClick() }

            if (hasExpiredPremium) {
                binding.buttonText.text = getString(R.string.admin_salesPopup_perpetualSubscriptions_buttonText)
                binding.subtitleText.setTextRes(R.string.admin_salesPopup_expiredFreeTrial_subtitleText)
            } else {
                binding.buttonText.text = getString(R.string.admin_salesPopup_freeTrial_buttonText)
                binding.subtitleText.setTextRes(R.string.admin_salesPopup_freeTrialDescription_subtitleText)
            }
        }
    }

    private fun setViewsForB2bOffer() {
        // Swaps the price area for the button area; unlike the live-course layout, the button text
        // stays visible and carries the B2B label.
        binding.priceLayout.hide().pick(
            binding.buttonLayout.fadeInWithDefaults()
        )
        binding.priceText.hide()
        binding.buttonText.show()
        binding.buttonText.setTextRes(R.string.admin_salesPopup_b2bOffer_buttonText)
        binding.subtitleText.setTextRes(R.string.admin_salesPopups_readMore_subtitleText)
            .setOnClickAction {
                // The click is logged with the case's sequence number before control passes to the
                // view model.
                Analytics.logEventWithPairs(
                    "Intent:SalesOverlay/SalesOverlayButtonClicked",
                    "SeqNo" to viewModel.case.sequenceNumber
                )
                viewModel.onB2bOfferClick()
            }
    }

    private fun setViewsForLiveCourse() {
        binding.priceLayout.hide().pick(
                binding.buttonLayout.fadeInWithDefaults()
        )
        // Here the button text is hidden, leaving only the view-details subtitle as the action.
        binding.buttonText.hide()
        binding.subtitleText.setTextRes(R.string.common_viewDetails_subtitleText)
            .setOnClickAction {
                Analytics.logEventWithPairs(
                    "Intent:SalesOverlay/SalesOverlayButtonClicked",
                    "SeqNo" to viewModel.case.sequenceNumber
                )
                viewModel.onLiveCourseClick()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so a recreated view logs the opening again.
        Analytics.logEventWithPairs(
            "View:SalesOverlay/SalesOverlayOpened",
            "SeqNo" to viewModel.case.sequenceNumber
        )

        activity.setSystemBarColors(
            statusBarColorRes = R.color.speaklyViews_primary_900,
            navBarColorRes = R.color.speaklyViews_primary_900,
            isLightStatusBar = true,
            isLightNavBar = true
        )

        // Both the icon and the title enter through the same view model action.
        binding.iconImage.setOnClickAction { viewModel.onEnter() }
        binding.titleText.setOnClickAction { viewModel.onEnter() }

        // Each case sets the close icon's image and the footer; NONE leaves the layout's defaults.
        when (viewModel.case) {
            SalesPopupCase.SIGNED_UP_TODAY -> {
                binding.closeIcon.setImageResource(CommonR.drawable.ic_x_primary_nolb)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUpToday_footer)
            }

            SalesPopupCase.SIGNED_UP_1_DAY_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.ic_arrow_back_primary_nolb)
                // Only the back-arrow variant drops its end and bottom margins to zero.
                binding.closeIcon.setMargins(end = 0.dpToPx(), bottom = 0.dpToPx())
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp1DayAgo_footer)

                setViewsForLiveCourse()
            }

            SalesPopupCase.SIGNED_UP_2_DAYS_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.ic_corner_primary_nolb)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp2DaysAgo_footer)
                setViewsForB2bOffer()
            }

            SalesPopupCase.SIGNED_UP_3_DAYS_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.img_sales_popup_day_3)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp3DaysAgo_footer)
            }

            SalesPopupCase.SIGNED_UP_4_DAYS_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.img_sales_popup_day_4)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp4DaysAgo_footer)
            }

            SalesPopupCase.SIGNED_UP_5_DAYS_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.img_sales_popup_day_5)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp5DaysAgo_footer)
            }

            SalesPopupCase.SIGNED_UP_6_DAYS_AGO -> {
                binding.closeIcon.setImageResource(CommonR.drawable.ic_crossed_arrow_primary_nolb)
                binding.footerText.setTextRes(R.string.admin_salesPopup_signedUp6DaysAgo_footer)
            }

            SalesPopupCase.NONE -> {
                // do nothing
            }
        }

        // The value is assigned in the view model's init, so it is already held when this observer
        // registers and is delivered once the view lifecycle is active.
        viewModel.hasExpiredTrialLiveData.observe(viewLifecycleOwner, OnceObserver { hasExpiredTrial ->
            setPremiumActionText(hasExpiredTrial)
        })
    }
}
