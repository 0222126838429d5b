/*
 * Runs the onboarding paywall, where the user picks a subscription package and starts a purchase.
 * onViewCreated sets up the views, click listeners and LiveData observers. The paywall composition
 * decides which card group or full-screen paywall is visible and fills planCards. Once packages
 * load, displayPackagesSuccess gives each card its package and preselects annual, and
 * selectedPlanLiveData then drives highlighting and price texts. Purchase results go through
 * showAlertDialog, whose tag reaches the child-fragment attach listener and picks the dialog to
 * build. The dialog fields are shared across those handlers and cleared in onDestroyView.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingStartTrialBinding
import com.dalrivan.speakly.features.onboarding.viewModel.StartTrialViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.billing.effectiveGpProduct
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PaymentPlanCard
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PaywallComposition
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredParts
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredResource
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Passes FragmentOnboardingStartTrialBinding::inflate to BaseUIFragment, which exposes the
 * inflated layout as binding; every view method below works through it.
 */
class StartTrialFragment :
    BaseUIFragment<FragmentOnboardingStartTrialBinding>(FragmentOnboardingStartTrialBinding::inflate) {

    /**
     * Resolved lazily through StartTrialFragmentSpecialInlinedUiViewModelClosure with this
     * fragment, so nothing is created until the first access in onShown or onViewCreated.
     */
    override val viewModel: StartTrialViewModel by lazy(StartTrialFragmentSpecialInlinedUiViewModelClosure(this))

    /**
     * Resolved lazily on first use; here it only decides which close button is visible.
     */
    private val featureFlags: FeatureFlags by lazy(StartTrialFragmentSpecialInlinedInjectDefaultClosure(null))

    /**
     * Cards of the active composition that updateSelectedCard searches by package. Each setup
     * method clears and refills it. Annual1, Annual2 and Annual3 leave it empty, so a selection
     * there finds no card and changes nothing.
     */
    private val planCards = ArrayList<PaymentPlanCard>()
    /**
     * The triangle and the lifetime perks, assigned in setupInitialViews; the state methods and
     * updatePriceTexts read it, so they must not run before that assignment.
     */
    private lateinit var lifetimeGroup: List<View>
    /**
     * Dialogs currently on screen. This class only dismisses and clears them; a display method
     * dismisses the relevant ones before a new dialog is provided.
     */
    internal var feedbackDialog: SpeaklyAlertDialog? = null
    internal var billingErrorDialog: SpeaklyAlertDialog? = null
    internal var validationDialog: SpeaklyAlertDialog? = null
    internal var successDialog: SpeaklyAlertDialog? = null

    /**
     * Cleanup runs before super.onDestroyView so the binding and dialogs are touched while the
     * view still exists.
     */
    override fun onDestroyView() {
        // Closes any open comparison popup of the full-screen paywalls so none outlives the view.
        binding.annual1Paywall.freemiumComparison.dismissPopup()
        binding.annual1Paywall.freemiumComparison.dismissPopup()
        binding.annual2Paywall.freemiumComparison.dismissPopup()
        binding.annual3Paywall.freemiumComparison.dismissPopup()

        // dialogs cleanups
        feedbackDialog?.animateDismiss()
        billingErrorDialog?.animateDismiss()
        validationDialog?.animateDismiss()
        successDialog?.animateDismiss()
        // Dropping the references means a recreated view starts with no stale dialog to dismiss.
        feedbackDialog = null
        billingErrorDialog = null
        validationDialog = null
        successDialog = null
        super.onDestroyView()
    }

    override fun onShown(isFirstTime: Boolean) {
        super.onShown(isFirstTime)
        // isFirstTime is passed through so the view model can tell a first open from a return to
        // the screen.
        viewModel.trackScreenOpen(isFirstTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupInitialViews must run first: observer callbacks use lifetimeGroup and rely on the
        // dialog attach listener it registers.
        super.onViewCreated(view, savedInstanceState)
        setupInitialViews()
        setupClickListeners()
        observeViewModels()
        observeSelection()
    }

    /**
     * Default75 shows the annual card's second label and Default60 its first label; both
     * compositions share the same default cards.
     */
    private fun startAnnualCardAnimation() {
        binding.annualPlanCard.showSecondLabel()
    }

    private fun startMonthlyCardAnimation() {
        binding.annualPlanCard.showFirstLabel()
    }

    /**
     * Placeholder pulse animations for loading; stopPlanAnimations clears them on error or
     * success.
     */
    private fun startButtonAnimations() {
        val a = AnimationUtils.loadAnimation(requireActivity(), ViewR.anim.loading_first)
        binding.loadingPlaceholderFirst.startAnimation(a)
        val a2 = AnimationUtils.loadAnimation(requireActivity(), ViewR.anim.loading_second)
        binding.loadingPlaceholderSecond.startAnimation(a2)
    }

    /**
     * One of three exclusive screen states (loading, error, packages). Each one hides
     * lifetimeGroup, and only updatePriceTexts shows it again, for a lifetime selection.
     */
    private fun showLoadingState() {
        binding.loadingView.show()
        binding.packagesContent.hide()
        binding.errorView.hide()
        lifetimeGroup.forEach { it.hide() }
        startButtonAnimations()
    }

    private fun stopHeaderAnimation() {
        binding.header.clearAnimation()
    }

    private fun stopPlanAnimations() {
        binding.loadingPlaceholderFirst.clearAnimation()
        binding.loadingPlaceholderSecond.clearAnimation()
    }

    /**
     * Also stops the placeholder animations, since the loading view is hidden and they would
     * otherwise keep running.
     */
    private fun showErrorState() {
        binding.loadingView.hide()
        binding.packagesContent.hide()
        binding.errorView.show()
        lifetimeGroup.forEach { it.hide() }
        stopPlanAnimations()
    }

    /**
     * Does not stop animations itself; displayPackagesSuccess stops them right after calling this.
     */
    private fun showPackagesState() {
        binding.loadingView.hide()
        binding.errorView.hide()
        binding.packagesContent.show()
        lifetimeGroup.forEach { it.hide() }
    }

    /**
     * Needs all three package types. For example, a loaded list with only annual and monthly
     * switches straight to the error state. The same annual package goes to three cards, so
     * whichever of them is in planCards matches the selection by equality.
     */
    private fun displayPackagesSuccess(packages: List<SpeaklyPackage>) {
        showLog("display Packages Success State")
        showPackagesState()
        stopPlanAnimations()
        stopHeaderAnimation()

        // find takes the first match, so if a type appears twice the later package is ignored.
        val annual = packages.find { it.type == PackageType.Annual }
        val monthly = packages.find { it.type == PackageType.Monthly }
        val lifetime = packages.find { it.type == PackageType.Lifetime }
        if (annual == null || monthly == null || lifetime == null) {
            showErrorState()
            return
        }
        binding.annualPlanCard.speaklyPackage = annual
        binding.monthlyPlanCard.speaklyPackage = monthly
        binding.lifetimePlanCardLtAnnual.speaklyPackage = lifetime

        // set plans for lifetime + annual paywall
        binding.annualPlanCardLtAnnual.speaklyPackage = annual
        binding.lifetimePlanCardLtAnnualMonthly.speaklyPackage = lifetime

        // lifetime + annual + monthly paywall
        binding.annualPlanCardLtAnnualMonthly.speaklyPackage = annual
        binding.monthlyPlanCardLtAnnualMonthly.speaklyPackage = monthly
        // Animates visibility changes inside the plans layout, such as lifetimeGroup appearing
        // when lifetime is selected.
        binding.plansContentLayout.layoutTransition = LayoutTransition()

        // Read directly rather than from the observer. If nothing has been posted yet, the when
        // below reaches else and no plan gets preselected.
        val paywallComposition = viewModel.paywallLiveData.value
        showLog("vm.paywallCompositionState.value?.data = ${paywallComposition?.value}")
        // Every handled composition preselects annual. If either annual or monthly lacks a free
        // trial (for example annual has one and monthly doesn't), the no-trial presentation is
        // used for the whole paywall.
        when (paywallComposition?.value) {
            PaywallComposition.Default75, PaywallComposition.Default60 -> {
                viewModel.onPlanSelected(annual)
                if (!monthly.effectiveGpProduct().hasFreeTrial || !annual.effectiveGpProduct().hasFreeTrial) {
                    binding.annualPlanCard.expandLabel()
                    binding.monthlyPlanCard.expandLabel()
                }
            }
            PaywallComposition.LtAnnual -> {
                viewModel.onPlanSelected(annual)
            }
            // Annual1 never calls updatePriceTexts. Its button text is set only here when a trial
            // is missing, and otherwise keeps the layout's text.
            PaywallComposition.Annual1 -> {
                viewModel.onPlanSelected(annual)
                // setup title price and btn texts
                if (!monthly.effectiveGpProduct().hasFreeTrial || !annual.effectiveGpProduct().hasFreeTrial) {
                    binding.annual1Paywall.freeTrialTitle.makeInvisible()
                    binding.annual1Paywall.freeTrialLabel.makeInvisible()
                    binding.annual1Paywall.purchaseButton.text =
                        requireContext().getString(ViewR.string.purchase_button_no_trial)
                }
                // Each whitespace character matched by \s becomes one plain space; runs are not
                // collapsed, so two spaces stay two.
                binding.annual1Paywall.priceText.text = annual.gpProduct.priceString.replace("\\s".toRegex(), " ")

                val pricePerMonthText = requireContext().getString(
                    ViewR.string.price_per_month_format,
                    annual.getPricePerMonthWithCurrencySymbol()
                )
                binding.annual1Paywall.pricePerMonthText.text = pricePerMonthText
            }
            // Annual2 and Annual3 call updatePriceTexts directly because their planCards list is
            // empty and updateSelectedCard would return before reaching it.
            PaywallComposition.Annual2 -> {
                viewModel.onPlanSelected(annual)
                // setup title price and btn texts
                if (!monthly.effectiveGpProduct().hasFreeTrial || !annual.effectiveGpProduct().hasFreeTrial) {
                    binding.annual2Paywall.freeTrialTitle.makeInvisible()
                    binding.annual2Paywall.freeTrialLabel.makeInvisible()
                }

                binding.annual2Paywall.priceText.text = annual.gpProduct.priceString.replace("\\s".toRegex(), " ")
                binding.annual2Paywall.pricePerMonthText.text = requireContext().getString(
                    ViewR.string.price_per_month_format,
                    annual.getPricePerMonthWithCurrencySymbol()
                )
                updatePriceTexts(annual)
            }
            // Annual3 shows the price in parts: currency symbol, per-month amount and period text
            // in separate views.
            PaywallComposition.Annual3 -> {
                viewModel.onPlanSelected(annual)
                // setup title price and btn texts
                if (!monthly.effectiveGpProduct().hasFreeTrial || !annual.effectiveGpProduct().hasFreeTrial) {
                    binding.annual3Paywall.freeTrialTitle.makeInvisible()
                    binding.annual3Paywall.freeTrialLabel.makeInvisible()
                }

                binding.annual3Paywall.priceText.text = annual.gpProduct.priceString.replace("\\s".toRegex(), " ")
                binding.annual3Paywall.currencySymbolText.text = annual.getCurrencySymbol()
                binding.annual3Paywall.pricePerMonthText.text = annual.getPricePerMonthFormatted()
                // Formats with an empty amount and keeps the text after the first "/". If the
                // result were "per/month", this gives "/month". With no "/" at all, substringAfter
                // returns the whole string, giving "/" plus that string.
                binding.annual3Paywall.pricePeriodText.text =
                    "/" + requireContext().getString(ViewR.string.price_per_month_format, "").substringAfter("/")
                updatePriceTexts(annual)
            }
            // Like the default compositions, but expands the labels of the three-card row instead.
            PaywallComposition.LtAnnualMonthly -> {
                viewModel.onPlanSelected(annual)
                if (!monthly.effectiveGpProduct().hasFreeTrial || !annual.effectiveGpProduct().hasFreeTrial) {
                    binding.annualPlanCardLtAnnualMonthly.expandLabel()
                    binding.monthlyPlanCardLtAnnualMonthly.expandLabel()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The tag is the only thing that chooses the dialog; the attach listener in setupInitialViews
     * matches it. Before Android N the same work is handed to queueActionWithOwner with this
     * fragment and a 200L delay.
     */
    private fun showAlertDialog(tag: String) {
        if (isAtLeast(Build.VERSION_CODES.N)) {
            val dialog = ProvideSpeaklyAlertDialogFragment.newInstance()
            dialog.show(childFragmentManager, tag)
        } else {
            queueActionWithOwner(this, 200L) {
                val dialog = ProvideSpeaklyAlertDialogFragment.newInstance()
                dialog.show(childFragmentManager, tag)
            }
        }
    }

    /**
     * Dismisses the success, validation and feedback dialogs, then gives the provider fragment a
     * closure that builds the new dialog. The cast assumes any fragment with this tag came from
     * showAlertDialog.
     */
    private fun displayPaymentSuccessDialog(providerFragment: Fragment) {
        successDialog?.animateDismiss()
        validationDialog?.animateDismiss()
        feedbackDialog?.animateDismiss()
        val dialog = providerFragment as ProvideSpeaklyAlertDialogFragment
        dialog.provideDialog = StartTrialFragmentDisplayPaymentSuccessDialogClosure(providerFragment, this)
    }

    /**
     * Dismisses the billing error, validation and feedback dialogs before attaching the billing
     * error builder.
     */
    private fun displayBillingErrorDialog(providerFragment: Fragment) {
        billingErrorDialog?.animateDismiss()
        validationDialog?.animateDismiss()
        feedbackDialog?.animateDismiss()
        val dialog = providerFragment as ProvideSpeaklyAlertDialogFragment
        dialog.provideDialog = StartTrialFragmentDisplayBillingErrorDialogClosure(providerFragment, this)
    }

    private fun handlePurchaseFailure(resourceFailure: Resource.Failure<*>) {
        // The is-checks run in order, so the first matching branch wins. Launch failures, user
        // cancellation and unknown errors open support chat. The listed billing and validation
        // failures open the payment error dialog. PurchaseAlreadyAcknowledged is handled like a
        // success.
        when (resourceFailure.throwable) {
            is PurchaseException.LaunchBillingFlowFailure -> {
                showAlertDialog("support_chat_alert")
            }
            is PurchaseException.UserCancelledPurchase -> {
                showAlertDialog("support_chat_alert")
            }
            is PurchaseException.OtherFailure -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.ValidationFailure -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.TrialIsAlreadyUsed -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.ProductSkuNotFound -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.ProductNotFound -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.NotPurchased -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.PurchaseNotFound -> {
                showAlertDialog("payment_error_alert")
            }
            is PurchaseException.PurchaseAlreadyAcknowledged -> {
                navigateAfterPurchase()
            }
            else -> {
                showAlertDialog("support_chat_alert")
            }
        }
    }

    /**
     * Dismisses the success, billing error and feedback dialogs before attaching the feedback
     * builder.
     */
    private fun displayPurchaseFeedbackDialog(providerFragment: Fragment) {
        successDialog?.animateDismiss()
        billingErrorDialog?.animateDismiss()
        feedbackDialog?.animateDismiss()
        val dialog = providerFragment as ProvideSpeaklyAlertDialogFragment
        dialog.provideDialog = StartTrialFragmentDisplayPurchaseFeedbackDialogClosure(providerFragment, this)
    }

    /**
     * Dismisses the success, billing error and validation dialogs before attaching the validation
     * builder, which purchaseLiveData requests while loading.
     */
    private fun displayPurchaseValidationDialog(providerFragment: Fragment) {
        successDialog?.animateDismiss()
        billingErrorDialog?.animateDismiss()
        validationDialog?.animateDismiss()
        val dialog = providerFragment as ProvideSpeaklyAlertDialogFragment
        dialog.provideDialog = StartTrialFragmentDisplayPurchaseValidationDialogClosure(providerFragment, this)
    }

    /**
     * Lifetime sets only the main pay-with text and button, and shows lifetimeGroup. Any other
     * type hides that group. Without a trial, the no-trial texts go to every pay-with and purchase
     * button. With a trial, the type picks the format: a monthly package fills
     * monthly_pay_with_format with its priceString.
     */
    private fun updatePriceTexts(speaklyPackage: SpeaklyPackage) {
        var payWithTxt = ""
        when (speaklyPackage.type) {
            PackageType.Lifetime -> {
                payWithTxt = getString(
                    ViewR.string.lifetime_pay_with_format,
                    speaklyPackage.gpProduct.priceString
                )
                binding.payWithText.text = payWithTxt
                binding.purchaseButton.text = getString(ViewR.string.lifetime_purchase_button)

                // lifetime package perks
                lifetimeGroup.forEach { it.show() }
            }
            else -> {
                // hide lifetime specific group
                lifetimeGroup.forEach { it.hide() }

                // Checks the effective product, the same source displayPackagesSuccess uses for
                // its trial decisions.
                if (!speaklyPackage.effectiveGpProduct().hasFreeTrial) {
                    val txt = requireContext().getString(ViewR.string.pay_with_no_trial)
                    binding.payWithText.text = txt
                    binding.annual2Paywall.payWithText.text = txt
                    binding.annual3Paywall.payWithText.text = txt

                    val txt2 = requireContext().getString(ViewR.string.purchase_button_no_trial)
                    binding.purchaseButton.text = txt2
                    binding.annual1Paywall.purchaseButton.text = txt2
                    binding.annual2Paywall.purchaseButton.text = txt2
                    binding.annual3Paywall.purchaseButton.text = txt2

                } else {
                    val priceString: String
                    val payWithRes: Int
                    when (speaklyPackage.type) {
                        PackageType.Annual -> {
                            priceString = speaklyPackage.gpProduct.priceString
                            payWithRes = ViewR.string.annual_pay_with_format
                        }
                        PackageType.Monthly -> {
                            priceString = speaklyPackage.gpProduct.priceString
                            payWithRes = ViewR.string.monthly_pay_with_format
                        }
                        else -> {
                            priceString = ""
                            payWithRes = 0
                        }
                    }
                    // The same formatted text goes to the main screen and to the Annual2 and
                    // Annual3 paywalls so they stay consistent when those are visible.
                    payWithTxt = getString(payWithRes, priceString)
                    binding.payWithText.text = payWithTxt
                    binding.annual2Paywall.payWithText.text = payWithTxt
                    binding.annual3Paywall.payWithText.text = payWithTxt
                    // In the trial case only the main purchase button gets start_trial_button; the
                    // full-screen paywall buttons keep their current text.
                    binding.purchaseButton.text = getString(ViewR.string.start_trial_button)
                }
            }
        }
    }

    /**
     * Highlights the plan cards matching the selected package and updates the price texts.
     */
    private fun updateSelectedCard(speaklyPackage: SpeaklyPackage) {
        showLog("set selected card state = ${speaklyPackage.type}")
        // Equality against the active cards. If the package isn't on a visible card, for example
        // in the Annual1 to Annual3 compositions, nothing is updated.
        val card = planCards.firstOrNull { it.speaklyPackage == speaklyPackage } ?: return
        updatePriceTexts(speaklyPackage)
        // Foregrounds are set across every card group, visible or not. The annual branch covers
        // all seven cards. The monthly and lifetime branches leave alone the cards whose
        // compositions cannot offer that type.
        when (card.speaklyPackage.type) {
            PackageType.Annual -> {
                showLog("type annual")
                binding.annualPlanCard.setSelectedForeground(true)
                binding.annualPlanCardLtAnnual.setSelectedForeground(true)
                binding.annualPlanCardLtAnnualMonthly.setSelectedForeground(true)

                binding.monthlyPlanCard.setSelectedForeground(false)
                binding.lifetimePlanCardLtAnnualMonthly.setSelectedForeground(false)
                binding.monthlyPlanCardLtAnnualMonthly.setSelectedForeground(false)

                binding.lifetimePlanCardLtAnnual.setSelectedForeground(false)
            }
            PackageType.Monthly -> {
                binding.monthlyPlanCard.setSelectedForeground(true)
                binding.monthlyPlanCardLtAnnualMonthly.setSelectedForeground(true)

                binding.annualPlanCard.setSelectedForeground(false)
                binding.lifetimePlanCardLtAnnualMonthly.setSelectedForeground(false)
                binding.annualPlanCardLtAnnualMonthly.setSelectedForeground(false)
            }
            PackageType.Lifetime -> {
                binding.lifetimePlanCardLtAnnual.setSelectedForeground(true)
                binding.lifetimePlanCardLtAnnualMonthly.setSelectedForeground(true)

                binding.annualPlanCardLtAnnual.setSelectedForeground(false)
                binding.annualPlanCardLtAnnualMonthly.setSelectedForeground(false)
                binding.monthlyPlanCardLtAnnualMonthly.setSelectedForeground(false)
            }
            else -> {
            }
        }
    }

    /**
     * Clears planCards and hides the default content, so card selection has no effect here;
     * purchase uses whatever plan the view model already holds.
     */
    private fun setupAnnual1PaywallComposition() {
        planCards.clear()
        binding.defaultPaywallContent.hide()
        binding.ltAnnualMonthlyPlansGroup.hide()
        // setup title attractive part of string
        binding.annual1Paywall.title.setColoredParts(
            coloredResource(ViewR.string.start_trial_title_first_part, ViewR.color.title_primary),
            coloredResource(ViewR.string.start_trial_title_second_part, ViewR.color.title_accent)
        )

        // Bound to the fragment's lifecycle, not viewLifecycleOwner; onDestroyView dismisses its
        // popup separately.
        binding.annual1Paywall.freemiumComparison.bind(lifecycle, viewModel.freemiumFeatures)
        // setup close
        binding.annual1Paywall.closeImgBtnContainerAp.isVisible =
            featureFlags.isOn(FeatureFlag.OnboardingPurchaseXButtonNoticeable)
        binding.annual1Paywall.closeImgBtnContainerAp.setOnClickAction { viewModel.onCloseButtonClicked() }
        binding.annual1Paywall.skipButton.setOnClickAction { viewModel.onSkipClicked() }
        // Disabled on tap to block repeat purchases; the purchase and resource observers enable it
        // again on any result.
        binding.annual1Paywall.purchaseButton.setOnClickAction {
            binding.annual1Paywall.purchaseButton.isEnabled = false
            viewModel.onSubscribeClicked(requireActivity())
        }
        binding.annual1Paywall.termsOfUse.setOnClickAction { viewModel.openTermsOfUse() }
        binding.annual1Paywall.privacyPolicy.setOnClickAction { viewModel.openPrivacyPolicy() }
        binding.annual1Paywall.root.show()
    }

    /**
     * Same wiring as Annual1, with its own views.
     */
    private fun setupAnnual2PaywallComposition() {
        planCards.clear()
        binding.defaultPaywallContent.hide()
        binding.ltAnnualMonthlyPlansGroup.hide()
        binding.annual2Paywall.title.setColoredParts(
            coloredResource(ViewR.string.start_trial_title_first_part, ViewR.color.title_primary),
            coloredResource(ViewR.string.start_trial_title_second_part, ViewR.color.title_accent)
        )
        binding.annual2Paywall.freemiumComparison.bind(lifecycle, viewModel.freemiumFeatures)
        // setup close
        binding.annual2Paywall.closeImgBtnContainerAp.isVisible =
            featureFlags.isOn(FeatureFlag.OnboardingPurchaseXButtonNoticeable)
        binding.annual2Paywall.closeImgBtnContainerAp.setOnClickAction { viewModel.onCloseButtonClicked() }
        binding.annual2Paywall.skipButton.setOnClickAction { viewModel.onSkipClicked() }
        binding.annual2Paywall.purchaseButton.setOnClickAction {
            binding.annual2Paywall.purchaseButton.isEnabled = false
            viewModel.onSubscribeClicked(requireActivity())
        }
        binding.annual2Paywall.termsOfUse.setOnClickAction { viewModel.openTermsOfUse() }
        binding.annual2Paywall.privacyPolicy.setOnClickAction { viewModel.openPrivacyPolicy() }
        binding.annual2Paywall.root.show()
    }

    /**
     * Unlike Annual1 and Annual2, this sets no title colouring and no flag-based visibility for
     * the close button, so the layout defaults apply.
     */
    private fun setupAnnual3PaywallComposition() {
        planCards.clear()
        binding.defaultPaywallContent.hide()
        binding.ltAnnualMonthlyPlansGroup.hide()
        binding.annual3Paywall.freemiumComparison.bind(lifecycle, viewModel.freemiumFeatures)
        // setup close
        binding.annual3Paywall.closeImgBtnContainerAp.setOnClickAction { viewModel.onCloseButtonClicked() }
        binding.annual3Paywall.skipButton.setOnClickAction { viewModel.onSkipClicked() }
        binding.annual3Paywall.purchaseButton.setOnClickAction {
            binding.annual3Paywall.purchaseButton.isEnabled = false
            viewModel.onSubscribeClicked(requireActivity())
        }
        binding.annual3Paywall.termsOfUse.setOnClickAction { viewModel.openTermsOfUse() }
        binding.annual3Paywall.privacyPolicy.setOnClickAction { viewModel.openPrivacyPolicy() }
        binding.annual3Paywall.root.show()
    }

    /**
     * Lifetime plus annual row; showing one group and hiding the other two keeps exactly one card
     * group visible.
     */
    private fun setupAnnualLtCards() {
        planCards.clear()
        planCards.add(binding.lifetimePlanCardLtAnnual)
        planCards.add(binding.annualPlanCardLtAnnual)
        binding.ltAnnualPlansGroup.show()
        binding.ltAnnualMonthlyPlansGroup.hide()
        binding.defaultPlansGroup.hide()
    }

    /**
     * Used by both Default75 and Default60; they differ only in which annual card label is shown.
     */
    private fun setupDefault75PlanCards() {
        planCards.clear()
        planCards.add(binding.annualPlanCard)
        planCards.add(binding.monthlyPlanCard)
        binding.ltAnnualPlansGroup.hide()
        binding.ltAnnualMonthlyPlansGroup.hide()
        binding.defaultPlansGroup.show()
    }

    /**
     * Three-card row, ordered lifetime, annual, monthly, matching the order the cards are added.
     */
    private fun setupLtAnnualMonthlyPlanCards() {
        planCards.clear()
        planCards.add(binding.lifetimePlanCardLtAnnualMonthly)
        planCards.add(binding.annualPlanCardLtAnnualMonthly)
        planCards.add(binding.monthlyPlanCardLtAnnualMonthly)
        binding.ltAnnualMonthlyPlansGroup.show()
        binding.ltAnnualPlansGroup.hide()
        binding.defaultPlansGroup.hide()


        // Reanchors the lifetime triangle to the three-card row by changing its start constraint
        // in the existing params object.
        val layoutParams = binding.triangle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = R.id.lt_annual_monthly_triangle_anchor
    }

    /**
     * Sets up the initial views. The lifetime package group consists of the
     * small triangle located above the selected plan and the lifetime package perks info.
     */
    private fun setupInitialViews() {
        // setup close
        binding.closeImgBtnContainer.isVisible =
            featureFlags.isOn(FeatureFlag.OnboardingPurchaseXButtonNoticeable)
        // The two close buttons use opposite checks of the same flag, so exactly one of them is
        // visible.
        binding.closeImgBtnRightContainer.isVisible =
            featureFlags.isOn(FeatureFlag.OnboardingPurchaseXButtonNoticeable).not()

        binding.title.setColoredParts(
            coloredResource(ViewR.string.start_trial_title_first_part, ViewR.color.title_primary),
            coloredResource(ViewR.string.start_trial_title_second_part, ViewR.color.title_accent)
        )

        activity.applySystemBars(
            ViewR.color.system_bar_background,
            null,
            true,
            ViewR.color.system_bar_background,
            null,
            true
        )


        // Default cards until the composition observer replaces them; compositions not handled
        // there keep these.
        planCards.clear()
        planCards.add(binding.annualPlanCard)
        planCards.add(binding.monthlyPlanCard)

        // set dialogs fragment listeners
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment.tag) {
                "validation_alert" -> {
                    // Every tag passed to showAlertDialog arrives here when its provider fragment
                    // attaches to childFragmentManager. Tags not listed are ignored, and the
                    // fragment gets no dialog builder.
                    displayPurchaseValidationDialog(fragment)
                }
                "payment_error_alert" -> {
                    displayBillingErrorDialog(fragment)
                }
                "support_chat_alert" -> {
                    displayPurchaseFeedbackDialog(fragment)
                }
                "payment_success_alert" -> {
                    displayPaymentSuccessDialog(fragment)
                }
            }
        }


        // Assigned before any observer is registered, so the state methods never see it
        // uninitialised.
        lifetimeGroup = listOf(
            binding.triangle,
            binding.lifetimePerks
        )

        binding.skipButton.clearAnimation()
    }

    private fun setupClickListeners() {
        // setup close
        binding.closeImgBtnContainer.setOnClickAction {
            viewModel.onCloseButtonClicked()
        }
        binding.closeImgBtnRightContainer.setOnClickAction {
            viewModel.onCloseButtonClicked()
        }

        // The cast relies on it being the clicked card; all seven cards are PaymentPlanCard, since
        // each is added to planCards somewhere. The card's current package goes to the view model,
        // which feeds selectedPlanLiveData back to updateSelectedCard.
        binding.annualPlanCard.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }
        binding.monthlyPlanCard.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }
        binding.lifetimePlanCardLtAnnual.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }

        binding.annualPlanCardLtAnnual.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }
        binding.lifetimePlanCardLtAnnualMonthly.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }

        binding.annualPlanCardLtAnnualMonthly.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }
        binding.monthlyPlanCardLtAnnualMonthly.setOnClickAction { viewModel.onPlanSelected((it as PaymentPlanCard).speaklyPackage) }

        binding.purchaseButton.setOnClickAction {
            // Disabled until purchaseLiveData or resourceLiveData reports a result, to prevent a
            // second billing flow from a double tap.
            binding.purchaseButton.isEnabled = false
            viewModel.onSubscribeClicked(requireActivity())
        }

        binding.skipButton.setOnClickAction { viewModel.onSkipClicked() }
        binding.termsOfUse.setOnClickAction { viewModel.openTermsOfUse() }
        binding.privacyPolicy.setOnClickAction { viewModel.openPrivacyPolicy() }

        binding.retryButton.setOnClickAction {
            // Reloading pushes Loading, then Success or Failure, through plansLiveData, which sets
            // the screen state again.
            viewModel.onRetryClicked()
        }
    }

    private fun observeViewModels() {
        // Loading, Failure and Success map one-to-one to the three screen states. The Success
        // payload is cast to SpeaklyPackages, and its packages list is validated in
        // displayPackagesSuccess.
        viewModel.plansLiveData.observe(viewLifecycleOwner, Observer { res ->
            when (res) {
                is Resource.Loading -> {
                    showLoadingState()
                }
                is Resource.Failure -> {
                    showErrorState()
                }
                is Resource.Success -> {
                    displayPackagesSuccess((res.payload as SpeaklyPackages).packages)
                }
            }
        })

        // Loading opens the validation dialog. Both results enable all four purchase buttons again
        // before handling, so a failed attempt can be retried.
        viewModel.purchaseLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showAlertDialog("validation_alert")
                }
                is Resource.Failure -> {
                    binding.purchaseButton.isEnabled = true
                    binding.annual1Paywall.purchaseButton.isEnabled = true
                    binding.annual2Paywall.purchaseButton.isEnabled = true
                    binding.annual3Paywall.purchaseButton.isEnabled = true
                    handlePurchaseFailure(resource)
                }
                is Resource.Success -> {
                    binding.purchaseButton.isEnabled = true
                    binding.annual1Paywall.purchaseButton.isEnabled = true
                    binding.annual2Paywall.purchaseButton.isEnabled = true
                    binding.annual3Paywall.purchaseButton.isEnabled = true
                    navigateAfterPurchase()
                }
            }
        })

        // Loading is ignored. Both Failure and Success enable the purchase buttons again and
        // request the payment_success_alert dialog.
        viewModel.resourceLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                }

                is Resource.Failure -> {
                    binding.purchaseButton.isEnabled = true
                    binding.annual1Paywall.purchaseButton.isEnabled = true
                    binding.annual2Paywall.purchaseButton.isEnabled = true
                    binding.annual3Paywall.purchaseButton.isEnabled = true
                    showAlertDialog("payment_success_alert")
                }

                is Resource.Success -> {
                    binding.purchaseButton.isEnabled = true
                    binding.annual1Paywall.purchaseButton.isEnabled = true
                    binding.annual2Paywall.purchaseButton.isEnabled = true
                    binding.annual3Paywall.purchaseButton.isEnabled = true

                    showAlertDialog("payment_success_alert")
                }
            }
        })
    }

    private fun observeSelection() {
        // Each selection value highlights the matching card and refreshes the price texts.
        viewModel.selectedPlanLiveData.observe(viewLifecycleOwner, OnceObserver {
            updateSelectedCard(it)
        })

        // Chooses which layout and card set are active. Default60 reuses the Default75 cards but
        // switches the annual card to its first label. Compositions not listed change nothing.
        viewModel.paywallLiveData.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                is PaywallComposition.Default75 -> {
                    setupDefault75PlanCards()
                    startAnnualCardAnimation()
                }
                is PaywallComposition.Default60 -> {
                    setupDefault75PlanCards()
                    startMonthlyCardAnimation()
                }
                is PaywallComposition.LtAnnual -> {
                    setupAnnualLtCards()
                }
                is PaywallComposition.Annual1 -> {
                    setupAnnual1PaywallComposition()
                }
                is PaywallComposition.Annual2 -> {
                    setupAnnual2PaywallComposition()
                }
                is PaywallComposition.Annual3 -> {
                    setupAnnual3PaywallComposition()
                }
                is PaywallComposition.LtAnnualMonthly -> {
                    setupLtAnnualMonthlyPlanCards()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Shared by a successful purchase and by PurchaseAlreadyAcknowledged, so both end in the same
     * view model call.
     */
    private fun navigateAfterPurchase() {
        viewModel.onTrialPurchased()
    }

    // logs to Timber when logging is enabled and always records a Sentry breadcrumb
    private fun showLog(message: String) {
        // Timber lines use ": " as the separator, while the breadcrumb uses " -- ".
        if (Logger.instance.isEnabled) {
            Timber.d(describeSource(this) + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(this) + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
    }

    companion object {
        /**
         * A getter, so each read returns a fresh lambda, and each call of it creates a new
         * StartTrialFragment instance.
         */
        val creator: () -> Fragment
            get() = { StartTrialFragment() }
    }
}
