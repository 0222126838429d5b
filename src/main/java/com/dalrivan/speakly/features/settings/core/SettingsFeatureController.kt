/*
 * Drives the settings flow inside a host activity. It first picks the opening settings screen from
 * the ViewModel's startFrom value. It then turns each event the ViewModel emits into one of three
 * things: a new fragment on the controller's stack, a pop, or a way out of the feature through an
 * intent or a named action. The ViewModel is the shared state: it is scoped to the controller
 * fragment, receives the activity's intent extras and supplies the DI modules this class loads.
 * Back presses arrive as an OnBackPressed event and go to the private onBackPressed, which picks
 * the exit animation from the screen being removed.
 */
package com.dalrivan.speakly.features.settings.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupCase
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupFragment
import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalCase
import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalFragment
import com.dalrivan.speakly.features.settings.core.di.settingsFeatureModule
import com.dalrivan.speakly.features.settings.view.AccountFragment
import com.dalrivan.speakly.features.settings.view.ChangeBlangFragment
import com.dalrivan.speakly.features.settings.view.DecidedToLeaveFragment
import com.dalrivan.speakly.features.settings.view.DeleteMyAccountFragment
import com.dalrivan.speakly.features.settings.view.DeletedAccountFeedbackFragment
import com.dalrivan.speakly.features.settings.view.LangsAndSubsFragment
import com.dalrivan.speakly.features.settings.view.SettingsMenuFragment
import com.dalrivan.speakly.features.settings.view.StudySettingsFragment
import com.dalrivan.speakly.features.settings.view.TimezonesFragment
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule as addModule
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as removeModule
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.SetStudyReminderFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusCase
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFragment
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.hasSingleFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArray
import com.dalrivan.speakly.libraries.speaklyView.pricefqa.PricingFaqFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

/**
 * Every screen added here passes its own class name as a string to addFragment, and several
 * screens share the SlideFromRight2, FallThrough and FadeTowards animations.
 */
class SettingsFeatureController(
    activity: AppCompatActivity,
    fragmentContainerId:Int
): FeatureController(activity, fragmentContainerId) {

    /**
     * Lazy, so the ViewModel is looked up only on first use, with the controller fragment as its
     * ViewModelStoreOwner. ViewModelProvider returns the same instance for that owner while it
     * lives, so a new controller keeps the existing ViewModel state and only overwrites arguments
     * with the current extras.
     */
    private val viewModelHolder = lazy {
        // Throws RuntimeException when no controller fragment is found, so the controller fragment
        // has to exist before the ViewModel is first read.
        val mainFragment = this.getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added")
        val vm = ViewModelProvider(mainFragment).get(SettingsFeatureControllerViewModel::class.java)
        vm.arguments = activity.intent.extras
        vm
    }
    val viewModel:SettingsFeatureControllerViewModel by viewModelHolder

    /**
     * Reading viewModel here forces the lazy holder above during construction. The controller
     * fragment must therefore be present when this controller is constructed, not just when
     * onReady runs.
     */
    override val diModule: Module = settingsFeatureModule(viewModel)
    private val userRepository: UserRepository by inject()

    /**
     * super.onReady runs first. The code then adds the root screen, loads the views module and
     * subscribes to navigation events, in that order. The event observer is bound to the
     * activity's lifecycle rather than to any fragment's.
     */
    override fun onReady() {
        super.onReady()

        val startFrom = viewModel.startFrom
        // Example: RootLanguagesAndSubs starts with LangsAndSubsFragment using FallThrough, while
        // the other three roots use addFragment's default animation. Any other startFrom value
        // adds no root screen, so the stack stays empty until an event adds one.
        when(startFrom){
            SettingsStartFrom.RootMenu -> {
                val settingsMenuFragment = SettingsMenuFragment.getCreator()
                addFragment("SettingsMenuFragment", settingsMenuFragment)
            }
            SettingsStartFrom.RootStudySettings -> {
                val studySettingsFragment = StudySettingsFragment.creator()
                addFragment("StudySettingsFragment", studySettingsFragment)
            }
            SettingsStartFrom.RootLanguagesAndSubs -> {
                val langsAndSubsFragment = LangsAndSubsFragment.creator
                addFragment("LangsAndSubsFragment", langsAndSubsFragment, animations = FragmentAnimations.FallThrough)
            }
            SettingsStartFrom.RootAccount -> {
                val accountFragment = AccountFragment.getCreator()
                addFragment("AccountFragment", accountFragment)
            }
            else -> {}
        }

        addModule(viewModel.viewsModule)

        viewModel.events.observe(activity, OnceObserver {
            when (it) {
                is SettingsFeatureControllerViewModel.Event.GoToMenu -> {
                    // Menu entries not matched below fall to else and do nothing.
                    when(it.menu){
                        SettingsMenu.StudySettings -> {
                            val studySettingsFragment = StudySettingsFragment.creator()
                            addFragment("StudySettingsFragment", studySettingsFragment,
                                animations = FragmentAnimations.SlideFromRight2
                            )
                        }
                        SettingsMenu.LanguagesAndSubs -> {
                            val langsAndSubsFragment = LangsAndSubsFragment.creator
                            addFragment("LangsAndSubsFragment", langsAndSubsFragment,
                                animations = FragmentAnimations.SlideFromRight2
                            )
                        }
                        SettingsMenu.ChangeLevel -> {
                            // The level popup's module is loaded before its factory is created. It
                            // is unloaded in onBackPressed, and only when the popup is the top
                            // fragment being popped.
                            addModule(viewModel.selectLevelPopupModule)
                            val selectLevelPopupFragment = SelectLevelPopupFragment.createFactory(
                                "settings",
                                "Settings",
                                SelectLevelPopupCase.Change
                            )
                            // The factory's result is cast to BaseFragment, so a factory returning
                            // any other fragment type throws ClassCastException when the fragment
                            // is created.
                            addFragment("SelectLevelPopupFragment", { selectLevelPopupFragment() as BaseFragment })
                        }
                        SettingsMenu.Account -> {
                            val accountFragment = AccountFragment.getCreator()
                            addFragment("AccountFragment", accountFragment,
                                animations = FragmentAnimations.SlideFromRight2
                            )
                        }
                        SettingsMenu.Support -> {
                            // Support does not touch the fragment stack. The lambda handed to
                            // openSupportChatScreen logs the chat view with OpenedFrom set to
                            // MainMenu.
                            Support.openSupportChatScreen {
                                Analytics.logEventWithPairs("View:Chat/Chat", "OpenedFrom" to "MainMenu")
                            }
                        }
                        else -> {}
                    }
                }
                is SettingsFeatureControllerViewModel.Event.GoToOtherProduct -> {
                    // Each external product opens a URL read from resources through a ToUrl
                    // intent. Products not listed do nothing.
                    when (it.product) {
                        OtherProducts.OnlineTutor -> {
                            // Only the first entry of the tutor URL array is used, and first()
                            // throws NoSuchElementException if that array is empty.
                            val baseUrl = getStringArray(R.array.online_tutor_urls).first()
                            navigateFromController(ToUrl.createIntent(baseUrl))
                        }
                        OtherProducts.JobPerk -> {
                            val baseUrl = getString(R.string.job_perk_url)
                            navigateFromController(ToUrl.createIntent(baseUrl))
                        }
                        OtherProducts.GetMerch -> {
                            val baseUrl = getString(R.string.merch_url)
                            navigateFromController(ToUrl.createIntent(baseUrl))
                        }
                        OtherProducts.JoinCommunity -> {
                            val baseUrl = getString(R.string.community_url)
                            navigateFromController(ToUrl.createIntent(baseUrl))
                        }
                        else -> {
                        }
                    }
                }
                SettingsFeatureControllerViewModel.Event.GoToSelectTimezone -> {
                    addFragment("TimezonesFragment", TimezonesFragment.creator,
                        animations = FragmentAnimations.SlideFromRight2
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToStudySettingsOnTimezoneUpdate -> {
                    // Pops the top screen first, then refreshes the timezone text on a
                    // StudySettingsFragment. The lookup searches the activity's support fragment
                    // manager, and the safe call skips the refresh when no such fragment is found
                    // there.
                    popTopFragment(animations = FragmentAnimations.SlideToRight)
                    val studySettingsFragment = this.activity.supportFragmentManager.fragments.filterIsInstance<StudySettingsFragment>().firstOrNull()
                    studySettingsFragment?.updateTimezoneText()
                }
                SettingsFeatureControllerViewModel.Event.GoToInterfaceLanguageChange -> {
                    // Named actions hand control to a transition defined outside this class,
                    // instead of pushing a fragment onto this controller's stack.
                    navigateFromControllerForAction(FromSettingsToInterfaceLanguageChange)
                }
                SettingsFeatureControllerViewModel.Event.GoToSubscriptionsSystemSettings -> {
                    // no action
                }
                SettingsFeatureControllerViewModel.Event.GoToPurchase -> {
                    navigateFromControllerForAction(FromSettingsToPurchase)
                }
                // GoToPurchase leaves through a named action, while this event opens the purchase
                // popup by intent with StudyArea as its origin.
                SettingsFeatureControllerViewModel.Event.GoToGoalPurchase -> {
                    navigateFromController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyArea))
                }
                SettingsFeatureControllerViewModel.Event.GoToChangeBlang -> {
                    val changeBlangFragment = ChangeBlangFragment.getCreator()
                    addFragment("ChangeBlangFragment", changeBlangFragment,
                        animations = FragmentAnimations.FallThrough
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToChangeDailyGoal -> {
                    val changeDailyGoalFragment = ChooseDailyGoalFragment.creator("settings", ChooseDailyGoalCase.ChangeInSettings)
                    addFragment("ChooseDailyGoalFragment", changeDailyGoalFragment)
                }
                SettingsFeatureControllerViewModel.Event.GoToStudyReminders -> {
                    // Loaded each time this event arrives, before the reminder fragment is
                    // created. The false passed to the creator is forwarded unchanged.
                    addModule(viewModel.studyReminderModule)
                    val reminderFragment = SetStudyReminderFragment.creator("settings", false)
                    addFragment("SetStudyReminderFragment", reminderFragment,
                        animations = FragmentAnimations.FallThrough
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToStartLevelTest -> {
                    navigateFromControllerForAction(FromSettingsToLevelTest)
                }
                SettingsFeatureControllerViewModel.Event.GoToLearningFocusSelection -> {
                    // Like the reminder case, the learning focus module is loaded on every event,
                    // before the fragment factory is built with the ChangeChoice case.
                    addModule(viewModel.learningFocusModule)
                    val learningFocusFragment = LearningFocusFragment.createFragmentFactory("settings", LearningFocusCase.ChangeChoice)
                    addFragment("LearningFocusFragment", learningFocusFragment)
                }
                SettingsFeatureControllerViewModel.Event.GoFromLearningFocusToBlockMakingChoice -> {
                    // Uses the same purchase popup as GoToGoalPurchase but with
                    // StudyAreaMakingChoice as its origin, so the two entry points stay distinct.
                    navigateFromController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyAreaMakingChoice))
                }
                SettingsFeatureControllerViewModel.Event.GoFromLearningFocusToContinue -> {
                    // Leaving learning focus pops the top fragment.
                    popTopFragment(animations = FragmentAnimations.FadeTowards)
                }
                SettingsFeatureControllerViewModel.Event.GoOnLogout -> {
                    navigateFromControllerForAction(FromSettingsOnLogout)
                }
                SettingsFeatureControllerViewModel.Event.GoToFaq -> {
                    addFragment("PricingFaqFragment", PricingFaqFragment.creator("settings", true),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                SettingsFeatureControllerViewModel.Event.OnBackPressed -> {
                    // Handled by the private onBackPressed below, the same path the controller
                    // uses for every back step. Popping the last screen through it leaves
                    // settings.
                    onBackPressed()
                }
                SettingsFeatureControllerViewModel.Event.GoToDeleteMyAccount -> {
                    addFragment("DeleteMyAccountFragment", DeleteMyAccountFragment.creator,
                        animations = FragmentAnimations.SlideFromRight2
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToDecidedToLeave -> {
                    addFragment("DecidedToLeaveFragment", DecidedToLeaveFragment.creator,
                        animations = FragmentAnimations.SlideFromRight2
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToDeletedAccountFeedback -> {
                    // FadeIn is used only for this post-deletion feedback screen. Every other
                    // added screen uses SlideFromRight2, FallThrough or the default.
                    addFragment("DeletedAccountFeedbackFragment", DeletedAccountFeedbackFragment.creator,
                        animations = FragmentAnimations.FadeIn
                    )
                }
                SettingsFeatureControllerViewModel.Event.GoToClassroom -> {
                    navigateFromControllerForAction(FromSettingsToClassroom)
                }
                SettingsFeatureControllerViewModel.Event.GoToSignIn -> {
                    navigateFromControllerForAction(FromSettingsToSignIn)
                }
                SettingsFeatureControllerViewModel.Event.GoToSignUp -> {
                    navigateFromControllerForAction(FromSettingsToSignUp)
                }
            }
        })
    }

    /**
     * This pops the top fragment, picking the exit animation from the fragment being removed.
     * Popping the last fragment runs onLastPopped, which leaves settings through FromSettingsBack.
     */
    private fun onBackPressed(){
        // Captured before popping, so the animation choice and the module removal below both refer
        // to the fragment being removed, not the one revealed.
        val topFragment = getTopFragment()
        popTopFragment(
            animations =
            when{
                // Checked first, so the last remaining screen always fades out whatever its type.
                // Example: StudySettingsFragment alone on the stack gives FadeTowards, while the
                // same fragment on top of SettingsMenuFragment gives SlideToRight.
                this.hasSingleFragment() ->
                    FragmentAnimations.FadeTowards
                topFragment is StudySettingsFragment ->
                    FragmentAnimations.SlideToRight
                topFragment is LangsAndSubsFragment ->
                    FragmentAnimations.SlideToRight
                topFragment is AccountFragment ->
                    FragmentAnimations.SlideToRight
                topFragment is TimezonesFragment ->
                    FragmentAnimations.SlideToRight
                topFragment is ChangeBlangFragment ->
                    FragmentAnimations.FadeTowards
                topFragment is ChooseDailyGoalFragment ->
                    FragmentAnimations.FadeTowards
                // The level popup is popped with no animation, unlike every other listed screen.
                topFragment is SelectLevelPopupFragment ->
                    FragmentAnimations.None
                topFragment is PricingFaqFragment ->
                    FragmentAnimations.FadeTowards
                topFragment is DeleteMyAccountFragment ->
                    FragmentAnimations.SlideToRight
                // This branch and else both give SlideToRight. Screens not listed, such as
                // SetStudyReminderFragment, LearningFocusFragment or
                // DeletedAccountFeedbackFragment, therefore slide right when popped.
                topFragment is DecidedToLeaveFragment ->
                    FragmentAnimations.SlideToRight
                else -> FragmentAnimations.SlideToRight
            },
            onLastPopped = {
                navigateFromControllerForAction(FromSettingsBack)
            }
        )
        // Also runs when the popup was the only fragment. In that case the popup is popped with
        // FadeTowards, yet its module is still unloaded, because this test uses the captured
        // topFragment rather than the animation branch.
        if (topFragment is SelectLevelPopupFragment){
            removeModule(this.viewModel.selectLevelPopupModule)
        }
    }

}
