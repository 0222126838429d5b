/*
 * Builds the Koin module that wires the onboarding feature's dependencies around one controller
 * object passed in by the caller. That controller is exposed as the single
 * OnboardingFeatureActions, and two definitions also receive it directly. The other registrations
 * are factories, which give a new instance on each request, or singles, which are created once and
 * then reused. Building the module writes a debug log when logging is on and always adds a Sentry
 * breadcrumb. Each call gives a fresh Module, so the caller decides when to load or unload it.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.remote.OnboardingApi
import com.dalrivan.speakly.features.onboarding.remote.OnboardingRemoteDataSource
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepositoryCache
import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.ChangingInterfaceLanguageViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.LandingChangeInterfaceLanguageViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.LandingViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingAllSetUpViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFinishingViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingVideoViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySendCodeViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySetNewPasswordViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoveryViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.SignInViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.SignUpViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.SplashViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.StartTrialViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestBlangViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestFlangViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseBlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseFlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.PricingFaqViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.terms.TermsViewModel

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.module.Module
import timber.log.Timber
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * name only becomes a Koin qualifier for the StartTrialViewModel definition; featureVM is kept in
 * closures, so every resolution returns this same instance.
 */
fun onboardingFeatureModule(name: String, featureVM: OnboardingFeatureControllerViewModel): Module {
    return module {

            // This qualifier is not used to tag any registration here; it is only handed to the
            // StartTrialViewModel definition.
            val qualifier = named(name)

            // Logger.isEnabled gates only the Timber line; the Sentry breadcrumb below is recorded
            // either way.
            if (Logger.isEnabled) Timber.d(describeSource(this) + ": #koin: onboardingFeatureModule")
            // The breadcrumb is added while the module is being built, not when any instance is
            // resolved.
            val moduleBreadcrumb = Breadcrumb()
            moduleBreadcrumb.message = describeSource(this) + " -- #koin: onboardingFeatureModule"
            Sentry.addBreadcrumb(moduleBreadcrumb)

            // As a single, this definition block runs only on the first request for
            // OnboardingFeatureActions, so its log and breadcrumb appear once per container, not
            // on every injection.
            single<OnboardingFeatureActions> {
                if (Logger.isEnabled) Timber.d(describeSource(this) + ": #koin: single<OnboardingFeatureActions>")
                val breadcrumb = Breadcrumb()
                breadcrumb.message = describeSource(this) + " -- #koin: single<OnboardingFeatureActions>"
                Sentry.addBreadcrumb(breadcrumb)
                // No object is constructed: the caller's featureVM is returned, so anyone who
                // injects OnboardingFeatureActions shares that caller's state.
                featureVM
            }

            // A factory with no type argument is registered under the type its definition returns,
            // so a new instance is made on each request.
            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x2)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x3)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x4)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x5)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x6)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x7)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x8)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x9)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x10)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x11)


            // The explicit type argument makes this resolvable as StartTrialViewModel, and the
            // definition gets the qualifier built from name.
            factory<StartTrialViewModel>(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x12(qualifier))


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x13)


            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x14)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x15)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x16)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x17)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x18)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x19)

            factory(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x20)

            // Because of the "onboarding" qualifier, callers must ask for PricingFaqViewModel with
            // named("onboarding"); a plain request will not match this definition.
            factory<PricingFaqViewModel>(named("onboarding"), OnboardingFeatureDIOnboardingFeatureModuleClosure1x21(featureVM))

            // Like the pricing FAQ entry, TermsViewModel is registered under "onboarding" and
            // built with featureVM.
            factory<TermsViewModel>(named("onboarding"), OnboardingFeatureDIOnboardingFeatureModuleClosure1x22(featureVM))

            // Each single is created on first request and then shared for as long as this module
            // stays loaded in the container.
            single(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x23)

            single(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x24)

            single(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x25)

            single(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x26)

            single(definition = OnboardingFeatureDIOnboardingFeatureModuleClosure1x27)


    }
}
