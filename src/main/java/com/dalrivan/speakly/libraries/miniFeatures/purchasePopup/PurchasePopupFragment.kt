/*
 * Runs a paywall screen that loads subscription packages, shows them in one of several layouts and
 * drives the purchase flow through a view model. onViewCreated builds the views, wires clicks,
 * subscribes to the view model's packages, purchase, user and layout LiveData, and then asks the
 * view model to configure the paywall. Those streams switch the screen between loading, content
 * and error states. Package data goes from showPackages through bindPackages into
 * bindPackagePrices, which fill the price and button texts. Purchase outcomes appear as alert
 * dialogs: showAlert adds a provider fragment under a tag, and a child-fragment attach listener
 * routes that tag to the method that installs the matching dialog.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.isAtLeast
import com.dalrivan.speakly.libraries.androidUtils.queueAction
import com.dalrivan.speakly.libraries.billing.effectiveGpProduct as offerDetails
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.FragmentPurchasePopupBinding
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.screenSize as getScreenSize
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredTextArray
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars as setSystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredResource
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import androidx.lifecycle.Observer
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class PurchasePopupFragment : BaseUIFragment<FragmentPurchasePopupBinding>(FragmentPurchasePopupBinding::inflate) {

    /**
     * Created lazily on first access, so the view model only exists once a lifecycle callback or
     * click handler reads it.
     */
    override val viewModel: PurchasePopupViewModel by lazy(PurchasePopupFragmentSpecialInlinedUiViewModelClosure(this))

    /**
     * These four fields hold the dialogs for validation, success, feedback and error. Each
     * show*Dialog router releases the other three before installing its own, so only one kind
     * stays live. onDestroyView releases and nulls all four because the fragment outlives its
     * view.
     */
    internal var validationDialog: SpeaklyAlertDialog? = null
    internal var paymentSuccessDialog: SpeaklyAlertDialog? = null
    internal var purchaseFeedbackDialog: SpeaklyAlertDialog? = null
    internal var paymentErrorDialog: SpeaklyAlertDialog? = null
    /**
     * Holds the plan cards that selectPackageCard searches. setUpViews clears and refills it with
     * the three cards, and each annual composition setup empties it again.
     */
    private val paymentPlanCards = ArrayList<PaymentPlanCard>()
    /**
     * Holds the views shown only for the lifetime plan. It is assigned at the end of setUpViews,
     * so every state method that reads it must run after that call or the lateinit access throws.
     */
    private lateinit var lifeTimeGroup: List<View>

    /**
     * Called when a purchase succeeds, and also when a failure only reports that the purchase was
     * already acknowledged, which is treated the same as success.
     */
    internal fun handlePurchaseCompleted() {
        viewModel.onPurchased()
    }

    /**
     * The tag is the only thing that picks the dialog. The attach listener registered in
     * setUpViews reads it when the provider fragment attaches to childFragmentManager, so tags
     * must match the strings routed there.
     */
    internal fun showAlert(tag: String) {
        if (isAtLeast(24)) {
            ProvideSpeaklyAlertDialogFragment.newInstance()
                .show(childFragmentManager, tag)
        } else {
            // Older API levels show the dialog after a short delay
            queueAction(200L) {
                ProvideSpeaklyAlertDialogFragment.newInstance()
                    .show(childFragmentManager, tag)
            }
        }
    }

    /**
     * Runs from the attach listener for "payment_error_alert". It releases the other three dialogs
     * so they cannot overlap, then gives the provider fragment the closure that builds the billing
     * error dialog. The cast throws if a fragment of another type is attached with this tag.
     */
    private fun showPaymentErrorDialog(fragment: Fragment) {
        paymentSuccessDialog?.release()
        purchaseFeedbackDialog?.release()
        validationDialog?.release()

        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            PurchasePopupFragmentDisplayBillingErrorDialogClosure(fragment, this)
    }

    /**
     * Replaces the content with the error view and stops both skeleton shimmers that
     * showLoadingState started. bindPackages also calls this when a required package type is
     * missing from the list.
     */
    internal fun showErrorState(e: Throwable) {
        e.printStackTrace()
        with(binding) {
            trialGroup.show()
            lifeTimeGroup.forEach {
                it.hide()
            }
            discountGroup.makeInvisible()
            contentLayout.hide()
        }
        val shimmers = listOf(binding.yearlySkeleton.shimmerLayout, binding.planSkeleton.shimmerLayout)
        shimmers.forEach {
            it.stopShimmer()
        }
        // The error view gets the throwable before it fades in, so its text is set when it
        // appears. Its action button calls configurePaywall again (see setUpInteractions).
        binding.errorView.setError(e)
        binding.errorView.fadeInWithDefaults()
    }

    /**
     * Hides the content, error view and lifetime-only views, and runs the shimmer on both
     * skeletons while packages load.
     */
    internal fun showLoadingState() {
        with(binding) {
            trialGroup.show()
            discountGroup.makeInvisible()
            lifeTimeGroup.forEach {
                it.hide()
            }
            contentLayout.hide()
            errorView.hide()
        }
        val shimmers = listOf(binding.yearlySkeleton.shimmerLayout, binding.planSkeleton.shimmerLayout)
        shimmers.forEach {
            it.startShimmer()
        }
    }

    /**
     * Called for a successful packages resource. It reveals the content and discount views, then
     * hands the raw package list to bindPackages, which may still switch to the error state.
     */
    internal fun showPackages(packages: SpeaklyPackages) {
        with(binding) {
            trialGroup.hide()
            lifeTimeGroup.forEach {
                it.hide()
            }
            discountGroup.show()
            contentLayout.show()
            errorView.hide()
        }
        bindPackages(packages.packages)
    }

    /**
     * Routed from the "payment_success_alert" tag. It releases the error, feedback and validation
     * dialogs before assigning the success-dialog closure to the provider fragment.
     */
    private fun showPaymentSuccessDialog(fragment: Fragment) {
        paymentErrorDialog?.release()
        purchaseFeedbackDialog?.release()
        validationDialog?.release()

        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            PurchasePopupFragmentDisplayPaymentSuccessDialogClosure(fragment, this)
    }

    /**
     * Maps each purchase exception to a dialog tag. Launch failures, user cancellation and any
     * unlisted throwable open the support chat alert. Validation, product lookup and other listed
     * failures open the payment error alert. PurchaseAlreadyAcknowledged skips any dialog and
     * completes the purchase.
     */
    internal fun handlePurchaseFailureResult(failure: Resource.Failure<*>) {
        when (failure.throwable) {
            is PurchaseException.LaunchBillingFlowFailure -> showAlert("support_chat_alert")
            is PurchaseException.UserCancelledPurchase -> showAlert("support_chat_alert")
            is PurchaseException.OtherFailure -> showAlert("payment_error_alert")
            is PurchaseException.ValidationFailure -> showAlert("payment_error_alert")
            is PurchaseException.TrialIsAlreadyUsed -> showAlert("payment_error_alert")
            is PurchaseException.ProductSkuNotFound -> showAlert("payment_error_alert")
            is PurchaseException.ProductNotFound -> showAlert("payment_error_alert")
            is PurchaseException.NotPurchased -> showAlert("payment_error_alert")
            is PurchaseException.PurchaseNotFound -> showAlert("payment_error_alert")
            is PurchaseException.PurchaseAlreadyAcknowledged -> handlePurchaseCompleted()
            else -> showAlert("support_chat_alert")
        }
    }

    /**
     * Routed from the "support_chat_alert" tag. It releases the three other dialogs before
     * installing the feedback-dialog closure.
     */
    private fun showPurchaseFeedbackDialog(fragment: Fragment) {
        paymentErrorDialog?.release()
        paymentSuccessDialog?.release()
        validationDialog?.release()

        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            PurchasePopupFragmentDisplayPurchaseFeedbackDialogClosure(fragment, this)
    }

    /**
     * Routed from the "validation_alert" tag, which productsLiveData shows while a purchase is
     * loading. It releases the three other dialogs before installing the validation-dialog
     * closure.
     */
    private fun showValidationDialog(fragment: Fragment) {
        paymentErrorDialog?.release()
        paymentSuccessDialog?.release()
        purchaseFeedbackDialog?.release()

        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            PurchasePopupFragmentDisplayPurchaseValidationDialogClosure(fragment, this)
    }

    /**
     * Fills the billing text and button labels for one package. Lifetime returns early after
     * showing the lifetime-only views. Every other type hides those views, then uses either the
     * no-trial texts or a price-formatted text chosen by type. bindPackages calls it for the
     * annual package in the Annual2 and Annual3 layouts, and selectPackageCard calls it for the
     * selected card.
     */
    private fun bindPackagePrices(sp: SpeaklyPackage) {
        if (sp.type == PackageType.Lifetime) {
            // The lifetime branch only changes the main billing text and purchase button; the
            // annual layout variants keep whatever text they already had.
            val text = getString(R.string.w4, sp.gpProduct.priceString)
            binding.billingInfoText.text = text
            binding.purchaseButton.text = getString(R.string.v4)

            lifeTimeGroup.forEach {
                it.show()
            }
            return
        }

        lifeTimeGroup.forEach {
            it.hide()
        }

        // Without a free trial, the same fixed info and button texts go to the main layout and to
        // the Annual2 and Annual3 layouts, and the price is not shown here.
        if (!sp.offerDetails().hasFreeTrial) {
            val text = requireContext().getString(R.string.c8)

            binding.billingInfoText.text = text
            binding.annualPaywall2.billingInfoText.text = text
            binding.annualPaywall3.billingInfoText.text = text

            val buttonText = requireContext().getString(R.string.b8)

            binding.purchaseButton.text = buttonText
            binding.annualPaywall2.trialButton.text = buttonText
            binding.annualPaywall3.trialButton.text = buttonText
            return
        }

        val priceTextRes: Int
        val formatArgument: String
        // Only Annual and Monthly have a price format. Each passes the store price string as the
        // argument to its own resource.
        if (sp.type == PackageType.Annual) {
            formatArgument = sp.gpProduct.priceString
            priceTextRes = R.string.y3
        } else if (sp.type == PackageType.Monthly) {
            formatArgument = sp.gpProduct.priceString
            priceTextRes = R.string.x3
        } else {
            formatArgument = ""
            priceTextRes = 0
        }
        // In the trial branch only the main purchase button is relabelled. The trial buttons of
        // the annual layouts keep their existing text.
        val text = getString(priceTextRes, formatArgument)
        binding.billingInfoText.text = text
        binding.annualPaywall2.billingInfoText.text = text
        binding.annualPaywall3.billingInfoText.text = text

        binding.purchaseButton.text = getString(R.string.w3)
    }

    /**
     * Picks the first package of each type, so duplicates after the first are ignored. It logs
     * each package's trial flag and then requires all three types. It binds the packages to the
     * plan cards, selects annual by default, and applies layout-specific trial and price texts for
     * the current paywall composition.
     */
    private fun bindPackages(list: List<SpeaklyPackage>) {
        val lifetime = list.firstOrNull { it.type == PackageType.Lifetime }
        val annual = list.firstOrNull { it.type == PackageType.Annual }
        val monthly = list.firstOrNull { it.type == PackageType.Monthly }

        list.forEach { spPackage ->
            val text = "package.hasFreeTrial = ${spPackage.offerDetails().hasFreeTrial}"
            if (Logger.isLoggingEnabled()) {
                Timber.d("${describeSource()}: $text")
            }
            // A Sentry breadcrumb is added for every package whether or not Timber logging is
            // enabled, so the trial flags show up in later error reports.
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage("${describeSource()} -- $text")
            Sentry.addBreadcrumb(breadcrumb)
        }

        // If any of the three types is absent, for example a list holding only annual and monthly,
        // the error state is shown and none of the cards are bound.
        if (lifetime == null || annual == null || monthly == null) {
            showErrorState(IllegalArgumentException("Missing package."))
            return
        }

        binding.lifetimePlanCard.speaklyPackage = lifetime
        binding.annualPlanCard.speaklyPackage = annual
        binding.monthlyPlanCard.speaklyPackage = monthly

        // The annual package is passed to the view model as the default selection whenever
        // packages are bound.
        viewModel.selectPlan(annual)

        val compositionText = "paywall composition state = ${viewModel.paywallCompositionLiveData.value?.value}"
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource()}: $compositionText")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $compositionText")
        Sentry.addBreadcrumb(breadcrumb)

        // The composition is read once from the LiveData's current value. If none has been posted
        // yet, the null falls into the empty else branch and no layout-specific text is applied.
        val state = viewModel.paywallCompositionLiveData.value?.value
        when (state) {
            PaywallComposition.Default75 -> {
                // Trial labels and badges depend on both plans: if either monthly or annual lacks
                // a free trial, the layout is treated as having no trial.
                if (!monthly.offerDetails().hasFreeTrial || !annual.offerDetails().hasFreeTrial) {
                    binding.annualPlanCard.showFirstLabel()
                    binding.monthlyPlanCard.showFirstLabel()
                }
            }
            PaywallComposition.Annual1 -> {
                if (!monthly.offerDetails().hasFreeTrial || !annual.offerDetails().hasFreeTrial) {
                    binding.annualPaywall1.freeTrialBadge.makeInvisible()
                    binding.annualPaywall1.freeTrialLabel.makeInvisible()
                    binding.annualPaywall1.trialButton.text = requireContext().getString(R.string.b8)
                }
                // Each whitespace character in the store price becomes a plain space, so a price
                // such as "9.99\t€" displays as "9.99 €".
                binding.annualPaywall1.priceText.text = Regex("\\s").replace(annual.gpProduct.priceString, " ")
                // The per-month price comes from the annual package and is inserted into a format
                // resource.
                binding.annualPaywall1.monthlyPriceText.text =
                    requireContext().getString(R.string.r3, annual.getPricePerMonthWithCurrencySymbol())
            }
            PaywallComposition.Annual2 -> {
                if (!monthly.offerDetails().hasFreeTrial || !annual.offerDetails().hasFreeTrial) {
                    binding.annualPaywall2.freeTrialBadge.makeInvisible()
                    binding.annualPaywall2.freeTrialLabel.makeInvisible()
                }
                binding.annualPaywall2.priceText.text = Regex("\\s").replace(annual.gpProduct.priceString, " ")
                binding.annualPaywall2.monthlyPriceText.text =
                    requireContext().getString(R.string.r3, annual.getPricePerMonthWithCurrencySymbol())
                bindPackagePrices(annual)
            }
            PaywallComposition.Annual3 -> {
                if (!monthly.offerDetails().hasFreeTrial || !annual.offerDetails().hasFreeTrial) {
                    binding.annualPaywall3.freeTrialBadge.makeInvisible()
                    binding.annualPaywall3.freeTrialLabel.makeInvisible()
                }
                binding.annualPaywall3.priceText.text = Regex("\\s").replace(annual.gpProduct.priceString, " ")
                binding.annualPaywall3.currencyText.text = annual.getCurrencySymbol()
                binding.annualPaywall3.pricePerMonthText.text = annual.getPricePerMonthFormatted()
                // Formats the resource with an empty argument, keeps only the text after the last
                // slash and puts a slash back in front. "a/b" gives "/b", and text without a slash
                // is kept whole after the added slash.
                binding.annualPaywall3.perMonthText.text = "/${requireContext().getString(R.string.r3, "").split("/").last()}"

                bindPackagePrices(annual)
            }
            PaywallComposition.Default60 -> {
                if (!monthly.offerDetails().hasFreeTrial || !annual.offerDetails().hasFreeTrial) {
                    binding.annualPlanCard.showFirstLabel()
                    binding.monthlyPlanCard.showFirstLabel()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Highlights the card whose package equals the given one and refreshes the price texts.
     * Matching uses equals on the packages in paymentPlanCards. Once an annual layout has cleared
     * that list, nothing is found and the method returns without changing any text.
     */
    internal fun selectPackageCard(sp: SpeaklyPackage) {
        val card = paymentPlanCards.find {
            it.speaklyPackage == sp
        }

        if (card == null) {
            return
        }

        bindPackagePrices(sp)

        // Exactly one of the three cards gets the selected foreground. The other two are switched
        // off explicitly because a previous selection may still be showing.
        when (card.speaklyPackage.type) {
            PackageType.Lifetime -> {
                binding.annualPlanCard.setSelectedForeground(false)
                binding.monthlyPlanCard.setSelectedForeground(false)
                binding.lifetimePlanCard.setSelectedForeground(true)
            }
            PackageType.Annual -> {
                binding.lifetimePlanCard.setSelectedForeground(false)
                binding.monthlyPlanCard.setSelectedForeground(false)
                binding.annualPlanCard.setSelectedForeground(true)
            }
            PackageType.Monthly -> {
                binding.lifetimePlanCard.setSelectedForeground(false)
                binding.annualPlanCard.setSelectedForeground(false)
                binding.monthlyPlanCard.setSelectedForeground(true)
            }
            else -> {
            }
        }
    }

    /**
     * The first resource is written to subtitleText and the optional second to footnoteText. When
     * the second is null, footnoteText keeps its current text.
     */
    private fun setTitleTexts(
        @StringRes title: Int,
        @StringRes subtitle: Int? = null
    ) {
        binding.subtitleText.setTextRes(title)
        if (subtitle != null) {
            binding.footnoteText.setTextRes(subtitle)
        }
    }

    /**
     * Reacts to view-model events rather than resources. A plan selection re-highlights a card,
     * and a composition value switches layout. LtAnnualMonthly reuses the Default75 handling,
     * which only stops the annual card's carousel.
     */
    private fun observeEvents() {
        viewModel.selectedPlanLiveData
            .observe(viewLifecycleOwner, OnceObserver {
                selectPackageCard(it)
            })

        viewModel.paywallCompositionLiveData
            .observe(viewLifecycleOwner, OnceObserver {
                when (it) {
                    is PaywallComposition.Default75 -> {
                        showDefault75Composition()
                    }
                    is PaywallComposition.LtAnnual -> {
                        showLtAnnualComposition()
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
                    is PaywallComposition.Default60 -> {
                        showDefault60Composition()
                    }
                    is PaywallComposition.LtAnnualMonthly -> {
                        showDefault75Composition()
                    }
                    else -> {}
                }
            })

        viewModel.paywallCompositionLiveData
            .observe(viewLifecycleOwner, OnceObserver {
                when (it) {
                    is PaywallComposition.LtAnnual -> {
                        showLtAnnualComposition()
                    }
                    else -> {}
                }
            })
    }

    /**
     * Wires the default layout's controls to the view model. The three plan cards share one
     * pattern: the clicked view is cast back to PaymentPlanCard and its bound package is selected,
     * so a click before bindPackages sets a package hands the view model whatever the card holds
     * at that moment.
     */
    private fun setUpInteractions() {
        with(binding) {
            scrollView.addScrollObserver(lifecycle, PurchasePopupFragmentSetUpInteractionsClosure1x1(this))
            closeIcon.setOnClickAction {
                viewModel.onBackClicked()
            }
            lifetimePlanCard.setOnClickAction {
                viewModel.selectPlan((it as PaymentPlanCard).speaklyPackage)
            }
            annualPlanCard.setOnClickAction {
                viewModel.selectPlan((it as PaymentPlanCard).speaklyPackage)
            }
            monthlyPlanCard.setOnClickAction {
                viewModel.selectPlan((it as PaymentPlanCard).speaklyPackage)
            }
            dismissText.setOnClickAction {
                viewModel.onDismissClicked()
            }
            termsOfUseText.setOnClickAction {
                viewModel.onTermsOfUseClicked()
            }
            privacyPolicyText.setOnClickAction {
                viewModel.onPrivacyPolicyClicked()
            }
            purchaseButton.setOnClickAction(PurchasePopupFragmentSetUpInteractionsClosure1x9(this, this@PurchasePopupFragment))
            // The error view's action retries the whole configuration, which drives
            // packagesLiveData back through loading.
            errorView.action.setOnClickAction {
                viewModel.configurePaywall()
            }
        }
    }

    /**
     * Subscribes to three resource streams. Packages switch the screen state. Products carry the
     * purchase result. User data follows a completed purchase. The buttons were disabled on click,
     * so each finishing branch enables the purchase and trial buttons again before acting.
     */
    private fun setUpObservers() {
        viewModel.packagesLiveData
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Loading -> {
                        showLoadingState()
                    }
                    is Resource.Success -> {
                        showPackages(it.payload as SpeaklyPackages)
                    }
                    is Resource.Failure -> {
                        showErrorState(it.throwable)
                    }
                }
            })

        viewModel.productsLiveData
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Loading -> {
                        // While a purchase is in progress, the validation alert is shown through
                        // the tag routing set up in setUpViews.
                        showAlert("validation_alert")
                    }
                    is Resource.Success -> {
                        binding.purchaseButton.isEnabled = true
                        binding.annualPaywall1.trialButton.isEnabled = true
                        binding.annualPaywall2.trialButton.isEnabled = true
                        binding.annualPaywall3.trialButton.isEnabled = true
                        handlePurchaseCompleted()
                    }
                    is Resource.Failure -> {
                        binding.purchaseButton.isEnabled = true
                        binding.annualPaywall1.trialButton.isEnabled = true
                        binding.annualPaywall2.trialButton.isEnabled = true
                        binding.annualPaywall3.trialButton.isEnabled = true
                        handlePurchaseFailureResult(it)
                    }
                }
            })

        viewModel.userLiveData
            .observe(viewLifecycleOwner, ResourceObserver {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // After the user resource loads, the success alert is shown.
                        binding.purchaseButton.isEnabled = true
                        binding.annualPaywall1.trialButton.isEnabled = true
                        binding.annualPaywall2.trialButton.isEnabled = true
                        binding.annualPaywall3.trialButton.isEnabled = true
                        showAlert("payment_success_alert")
                    }
                    is Resource.Failure -> {
                        binding.purchaseButton.isEnabled = true
                        binding.annualPaywall1.trialButton.isEnabled = true
                        binding.annualPaywall2.trialButton.isEnabled = true
                        binding.annualPaywall3.trialButton.isEnabled = true
                        showAlert("payment_success_alert")
                    }
                }
            })
    }

    /**
     * Must run first in onViewCreated. It sizes the guidelines, registers the dialog attach
     * listener before any showAlert can run, fills paymentPlanCards, and assigns lifeTimeGroup,
     * which the state methods read.
     */
    private fun setUpViews() {
        adjustGuidelines()
        activity.setSystemBarsColors(
            statusBarColorRes = R.color.J,
            lightStatusBar = true,
            navigationBarColorRes = R.color.J,
            lightNavigationBar = true
        )
        // The entry point chosen when the fragment was created decides the heading and, for most
        // entry points, the footnote text. Any entry point not listed here keeps the layout's
        // default texts.
        val opened = viewModel.openedFrom
        when (opened) {
            PurchasePopupOpenedFrom.Splash,
            PurchasePopupOpenedFrom.Classroom,
            PurchasePopupOpenedFrom.BottomMenuPaywallIcon,
            PurchasePopupOpenedFrom.SalesPopup,
            PurchasePopupOpenedFrom.Settings,
            PurchasePopupOpenedFrom.MainMenu -> {
                setTitleTexts(R.string.x4)
            }
            PurchasePopupOpenedFrom.StudyArea -> {
                setTitleTexts(R.string.Q3, R.string.H3)
            }
            PurchasePopupOpenedFrom.StudyAreaRecording -> {
                setTitleTexts(R.string.O3, R.string.F3)
            }
            PurchasePopupOpenedFrom.StudyAreaAiTutor -> {
                setTitleTexts(R.string.v, R.string.w)
            }
            PurchasePopupOpenedFrom.StudyAreaMakingChoice -> {
                setTitleTexts(R.string.N3, R.string.E3)
            }
            PurchasePopupOpenedFrom.ListeningExercise -> {
                setTitleTexts(R.string.J3, R.string.A3)
            }
            PurchasePopupOpenedFrom.LiveSituation -> {
                setTitleTexts(R.string.K3, R.string.B3)
            }
            PurchasePopupOpenedFrom.MusicRecommendations -> {
                setTitleTexts(R.string.L3, R.string.C3)
            }
            PurchasePopupOpenedFrom.Grammar -> {
                setTitleTexts(R.string.I3, R.string.z3)
            }
            PurchasePopupOpenedFrom.ReviewMode -> {
                setTitleTexts(R.string.M3, R.string.D3)
            }
            PurchasePopupOpenedFrom.Debug -> {
                setTitleTexts(R.string.Q3, R.string.Q3)
            }
            PurchasePopupOpenedFrom.StreakInfo -> {
                setTitleTexts(R.string.P3, R.string.G3)
            }
            else -> {}
        }
        // The fragment instance survives view recreation, so the list is cleared before the new
        // binding's cards are added. Without the clear, stale cards from a destroyed view would
        // stay in it.
        paymentPlanCards.clear()
        paymentPlanCards.add(binding.lifetimePlanCard)
        paymentPlanCards.add(binding.annualPlanCard)
        paymentPlanCards.add(binding.monthlyPlanCard)

        binding.comparisonView.bind(lifecycle, viewModel.paywallPlans)

        // Alert dialogs are routed by the tag they were shown with
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment.tag) {
                "support_chat_alert" -> showPurchaseFeedbackDialog(fragment)
                "payment_success_alert" -> showPaymentSuccessDialog(fragment)
                "payment_error_alert" -> showPaymentErrorDialog(fragment)
                "validation_alert" -> showValidationDialog(fragment)
                else -> {}
            }
        }

        lifeTimeGroup = listOf(
            binding.triangle,
            binding.lifetimePerks
        )
    }

    /**
     * Switches to the first annual-only layout. Emptying paymentPlanCards makes later selection
     * events leave the hidden default cards alone. Controls are wired on the annual layout's own
     * views, and its root is shown last.
     */
    internal fun setupAnnual1PaywallComposition() {
        paymentPlanCards.clear()
        binding.topGuideline.hide()
        binding.annualPaywall1.subtitleText.setColoredTextArray(
            coloredResource(R.string.b3, R.color.e),
            coloredResource(R.string.c3, R.color.s)
        )

        binding.annualPaywall1.comparisonView.bind(lifecycle, viewModel.paywallPlans)

        binding.annualPaywall1.closeIcon.setOnClickAction {
            viewModel.onBackClicked()
        }

        binding.annualPaywall1.dismissText.setOnClickAction {
            viewModel.onDismissClicked()
        }

        // The trial button disables itself before the purchase starts, so repeated taps cannot
        // launch several flows. The products and user observers enable it again when a result
        // arrives.
        binding.annualPaywall1.trialButton.setOnClickAction {
            binding.annualPaywall1.trialButton.isEnabled = false
            viewModel.startPurchase(requireActivity())
        }

        binding.annualPaywall1.termsOfUseText.setOnClickAction {
            viewModel.onTermsOfUseClicked()
        }

        binding.annualPaywall1.privacyPolicyText.setOnClickAction {
            viewModel.onPrivacyPolicyClicked()
        }

        binding.annualPaywall1.root.show()
    }

    /**
     * Same setup as the first annual layout, applied to the second layout's views.
     */
    internal fun setupAnnual2PaywallComposition() {
        paymentPlanCards.clear()
        binding.topGuideline.hide()
        binding.annualPaywall2.subtitleText.setColoredTextArray(
            coloredResource(R.string.b3, R.color.e),
            coloredResource(R.string.c3, R.color.s)
        )

        binding.annualPaywall2.comparisonView.bind(lifecycle, viewModel.paywallPlans)

        binding.annualPaywall2.closeIcon.setOnClickAction {
            viewModel.onBackClicked()
        }

        binding.annualPaywall2.dismissText.setOnClickAction {
            viewModel.onDismissClicked()
        }

        binding.annualPaywall2.trialButton.setOnClickAction {
            binding.annualPaywall2.trialButton.isEnabled = false
            viewModel.startPurchase(requireActivity())
        }

        binding.annualPaywall2.termsOfUseText.setOnClickAction {
            viewModel.onTermsOfUseClicked()
        }

        binding.annualPaywall2.privacyPolicyText.setOnClickAction {
            viewModel.onPrivacyPolicyClicked()
        }

        binding.annualPaywall2.root.show()
    }

    /**
     * Like the other annual layouts but without the coloured subtitle. Its price parts are filled
     * separately in bindPackages.
     */
    internal fun setupAnnual3PaywallComposition() {
        paymentPlanCards.clear()
        binding.topGuideline.hide()

        binding.annualPaywall3.comparisonView.bind(lifecycle, viewModel.paywallPlans)

        binding.annualPaywall3.closeIcon.setOnClickAction {
            viewModel.onBackClicked()
        }

        binding.annualPaywall3.dismissText.setOnClickAction {
            viewModel.onDismissClicked()
        }

        binding.annualPaywall3.trialButton.setOnClickAction {
            binding.annualPaywall3.trialButton.isEnabled = false
            viewModel.startPurchase(requireActivity())
        }

        binding.annualPaywall3.termsOfUseText.setOnClickAction {
            viewModel.onTermsOfUseClicked()
        }

        binding.annualPaywall3.privacyPolicyText.setOnClickAction {
            viewModel.onPrivacyPolicyClicked()
        }

        binding.annualPaywall3.root.show()
    }

    /**
     * Both default compositions differ here only in whether the annual card's carousel runs.
     */
    internal fun showDefault60Composition() {
        binding.annualPlanCard.startCarousel()
    }

    internal fun showDefault75Composition() {
        binding.annualPlanCard.stopCarousel()
    }

    // Places the guidelines so that each plan card takes a third of the screen height
    private fun adjustGuidelines() {
        // With a 2000-pixel screen where dpToPx(16f) is 48 and dpToPx(10f) is 30, thirdOfHeight is
        // (2000 - 48) / 3 ≈ 650.7. The first guideline then sits at (30 + 650.7) / 2000 ≈ 0.340
        // and the second at (2000 - 680.7) / 2000 ≈ 0.660, symmetric about the middle.
        val thirdOfHeight = (getScreenSize().y - dpToPx(16f)) / 3f
        val oneThirdGuideLine = binding.oneThirdGuideLine
        val params = oneThirdGuideLine.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = (dpToPx(10f) + thirdOfHeight) / getScreenSize().y
        oneThirdGuideLine.layoutParams = params
        val twoThirdsGuideline = binding.twoThirdsGuideline
        val endParams = twoThirdsGuideline.layoutParams as ConstraintLayout.LayoutParams
        endParams.guidePercent = (getScreenSize().y - (thirdOfHeight + dpToPx(10f))) / getScreenSize().y
        twoThirdsGuideline.layoutParams = endParams
    }

    /**
     * Hides the monthly card container and moves the guidelines to 50% and 100% of the height,
     * leaving room for the remaining cards. It gives the annual container a 16 dp end margin and
     * expands the annual card's label.
     */
    internal fun showLtAnnualComposition() {
        binding.monthlyPaymentPlanCardContainer.hide()
        binding.twoThirdsGuideline.setGuidelinePercent(1f)
        binding.oneThirdGuideLine.setGuidelinePercent(.5f)
        val annualPaymentPlanCardContainer = binding.annualPaymentPlanCardContainer
        val margin = annualPaymentPlanCardContainer.layoutParams as ConstraintLayout.LayoutParams
        margin.marginEnd = dpToPx(16)
        annualPaymentPlanCardContainer.layoutParams = margin
        binding.annualPlanCard.expandLabel()
    }

    /**
     * All cleanup happens before super.onDestroyView. It closes any comparison popups still open
     * in the four layouts, then releases and clears the dialog fields so the fragment keeps no
     * dialog from the old view.
     */
    override fun onDestroyView() {
        binding.comparisonView.dismissPopup()
        binding.annualPaywall1.comparisonView.dismissPopup()
        binding.annualPaywall2.comparisonView.dismissPopup()
        binding.annualPaywall3.comparisonView.dismissPopup()
        validationDialog?.release()
        paymentSuccessDialog?.release()
        purchaseFeedbackDialog?.release()
        paymentErrorDialog?.release()
        validationDialog = null
        paymentSuccessDialog = null
        purchaseFeedbackDialog = null
        paymentErrorDialog = null
        super.onDestroyView()
    }

    /**
     * Order matters: views and the dialog listener must exist before the interactions and
     * observers run, and configurePaywall comes last so its first loading state reaches observers
     * that are already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpInteractions()
        setUpObservers()
        observeEvents()
        viewModel.configurePaywall()
    }

    companion object {
        /**
         * Returns a factory rather than an instance, and the entry point is captured for when the
         * fragment is built.
         */
        fun get(
            openedFrom: PurchasePopupOpenedFrom
        ): () -> PurchasePopupFragment = PurchasePopupFragmentCompanionCreatorClosure(openedFrom)
    }
}
