/*
 * Drives the onboarding flow's fragment stack. onReady builds a first stack from startFrom, and
 * then one observer on the shared view model's event stream turns each navigation event into
 * adding, replacing or popping a fragment, or into leaving the feature through
 * navigateFromControllerForAction. The view model lives on the controller fragment, so that
 * fragment must exist before viewModel is first read. The DI module built from it is created
 * during construction. A preference key records whether onboarding began unregistered or after
 * sign in, and the study-reminder step reads it back to pick the next screen.
 */
package com.dalrivan.speakly.features.onboarding.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.onboarding.core.di.onboardingFeatureModule
import com.dalrivan.speakly.features.onboarding.view.ChangingInterfaceLanguageFragment
import com.dalrivan.speakly.features.onboarding.view.LandingChangeInterfaceLanguageFragment
import com.dalrivan.speakly.features.onboarding.view.LandingFragment
import com.dalrivan.speakly.features.onboarding.view.OnboardingAllSetUpFragment
import com.dalrivan.speakly.features.onboarding.view.OnboardingFinishingFragment
import com.dalrivan.speakly.features.onboarding.view.OnboardingFragment
import com.dalrivan.speakly.features.onboarding.view.OnboardingVideoFragment0
import com.dalrivan.speakly.features.onboarding.view.OnboardingVideoFragment1
import com.dalrivan.speakly.features.onboarding.view.SignInFragment
import com.dalrivan.speakly.features.onboarding.view.SignUpFragment
import com.dalrivan.speakly.features.onboarding.view.SplashFragment
import com.dalrivan.speakly.features.onboarding.view.StartTrialFragment
import com.dalrivan.speakly.features.onboarding.view.languageRequest.RequestBlangFragment
import com.dalrivan.speakly.features.onboarding.view.languageRequest.RequestFlangFragment
import com.dalrivan.speakly.features.onboarding.view.passwordRecovery.PasswordRecoveryFragment
import com.dalrivan.speakly.features.onboarding.viewModel.domain.OnboardingStep
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.logd
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.billing.billingModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.notificationsRemote.PermissionNotificationHelper
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.fragmentTag
import com.dalrivan.speakly.libraries.speaklyCore.getFragmentAt
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.fragment.TermsFragment
import com.dalrivan.speakly.libraries.speaklyView.pricefqa.PricingFaqFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

/**
 * Holds the onboarding navigation as a FeatureController bound to one activity and container id.
 * startFrom is fixed for the instance and is read twice: once in onReady to pick the first
 * screens, and again when back is pressed on sign in or sign up.
 */
class OnboardingFeatureController (
    private val startFrom: StartFrom,
    activity: AppCompatActivity,
    containerId: Int
): FeatureController(activity, containerId) {
    /**
     * The view model is taken from the controller fragment's ViewModelProvider, so it is shared
     * with whatever else asks that provider for this class. The first read throws RuntimeException
     * when getControllerFragment returns null. The activity intent's extras are assigned to
     * arguments once, when the lazy value is built.
     */
    val viewModel: OnboardingFeatureControllerViewModel by lazy {
        ViewModelProvider(getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added"))
            .get(OnboardingFeatureControllerViewModel::class.java).apply { arguments = activity.intent.extras }
    }
    /**
     * Builds the DI module from viewModel, so the lazy viewModel delegate is resolved while
     * the controller is being constructed.
     */
    override val diModule: Module = onboardingFeatureModule("onboarding", viewModel)
    /**
     * Created with the controller but only registered in onReady and unregistered in onDestroy, so
     * those two calls must stay paired.
     */
    private val billingModule = billingModule("onboarding")
    /**
     * Read when splash finishes and when the all-set-up screen decides whether to offer the trial.
     */
    private val userRepository: UserRepository by inject()
    /**
     * Consulted only for the OnboardingStartTrialShowScreen flag, both after the videos and after
     * the all-set-up screen.
     */
    private val featureFlags: FeatureFlags by inject()
    /**
     * Read only on the ONBOARDING_AFTER_INTERFACE_LANGUAGE_CHANGE start, for the saved language
     * choices.
     */
    private val globalRepository: GlobalRepository by inject()
    /**
     * Assigned from outside this class. If set, it is invoked when splash finishes, before the
     * logged-in check. It is never cleared here.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * The constant's name is what gets stored in Prefs and later parsed back with valueOf.
     * Renaming a constant would therefore stop a stored name from parsing.
     */
    private enum class OnboardingMode {
        USER_NOT_REGISTERED,
        USER_ALREADY_REGISTERED
    }

    /**
     * Entry points into the flow. SIGN_IN, SIGN_UP and the after-language-change onboarding start
     * all place a LandingFragment with keepVisible false beneath the visible screen.
     */
    enum class StartFrom {
        SPLASH,
        LANDING,
        LANDING_AFTER_INTERFACE_LANGUAGE_CHANGE,
        ONBOARDING_AFTER_INTERFACE_LANGUAGE_CHANGE,
        SIGN_IN,
        SIGN_UP,
    }

    companion object {}

    /**
     * Sets up the first stack and then the event observer. It must run after the controller
     * fragment exists, because it reads viewModel.
     */
    override fun onReady() {
        super.onReady()
        // Registered here, before any fragment is added, and unregistered in onDestroy.
        loadDiModule(billingModule)
        when (startFrom) {
            // Only splash is shown. Its GoFromSplashToNext event later either leaves the feature
            // or replaces splash with landing.
            StartFrom.SPLASH -> addFragment("SplashFragment",
                SplashFragment.creator(),
                animations = FragmentAnimations.FallThrough
            )

            // Within this controller both starts behave the same. Each adds the same landing
            // creator with the same animation.
            StartFrom.LANDING,
            StartFrom.LANDING_AFTER_INTERFACE_LANGUAGE_CHANGE -> addFragment("LandingFragment", LandingFragment.getCreator(), animations = FragmentAnimations.FallThrough)

            StartFrom.ONBOARDING_AFTER_INTERFACE_LANGUAGE_CHANGE -> {
                logd { "OnboardingController: ONBOARDING_AFTER_INTERFACE_LANGUAGE_CHANGE - adding fragments after language change" }
                
                // Landing goes in first with keepVisible false. It therefore sits beneath the
                // onboarding screen added next and remains when that screen is popped.
                addFragment("LandingFragment", LandingFragment.getCreator(), keepVisible = false)
                logd { "OnboardingController: Added hidden LandingFragment" }
                
                // activeLang is treated as flang and selectedLang as blang. Both must be non-null
                // for the flow to resume.
                val flang = globalRepository.activeLang
                val blang = globalRepository.selectedLang
                logd { "OnboardingController: Saved flang=${flang?.info?.code}, blang=${blang?.info?.code}" }
                
                // Resumes at CHOOSE_BLANG and then advances past that step without user input.
                if (flang != null && blang != null) {
                    logd { "OnboardingController: Adding OnboardingFragment with CHOOSE_BLANG step" }
                    addFragment("OnboardingFragment",
                        OnboardingFragment.creator(OnboardingStep.CHOOSE_BLANG),
                        animations = FragmentAnimations.FallThrough
                    )
                    
                    // The lookup by tag is posted 500 ms later on the window's decor view, so the
                    // add above has gone through first. If the fragment is still not found, this
                    // is only logged and the screen stays on CHOOSE_BLANG.
                    activity.window.decorView.postDelayed({
                        logd { "OnboardingController: Calling goToNextStep for automatic guest registration" }
                        val onboardingFragment = activity.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.fragmentTag())
                            as? OnboardingFragment
                        if (onboardingFragment != null) {
                            logd { "OnboardingController: OnboardingFragment found, calling goToNextStep" }
                            onboardingFragment.goToNextStep()
                        } else {
                            logd { "OnboardingController: ERROR - OnboardingFragment not found!" }
                        }
                    }, 500)
                } else {
                    // With either language missing, nothing else is added, so only the hidden
                    // landing fragment is on the stack.
                    logd { "OnboardingController: WARNING - No saved language choices, cannot continue onboarding!" }
                }
            }
            // A hidden landing goes under sign in. However, back on SignInFragment with this start
            // leaves the feature rather than popping to it.
            StartFrom.SIGN_IN -> {
                addFragment("LandingFragment", LandingFragment.getCreator(), keepVisible = false)
                addFragment("SignInFragment", SignInFragment.creator, animations = FragmentAnimations.FallThrough)
            }
            StartFrom.SIGN_UP -> {
                addFragment("LandingFragment", LandingFragment.getCreator(), keepVisible = false)
                addFragment("SignUpFragment", SignUpFragment.creator(), animations = FragmentAnimations.FallThrough)
            }
        }

        // All navigation after start goes through this one observer. It is bound to the activity's
        // lifecycle and wrapped in OnceObserver. The when covers every event case the controller
        // handles.
        viewModel.eventLiveData.observe(activity, OnceObserver<OnboardingFeatureControllerViewModel.Event> { event ->
            when (event) {
                OnboardingFeatureControllerViewModel.Event.GoFromSplashToNext -> {
                    // Runs before the login check, so it fires whether splash leads to the next
                    // feature or to landing.
                    pendingAction?.invoke()
                    if (userRepository.isLoggedIn) {
                        navigateFromControllerForAction(FromSplashToNext)
                    } else {
                        // replaceCurrent swaps splash out. Back on landing then reaches
                        // FromLandingBack instead of returning to splash.
                        addFragment("LandingFragment", LandingFragment.getCreator(), replaceCurrent = true)
                    }
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingToChangeBlang -> {
                    // The creator's result is cast to BaseFragment inside a new lambda so it fits
                    // addFragment's creator parameter.
                    addFragment("LandingChangeInterfaceLanguageFragment",
                        { LandingChangeInterfaceLanguageFragment.getCreator()() as BaseFragment },
                        animations = FragmentAnimations.SlideFromTop,
                    )
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingChangeInterfaceLanguageToSelected -> {
                    addFragment("ChangingInterfaceLanguageFragment",
                        ChangingInterfaceLanguageFragment.getCreator(),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingChangeInterfaceLanguageToNotSelected -> {
                    // Picking no language slides the picker back out, leaving landing on top.
                    popTopFragment(animations = FragmentAnimations.SlideOutToTop)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingToGetStarted -> {
                    // Stored here and read back at GoFromSetStudyReminderToNext, where
                    // USER_NOT_REGISTERED means the OnboardingFragment continues to its next step.
                    Prefs.put("onboarding.latest_onboarding_mode_name", OnboardingMode.USER_NOT_REGISTERED.name) // Setting to latest mode
                    addFragment("OnboardingFragment", OnboardingFragment.creator(OnboardingStep.CHOOSE_FLANG), animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingToSignIn -> {
                    addFragment("SignInFragment", SignInFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromChooseFlangToNext -> {
                    // Advances the OnboardingFragment already in the fragment manager, found by
                    // its tag, instead of adding a screen. It requires that fragment to be present
                    // and of that type.
                    activity.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.fragmentTag())
                        .let { it as? OnboardingFragment }!!.goToNextStep()
                } 
                // Keeping the same language just moves the existing OnboardingFragment on a step,
                // exactly like GoFromChooseFlangToNext.
                OnboardingFeatureControllerViewModel.Event.GoFromChooseBlangToNext -> {
                    logd { "OnboardingController: GoFromChooseBlangToNext - same language selected" }
                    activity.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.fragmentTag())
                        .let { it as? OnboardingFragment }!!.goToNextStep()
                }
                // A different language adds ChangingInterfaceLanguageFragment on top. That
                // fragment's own event, GoFromChangingInterfaceLanguageToNext, is decided below.
                OnboardingFeatureControllerViewModel.Event.GoFromChooseBlangToInterfaceLanguageChange -> {
                    logd { "OnboardingController: GoFromChooseBlangToInterfaceLanguageChange - different language selected" }
                    logd { "OnboardingController: Adding ChangingInterfaceLanguageFragment" }
                    addFragment("ChangingInterfaceLanguageFragment",
                        ChangingInterfaceLanguageFragment.getCreator(),
                        animations = FragmentAnimations.FallThrough
                    )
                    logd { "OnboardingController: ChangingInterfaceLanguageFragment added" }
                }
                // The exit depends on what lies directly under the top fragment. Example: Landing,
                // LandingChangeInterfaceLanguageFragment, ChangingInterfaceLanguageFragment gives
                // index 1 the picker, so the FromLandingToInterfaceLanguageChange action runs.
                // With OnboardingFragment under it, FromOnboardingToInterfaceLanguageChange runs
                // instead.
                OnboardingFeatureControllerViewModel.Event.GoFromChangingInterfaceLanguageToNext -> {
                    logd { "OnboardingController: GoFromChangingInterfaceLanguageToNext" }
                    // Предыдущий фрагмент в стеке (под верхним)
                    val previousFragment = getFragmentAt(1)
                    logd { "OnboardingController: Previous fragment (peekFragment(1)): ${previousFragment?.javaClass?.simpleName}" }
                    logd { "OnboardingController: Top fragment: ${getTopFragment()?.javaClass?.simpleName}" }
                    
                    if (previousFragment is LandingChangeInterfaceLanguageFragment) {
                        logd { "OnboardingController: Previous is LandingChangeInterfaceLanguageFragment, navigating FromLandingToInterfaceLanguageChange" }
                        navigateFromControllerForAction(FromLandingToInterfaceLanguageChange)
                    } else if (previousFragment is OnboardingFragment) {
                        logd { "OnboardingController: Previous is OnboardingFragment, navigating FromOnboardingToInterfaceLanguageChange" }
                        navigateFromControllerForAction(FromOnboardingToInterfaceLanguageChange)
                    } else {
                        // For any other fragment below, or none, nothing navigates and the case is
                        // only logged.
                        logd { "OnboardingController: WARNING - Previous fragment is ${previousFragment?.javaClass?.simpleName}, not expected type!" }
                        logd { "OnboardingController: This might cause green screen issue!" }
                    }
                }
                OnboardingFeatureControllerViewModel.Event.GoFromSignInToCompleteOnboarding -> {
                    // Save current mode when starting onboarding
                    Prefs.put("onboarding.latest_onboarding_mode_name", OnboardingMode.USER_ALREADY_REGISTERED.name) // Setting to latest mode
                    // Sign in is replaced by onboarding at CHOOSE_FLANG, the same first step as
                    // the unregistered path; only the stored mode differs.
                    addFragment("OnboardingFragment", OnboardingFragment.creator(OnboardingStep.CHOOSE_FLANG), replaceCurrent = true, animations = FragmentAnimations.FallThrough)
                }

                OnboardingFeatureControllerViewModel.Event.GoFromSetStudyReminderToNext -> {
                    // The stored mode name is parsed back to OnboardingMode.
                    // USER_ALREADY_REGISTERED replaces the current screen with the finishing
                    // screen. USER_NOT_REGISTERED advances the OnboardingFragment a step.
                    when(Prefs.get<String>("onboarding.latest_onboarding_mode_name")
                        .let { OnboardingMode.valueOf(it) }) {
                        OnboardingMode.USER_ALREADY_REGISTERED -> {
                            addFragment("OnboardingFinishingFragment", OnboardingFinishingFragment.creator(), replaceCurrent = true, animations = FragmentAnimations.FallThrough)
                        }
                        OnboardingMode.USER_NOT_REGISTERED -> {
                            activity.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.fragmentTag())
                                .let { it as? OnboardingFragment }!!.goToNextStep()
                        }
                    }
                }


                OnboardingFeatureControllerViewModel.Event.GoFromSignUpToSignIn -> {
                    addFragment("SignInFragment", SignInFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromSignUpToNextOnAccountCreated -> {
                    // After sign up, the flow reaches the same finishing screen as a registered
                    // user, replacing the current fragment.
                    addFragment("OnboardingFinishingFragment", OnboardingFinishingFragment.creator(), replaceCurrent = true, animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromSignInToNextOnSuccess -> {
                    // Sets the shared flag on PermissionNotificationHelper before leaving through
                    // the sign-in exit.
                    PermissionNotificationHelper.permissionGranted = true
                    navigateFromControllerForAction(FromSignInCompletedToNext)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromOnboardingFinishingToNext -> {
                    // Finishing is replaced, not stacked, so back cannot return to it.
                    addFragment("OnboardingAllSetUpFragment", OnboardingAllSetUpFragment.creator(), replaceCurrent = true, animations = FragmentAnimations.FadeIn)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromOnboardingAllSetUpToNext -> {
                    // Both checks must pass. Example: flag On but user null makes isFree() null,
                    // and null == true is false, so the flow leaves through
                    // FromOnboardingCompletedToNext.
                    if (featureFlags.getValue(FeatureFlag.OnboardingStartTrialShowScreen) == FeatureFlagValue.On
                        && userRepository.user?.isFree() == true) {
                        addFragment("StartTrialFragment", { StartTrialFragment.creator() as BaseFragment }, replaceCurrent = true, animations = FragmentAnimations.FadeIn)
                    } else {
                        navigateFromControllerForAction(FromOnboardingCompletedToNext)
                    }
                }
                OnboardingFeatureControllerViewModel.Event.GoFromOnboardingVideoToNext -> {
                    // Shares proceedAfterVideo with back presses on either video fragment, so
                    // finishing a video and backing out of it go the same way.
                    proceedAfterVideo()
                }
                OnboardingFeatureControllerViewModel.Event.GoFromOnboardingStartTrialToNext -> {
                    navigateFromControllerForAction(FromOnboardingCompletedToNext)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromOnboardingStartTrialToPricingFQA -> {
                    // Added on top of the trial screen rather than replacing it, so back pops to
                    // the trial screen.
                    addFragment("PricingFaqFragment", PricingFaqFragment.creator("onboarding", false), animations = FragmentAnimations.FallThrough)
                }
                is OnboardingFeatureControllerViewModel.Event.GoFromOnboardingToTerms -> {
                    // The one event handled here that carries data. Its url is passed to
                    // TermsFragment's creator.
                    addFragment("TermsFragment", TermsFragment.creator("onboarding", event.url),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                OnboardingFeatureControllerViewModel.Event.GoFromSignInToPasswordRecovery -> {
                    addFragment("PasswordRecoveryFragment", PasswordRecoveryFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromPasswordRecoverySendCodeToNext -> {
                    // Moves the PasswordRecoveryFragment found by tag to its next step in place.
                    // It requires that fragment in the fragment manager.
                    activity.supportFragmentManager.findFragmentByTag(PasswordRecoveryFragment::class.fragmentTag())
                        .let { it as? PasswordRecoveryFragment }!!.goToNextStep()
                }
                // Pops recovery, leaving the sign-in screen it was opened from on top.
                OnboardingFeatureControllerViewModel.Event.GoFromPasswordRecoveryToSignIn -> {
                    popTopFragment(animations = FragmentAnimations.FadeTowards)
                }
                OnboardingFeatureControllerViewModel.Event.GoToRequestFlang -> {
                    addFragment("RequestFlangFragment", RequestFlangFragment.creator, animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromRequestFlangToNext -> {
                    // Finishing the flang request stacks the blang request on top of it. Both are
                    // then removed by GoFromRequestBlangToNext.
                    addFragment("RequestBlangFragment", RequestBlangFragment.getCreator(), animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoToRequestBlang -> {
                    addFragment("RequestBlangFragment", RequestBlangFragment.getCreator(), animations = FragmentAnimations.FallThrough)
                }
                OnboardingFeatureControllerViewModel.Event.GoFromRequestBlangToNext -> {
                    // Pops the blang request, and also the flang request when that is the fragment
                    // now revealed. Example: Onboarding, RequestFlang, RequestBlang pops twice
                    // back to Onboarding, whereas Onboarding, RequestBlang pops once.
                    popTopFragment(true, animations = FragmentAnimations.FadeTowards)
                    if (getTopFragment() is RequestFlangFragment) {
                        popTopFragment(true, animations = FragmentAnimations.FadeTowards)
                    }
                }
                // Back is dispatched on the top fragment's type. A type not listed here, such as
                // the finishing, all-set-up or changing-language screens, ignores back.
                OnboardingFeatureControllerViewModel.Event.OnBackPressed -> {
                    val topFragment = getTopFragment()
                    if (topFragment is SplashFragment) {
                        navigateFromControllerForAction(FromSplashBack)
                    } else if (topFragment is LandingFragment) {
                        navigateFromControllerForAction(FromLandingBack)
                    } else if (topFragment is LandingChangeInterfaceLanguageFragment) {
                        popTopFragment(animations = FragmentAnimations.SlideOutToTop)
                    } else if (topFragment is SignInFragment) {
                        // When the feature was entered at sign in, back leaves through the same
                        // exit as a successful sign in. Otherwise it pops back to whatever was
                        // underneath.
                        if (startFrom == StartFrom.SIGN_IN) {
                            navigateFromControllerForAction(FromSignInCompletedToNext)
                        } else {
                            popTopFragment(animations = FragmentAnimations.FadeTowards)
                        }
                    } else if (topFragment is SignUpFragment) {
                        if (startFrom == StartFrom.SIGN_UP) {
                            // A sign-up start also leaves through the sign-in exit,
                            // FromSignInCompletedToNext, on back.
                            navigateFromControllerForAction(FromSignInCompletedToNext)
                        } else {
                            popTopFragment(animations = FragmentAnimations.FadeTowards)
                        }
                    } else if (topFragment is OnboardingFragment) {
                        // Steps back inside the fragment first. Only at its first step does back
                        // pop the whole fragment.
                        if (topFragment.canGoToPreviousStep()) {
                            topFragment.goToPreviousStep()
                        } else {
                            popTopFragment(animations = FragmentAnimations.FadeTowards)
                        }
                    } else if (topFragment is PasswordRecoveryFragment) {
                        if (topFragment.canGoBack()) {
                            topFragment.goToPreviousStep()
                        } else {
                            popTopFragment(animations = FragmentAnimations.FadeTowards)
                        }
                    } else if (topFragment is OnboardingVideoFragment0) {
                        // Back on a video counts as finishing it, going on to the trial screen or
                        // out of the feature.
                        proceedAfterVideo()
                    } else if (topFragment is OnboardingVideoFragment1) {
                        proceedAfterVideo()
                    } else if (topFragment is StartTrialFragment) {
                        // Back on the trial offer skips it and completes onboarding.
                        navigateFromControllerForAction(FromOnboardingCompletedToNext)
                    } else if (topFragment is RequestFlangFragment) {
                        popTopFragment(animations = FragmentAnimations.FadeTowards)
                    } else if (topFragment is RequestBlangFragment) {
                        popTopFragment(animations = FragmentAnimations.FadeTowards)
                    } else if (topFragment is PricingFaqFragment) {
                        popTopFragment(animations = FragmentAnimations.FadeTowards)
                    } else if (topFragment is TermsFragment) {
                        popTopFragment(animations = FragmentAnimations.FadeTowards)
                    }
                }
                OnboardingFeatureControllerViewModel.Event.GoFromLandingToReload -> {
                    navigateFromControllerForAction(FromLandingToReload)

                }
            }
        })
    }

    /**
     * Unregisters the billing module loaded in onReady.
     */
    override fun onDestroy() {
        super.onDestroy()
        unloadDiModule(billingModule)
    }

    /**
     * Unlike the all-set-up case, this checks only the feature flag and not whether the user is
     * free. A flag value of On always shows the trial screen, replacing the current fragment.
     */
    private fun proceedAfterVideo() {
        if (featureFlags.getValue(FeatureFlag.OnboardingStartTrialShowScreen) == FeatureFlagValue.On) {
            addFragment("StartTrialFragment", { StartTrialFragment.creator() as BaseFragment }, replaceCurrent = true, animations = FragmentAnimations.FadeIn)
        } else {
            navigateFromControllerForAction(FromOnboardingCompletedToNext)
        }
    }
}
