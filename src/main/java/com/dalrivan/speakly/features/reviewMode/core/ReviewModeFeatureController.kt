/*
 * Runs the review mode screen inside its host activity. When ready, it resets two preferences and
 * adds the flashcard or listening review fragment that matches the review type. It sends free
 * users to the purchase popup when the premium block flag is on. It then turns each view model
 * event into a fragment push, a dialog or a navigation action. State is shared through one view
 * model scoped to the controller fragment, which also holds the DI modules that are loaded for the
 * info screens and unloaded again when back pops them.
 */
package com.dalrivan.speakly.features.reviewMode.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.reviewMode.core.di.reviewModeFeatureModule as createReviewModeFeatureModule
import com.dalrivan.speakly.features.reviewMode.repository.R
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeFragment
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeSelectLevelFragment
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeSettingsDialog
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeSettingsFragment
import com.dalrivan.speakly.features.reviewMode.view.listening_review.ListeningReviewFragment
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeAutoMoveOption
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule as loadModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as unloadModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryDialogFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class ReviewModeFeatureController(activity: AppCompatActivity, containerId: Int) :
    FeatureController(activity, containerId) {

    /**
     * Resolved through the controller fragment, so the same instance is returned while that
     * fragment lives. On first access the activity's intent extras are copied into it, replacing
     * whatever arguments a reused instance held. Throws if the controller fragment is not attached
     * yet.
     */
    val viewModel: ReviewModeFeatureControllerViewModel by lazy {
        val fragment = getControllerFragment()
        if (fragment != null) {
            val vm = ViewModelProvider(fragment).get(ReviewModeFeatureControllerViewModel::class.java)
            vm.arguments = this.activity.intent.extras
            return@lazy vm
        } else {
            throw RuntimeException("FeatureControllerFragment not added")
        }
    }

    /**
     * Built while the controller is constructed, so it forces the lazy view model above at that
     * moment. The controller fragment must therefore already be attached when this class is
     * instantiated, or construction throws.
     */
    private val _module = createReviewModeFeatureModule(viewModel)
    override val diModule: Module
        get() = _module

    /**
     * Both are looked up in Koin on first use, so Koin must be started before onReady reads them.
     */
    private val featureFlags: FeatureFlags by lazy { getKoin().get<FeatureFlags>() }
    private val userRepository: UserRepository by lazy { getKoin().get<UserRepository>() }

    override fun onReady() {
        super.onReady()

        // Runs before the review fragment is added, so the preference values are already written
        // when that fragment is created.
        initPrefs()

        // Both review types use the tag "ReviewModeFragment". Any other type adds no fragment, and
        // the events below are still observed.
        when (viewModel.data.reviewModeParams.type) {
            ReviewType.FLASHCARDS -> {
                addFragment(
                    "ReviewModeFragment",
                    ReviewModeFragment.creator(
                        viewModel.openedFrom,
                        viewModel.data
                    )
                )
            }
            ReviewType.LISTENING -> {
                addFragment(
                    "ReviewModeFragment",
                    ListeningReviewFragment.newCreator(
                        viewModel.openedFrom,
                        viewModel.data
                    )
                )
            }
            else -> {}
        }

        // The !! throws if the repository holds no user, so onReady expects a user to be present.
        val user = userRepository.user!!

        // Free users are sent to the purchase popup when review mode is a premium feature
        if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockReviewMode)) {
            // The review fragment is added before this check, so it is already in the container
            // when the popup is opened.
            navigateFromController(
                ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.ReviewMode)
            )
        }


        // Observed with the activity as lifecycle owner, so events are no longer delivered once
        // the activity is destroyed.
        viewModel.events.observe(activity, OnceObserver {
            when (it) {
                ReviewModeFeatureControllerViewModel.Event.GoToSettings -> {
                    // Shown as a dialog through the activity's fragment manager rather than
                    // through addFragment into the controller's container.
                    ReviewModeSettingsDialog().let { d ->
                        d.show(activity.supportFragmentManager, d.tag)
                    }
                }
                ReviewModeFeatureControllerViewModel.Event.GoToClassroom -> {
                    navigateFromControllerForAction(FromReviewModeToClassroom)
                }
                ReviewModeFeatureControllerViewModel.Event.GoToStudyArea -> {
                    navigateFromControllerForAction(FromReviewModeToStudyArea)
                }
                ReviewModeFeatureControllerViewModel.Event.GoToSelectLevel -> {
                    // Slides in from the bottom, and the back branch below pops it with the
                    // matching SlideOutToBottom.
                    addFragment(
                        "ReviewModeSelectLevelFragment",
                        ReviewModeSelectLevelFragment.creator(viewModel.data),
                        animations = FragmentAnimations.SlideFromBottom
                    )
                }
                is ReviewModeFeatureControllerViewModel.Event.GoToReviewMode -> {
                    // Starts review mode again with the data carried by the event, passed in the
                    // intent through FromReviewModeToReviewMode.
                    navigateFromController(FromReviewModeToReviewMode.toIntent(it.data))
                }
                ReviewModeFeatureControllerViewModel.Event.GoToDailySummary -> {
                    // The module is loaded before the fragment is added, so its bindings exist
                    // when the fragment is created. The back branch unloads it after popping.
                    loadModule(viewModel.dailySummaryModule)
                    // popVisible = false keeps the review screen visible under the dialog.
                    addFragment(
                        "DailySummaryDialogFragment",
                        DailySummaryDialogFragment.createFactory("review_mode"),
                        popVisible = false
                    )
                }
                // Uses the same load-then-add order as the daily summary, with the matching unload
                // in the back branch.
                ReviewModeFeatureControllerViewModel.Event.GoToPointsInfo -> {
                    loadModule(viewModel.pointsInfoModule)
                    addFragment(
                        "PointsInfoFragment",
                        PointsInfoFragment.creator("review_mode"),
                        popVisible = false
                    )
                }
                ReviewModeFeatureControllerViewModel.Event.GoToStreakInfo -> {
                    loadModule(viewModel.streakInfoModule)
                    addFragment(
                        "StreakInfoFragment",
                        StreakInfoFragment.creator("review_mode"),
                        popVisible = false
                    )
                }
                // Only the type of the top fragment decides the action. If it is none of the
                // listed types, this branch does nothing.
                ReviewModeFeatureControllerViewModel.Event.OnBackPressed -> {
                    val fragment = getTopFragment()
                    when (fragment) {
                        is ReviewModeSettingsFragment -> {
                            // Settings and level selection slide out to the bottom and stay within
                            // review mode.
                            popTopFragment(animations = FragmentAnimations.SlideOutToBottom)
                        }
                        is ReviewModeSelectLevelFragment -> {
                            popTopFragment(animations = FragmentAnimations.SlideOutToBottom)
                        }
                        is PointsInfoFragment -> {
                            // Popped before its module is unloaded, so the fragment has left the
                            // stack when its bindings are removed.
                            popTopFragment(true, FragmentAnimations.None)
                            unloadModule(viewModel.pointsInfoModule)
                        }
                        is StreakInfoFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadModule(viewModel.streakInfoModule)
                        }
                        is DailySummaryDialogFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadModule(viewModel.dailySummaryModule)
                        }
                        is ReviewModeFragment -> {
                            // A review screen is popped with no animation, and the trailing block
                            // then runs the back action that leaves review mode.
                            popTopFragment(animations = FragmentAnimations.None) {
                                navigateFromControllerForAction(FromReviewModeBack)
                            }
                        }
                        is ListeningReviewFragment -> {
                            popTopFragment(animations = FragmentAnimations.None) {
                                navigateFromControllerForAction(FromReviewModeBack)
                            }
                        }
                    }
                }
                // Passes StreakInfo to the popup as its source, unlike the ReviewMode source used
                // in onReady.
                ReviewModeFeatureControllerViewModel.Event.GoToPurchasePopUp -> {
                    navigateFromController(
                        ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo)
                    )
                }
            }
        })
    }

    /**
     * Called on every onReady, so both values overwrite whatever was stored before. The keyboard
     * auto-show preference becomes true, and the auto-move preference returns to
     * ReviewModeAutoMoveOption.DEFAULT.
     */
    private fun initPrefs() {
        Prefs.putById(R.string.auto_show_keyboard_in_word_input_mode_preference, true)
        Prefs.putById(R.string.auto_move_on_level_completed_preference, ReviewModeAutoMoveOption.DEFAULT.prefValue)
    }
}
