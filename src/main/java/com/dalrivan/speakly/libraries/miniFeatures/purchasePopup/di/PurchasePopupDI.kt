/*
 * Koin modules for a purchase popup: a global one holding a shared PurchasePopupFeature, and a
 * function that builds a separate module for each caller. Each definition logs through Timber when
 * logging is on and leaves a Sentry breadcrumb, once when the module is built and again each time
 * Koin creates an instance. The per-caller module binds the caller's controller view model as the
 * popup actions and feeds it to the popup, FAQ and terms view models; the popup's billing
 * dependency is picked by the given name.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeature
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeatureActions
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeatureControllerViewModel
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupFeatureImpl
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.PricingFaqViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.terms.TermsViewModel

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import timber.log.Timber

/**
 * createdAtStart = false keeps the single lazy, and the log and breadcrumb in this block run only
 * once, when this property is first initialised, not on each lookup.
 */
val purchasePopupGlobalModule: Module = module(createdAtStart = false) {
    if (Logger.isLoggingEnabled()) {
        Timber.d("${describeSource()}: #koin: purchasePopupGlobalModule")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- #koin: purchasePopupGlobalModule")
    Sentry.addBreadcrumb(breadcrumb)
    // Built on first request and shared after that; ffs and userRepo must be declared in a loaded
    // module or resolution fails right then.
    single<PurchasePopupFeature>() {
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource()}: #koin: single<PurchasePopupFeature>")
        }
        val singleBreadcrumb = Breadcrumb()
        singleBreadcrumb.setMessage("${describeSource()} -- #koin: single<PurchasePopupFeature>")
        Sentry.addBreadcrumb(singleBreadcrumb)
        PurchasePopupFeatureImpl(
            ffs = get(),
            userRepo = get(),
        )
    }
}

/**
 * Each call returns a new module, so the breadcrumbs below repeat per call; name becomes the
 * qualifier that selects the billing definition.
 */
fun purchasePopupModule(
    name: String,
    featureVM: PurchasePopupFeatureControllerViewModel
) =
    module(createdAtStart = false) {
        val qualifier = named(name)
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource()}: #koin: purchasePopupModule")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- #koin: purchasePopupModule")
        Sentry.addBreadcrumb(breadcrumb)
        // Hands back the existing featureVM instead of building an instance, so the popup's
        // actions are the caller's controller.
        single<PurchasePopupFeatureActions>() {
            if (Logger.isLoggingEnabled()) {
                Timber.d("${describeSource()}: #koin: single<PurchasePopupFeatureActions>")
            }
            val actionsBreadcrumb = Breadcrumb()
            actionsBreadcrumb.setMessage("${describeSource()} -- #koin: single<PurchasePopupFeatureActions>")
            Sentry.addBreadcrumb(actionsBreadcrumb)
            featureVM
        }
        viewModel<PurchasePopupViewModel>() {
            if (Logger.isLoggingEnabled()) {
                Timber.d("${describeSource()}: #koin: viewModel<PurchasePopupViewModel>")
            }
            val viewModelBreadcrumb = Breadcrumb()
            viewModelBreadcrumb.setMessage("${describeSource()} -- #koin: viewModel<PurchasePopupViewModel>")
            Sentry.addBreadcrumb(viewModelBreadcrumb)
            // actions resolves to the featureVM bound above; only billing uses the name qualifier,
            // and all other arguments come from unqualified definitions.
            PurchasePopupViewModel(
                actions = get(),
                userRepo = get(),
                billing = get(qualifier),
                freemium = get(),
                globalRepo = get(),
                ffs = get(),
            )
        }
        // A fixed qualifier, unlike name, so these two view models are registered under "purchase"
        // whatever name the caller passed.
        val purchaseQualifier = named("purchase")
        viewModel<PricingFaqViewModel>(purchaseQualifier) {
            if (Logger.isLoggingEnabled()) {
                Timber.d("${describeSource()}: #koin: viewModel<PricingFaqViewModel>")
            }
            val faqBreadcrumb = Breadcrumb()
            faqBreadcrumb.setMessage("${describeSource()} -- #koin: viewModel<PricingFaqViewModel>")
            Sentry.addBreadcrumb(faqBreadcrumb)
            // Gets featureVM straight from the captured parameter, not through get().
            PricingFaqViewModel(featureVM)
        }
        viewModel<TermsViewModel>(purchaseQualifier) {
            if (Logger.isLoggingEnabled()) {
                Timber.d("${describeSource()}: #koin: viewModel<TermsViewModel>")
            }
            val termsBreadcrumb = Breadcrumb()
            termsBreadcrumb.setMessage("${describeSource()} -- #koin: viewModel<TermsViewModel>")
            Sentry.addBreadcrumb(termsBreadcrumb)
            TermsViewModel(featureVM)
        }
    }
