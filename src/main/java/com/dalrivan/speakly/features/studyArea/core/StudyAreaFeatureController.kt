/*
 * Runs the study area screen. On ready it stacks the study area fragment, opens any saved
 * learning-focus case, may send a free user to the purchase popup, and then asks the study popups
 * for a first event. After that, every user action arrives as an event from the controller's view
 * model. Each event is handled by adding an overlay fragment, navigating away, or popping the top
 * fragment. Most overlays load a DI module before they are added, and the back branch for that
 * fragment type unloads it. On back, the fragment type currently on top decides what happens.
 */
package com.dalrivan.speakly.features.studyArea.core

import androidx.appcompat.app.AppCompatActivity

import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalCase
import com.dalrivan.libraries.miniFeatures.studySettings.ChooseDailyGoalFragment
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.studyArea.core.StudyAreaFeatureControllerViewModel.Event.*
import com.dalrivan.speakly.features.studyArea.core.di.studyAreaFeatureModule
import com.dalrivan.speakly.features.studyArea.view.StudyAreaFragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryDialogFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalInfoFragment
import com.dalrivan.speakly.core.speaklymodel.links
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups.SalesPopups
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal.WeekGoalInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusCase
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFeature
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusFragment
import com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.MyAiTutorFragment
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsEvent
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.InviteFriendsFragment
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestonePopupFragment
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * onReady and onComeBack are the hooks overridden from FeatureController. Fragments added here are
 * placed through the stack helpers in the container identified by containerId.
 */
class StudyAreaFeatureController(
    activity: AppCompatActivity,
    containerId: Int,
) : FeatureController(activity, containerId) {

    /**
     * The view model is taken from the controller fragment, so it shares that fragment's
     * ViewModelProvider scope. If the fragment is not present when this lazy first runs, it
     * throws.
     */
    val viewModel: StudyAreaFeatureControllerViewModel by lazy {
        val fragment = getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added")
        // The activity's intent extras are copied into the view model only once, when the lazy
        // value is first computed.
        ViewModelProvider(fragment).get(StudyAreaFeatureControllerViewModel::class.java).also { it.arguments = activity.intent.extras }
    }

    /**
     * Passing viewModel here reads the lazy value while the controller is being constructed, so
     * the controller fragment must already exist at that point.
     */
    override val diModule = studyAreaFeatureModule(viewModel)
    /**
     * These Koin lookups are deferred until first use, which is after onReady has begun.
     */
    private val featureFlags by lazy { getKoin().get<FeatureFlags>() }
    private val userRepository by lazy { getKoin().get<UserRepository>() }
    private val studyPopups by lazy { getKoin().get<StudyPopups>() }
    private val learningFocusFeature by lazy { getKoin().get<LearningFocusFeature>() }

    /**
     * When the ClassroomLearningFocus flag is on, this shows the learning focus screen for lfc.
     * When the flag is off, no screen appears; instead it records MULTIPLE_CHOICE as the choice
     * and refreshes the speaking card preferences.
     */
    private fun openLearningFocus(lfc: LearningFocusCase) {
        if (featureFlags.isOn(FeatureFlag.ClassroomLearningFocus)) {
            // Only the first-choice case arms the flag that resumeStudyArea later reads.
            if (lfc == LearningFocusCase.MakeFirstChoice) {
                learningFocusFeature.setOpened(true)
            }

            addFragment(
                LEARNING_FOCUS_TAG,
                LearningFocusFragment.createFragmentFactory(LEARNING_FOCUS_FROM, lfc),
                popVisible = false
            )
        } else {
            // Mark that default choice is made
            learningFocusFeature.selectChoice(LearningFocusChoice.MULTIPLE_CHOICE)
            // This call lets the view model pick up the default choice that was just stored.
            viewModel.updateSpeakingCardPreferences()
        }
    }

    /**
     * Runs when the learning focus screen closes, either through Continue or through back in the
     * ChangeChoice case. Both fragments must be on the stack, or the !! operators throw. It
     * reloads the current exercise only when needed, then pops the learning focus screen.
     */
    private fun resumeStudyArea() {
        val learningFocusFragment =
            activity.supportFragmentManager.findFragmentByPrefixedTag<LearningFocusFragment>(
                LEARNING_FOCUS_TAG
            )!!
        val studyAreaFragment =
            activity.supportFragmentManager.findFragmentByPrefixedTag<StudyAreaFragment>(
                STUDY_AREA_TAG
            )!!
        // The choice is read before popToClassroom pops the learning focus fragment further down.
        val choiceMade = learningFocusFragment.viewModel.hasChoiceChanged()

        // Example: in the ChangeChoice case with no change and an initialized study area, nothing
        // is reloaded. In the MakeFirstChoice case, a reload happens only if the study area has
        // not loaded yet.
        if (learningFocusFragment.viewModel.case == LearningFocusCase.ChangeChoice) {
            if (choiceMade) {
                // Choice changed -- refresh
                studyAreaFragment.viewModel.reloadCurrentExercise()
            } else {
                if (!studyAreaFragment.viewModel.isInitialized) {
                    // On first load -- refresh, but already has fresh data -- do not refresh
                    studyAreaFragment.viewModel.reloadCurrentExercise()
                }
            }
        } else {
            if (!studyAreaFragment.viewModel.isInitialized) {
                // On first load -- refresh, but already has fresh data -- do not refresh
                studyAreaFragment.viewModel.reloadCurrentExercise()
            }
        }

        // At this point the top fragment is the learning focus screen, so this pop removes it.
        popToClassroom()

        // The first-day-goal flag (written by setOpened, read back as isAutoClose) is set only for
        // the MakeFirstChoice case, so FirstDayGoalInfo appears once after the first learning-focus
        // choice. The flag is then cleared so later resumes skip it.
        if (learningFocusFeature.isAutoClose) {
            // The module is loaded before the fragment is added. The FirstDayGoalInfoFragment back
            // branch unloads it.
            loadDiModule(viewModel.firstDayGoalInfoModule)
            addFragment(
                "FirstDayGoalInfoFragment",
                FirstDayGoalInfoFragment.creator,
                popVisible = false
            )
            learningFocusFeature.setOpened(false)
        }
    }

    /**
     * Returns true only for a free user who has reached the daily goal while the
     * PremiumBlockStudyArea flag is on. For example, a free user with dailyGoalReached but the
     * flag off gives false. Both user and, for free users, studyProgress must be non-null, or the
     * !! operators throw.
     */
    private fun isStudyAreaBlocked(): Boolean {
        val user = userRepository.user!!
        if (user.isFree()) {
            val studyProgress = userRepository.studyProgress!!
            return studyProgress.dailyGoalReached &&
                featureFlags.isOn(FeatureFlag.PremiumBlockStudyArea)
        }
        return false
    }

    /**
     * A null event means no popup is pending, so nothing happens. Otherwise the request is logged
     * to Timber when Logger is enabled and always added as a Sentry breadcrumb. The event then
     * either opens an overlay with its DI module or navigates out of the study area.
     */
    private fun showStudyPopups(event: StudyPopupsEvent?) {
        event ?: return

        val message = "#LC openStudyPopups($event)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- $message")
        Sentry.addBreadcrumb(breadcrumb)

        when (event) {
            is StudyPopupsEvent.ShowSalesPopup -> {
                // The sales popup case is read at the moment of showing, not taken from the event.
                val spc = SalesPopups.getCurrentCase()
                navigateFromController(FromStudyAreaToSalesPopup.buildIntent(spc))
            }
            is StudyPopupsEvent.ShowWordsMilestonePopup -> {
                loadDiModule(viewModel.wordsMilestoneModule)
                addFragment(
                    "WordsMilestonePopupFragment",
                    WordsMilestonePopupFragment.creator(
                        FROM,
                        event.exercise.sentenceNotification!!
                    )
                )
            }
            is StudyPopupsEvent.ShowInviteFriendsPopup -> {
                loadDiModule(this.viewModel.viralLoopsModule)
                addFragment(
                    "InviteFriendsFragment",
                    InviteFriendsFragment.creator(
                        FROM,
                        hasForwardNavigation = true
                    ),
                    animations = FragmentAnimations.FallThrough
                )
            }
            is StudyPopupsEvent.ShowMusicRecommendationPopup -> {
                navigateFromController(
                    FromStudyAreaToMusicRecommendation.buildIntent(event.exercise)
                )
            }
            is StudyPopupsEvent.ShowNewLS -> {
                navigateFromController(
                    FromStudyAreaToLiveSituation.buildIntent(event.exercise)
                )
            }
            is StudyPopupsEvent.ShowNewLE -> {
                navigateFromController(
                    FromStudyAreaToListeningExercise.buildIntent(event.exercise)
                )
            }
            else -> {
                // Any StudyPopupsEvent subtype not listed above ends here and throws.
                throw RuntimeException()
            }
        }
    }

    /**
     * Pops the top fragment with a fade. It passes an empty first callback and a block that
     * navigates to the classroom; when each of them runs is decided by popTopFragment.
     */
    private fun popToClassroom() {
        popTopFragment(true, FragmentAnimations.FadeTowards, { _, _ -> }) {
            navigateFromControllerForAction(
                ToClassroom,
            )
        }
    }

    /**
     * Order matters here. The study area fragment goes on first. The learning focus module is
     * loaded before openSavedLearningFocus may add its fragment. The study popups are asked for an
     * event only after the purchase popup check.
     */
    override fun onReady() {
        super.onReady()

        addFragment(
            STUDY_AREA_TAG,
            StudyAreaFragment.creator,
            animations = FragmentAnimations.FallThrough
        )

        // Load LearningFocus module
        loadDiModule(viewModel.learningFocusModule)

        // Auto open LearningFocus
        learningFocusFeature.onOpenStudyArea()
        // The feature is told the study area opened before its saved case is read.
        openSavedLearningFocus()

        // Open PurchasePopup (free case only)
        if (isStudyAreaBlocked()) {
            navigateFromController(
                ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyArea)
            )
        }

        // Open StudyPopups after PurchasePopup
        studyPopups.onOpenStudyArea()
        showStudyPopups(studyPopups.getNextEventForStartStudy())

        // Events are observed with the activity as lifecycle owner. Every branch below either adds
        // an overlay, navigates, or pops the stack.
        viewModel.events.observe(
            activity,
            OnceObserver { event ->
                when (event) {
                    OnInitialDataLoaded -> {
                        // If learning focus is on top, the reload is left to resumeStudyArea,
                        // which reloads an uninitialized study area when that screen closes.
                        val fragment = getTopFragment()
                        if (fragment is LearningFocusFragment) {
                            // Do nothing
                        } else {
                            val studyAreaFragment =
                                activity.supportFragmentManager
                                    .findFragmentByPrefixedTag<StudyAreaFragment>(
                                        STUDY_AREA_TAG
                                    )!!
                            studyAreaFragment.viewModel.reloadCurrentExercise()
                        }
                    }
                    GoToUpsellOnExerciseExpired -> {
                        // Nothing to do
                    }
                    GoToMyResults -> {
                        navigateFromControllerForAction(
                            FromStudyAreaToMyResults
                        )
                    }
                    GoToPointsInfo -> {
                        loadDiModule(viewModel.pointsInfoModule)
                        addFragment(
                            "PointsInfoFragment",
                            PointsInfoFragment.creator(FROM),
                            popVisible = false
                        )
                    }
                    GoToWordsInfo -> {
                        loadDiModule(viewModel.wordStatsInfoModule)
                        addFragment(
                            "WordStatsInfoFragment",
                            WordStatsInfoFragment.creator(
                                FROM,
                                WordStatsInfoOpenedFrom.StudyArea
                            ),
                            popVisible = false
                        )
                    }
                    // Opens the word stats page from the links of the user's current language.
                    GoToWordStatsInfoLearnMore -> {
                        navigateFromController(
                            ToUrl.createIntent(
                                userRepository.language.links.wordStatsInfo
                            )
                        )
                    }
                    GoToStreakInfo -> {
                        loadDiModule(viewModel.streakInfoModule)
                        addFragment(
                            "StreakInfoFragment",
                            StreakInfoFragment.creator(FROM),
                            popVisible = false
                        )
                    }
                    // Opening with ChangeChoice does not arm the first-day-goal flag. Closing this
                    // screen goes through resumeStudyArea, which reloads only if the choice
                    // changed or the study area has not loaded yet.
                    GoToChangeLearningFocus -> {
                        addFragment(
                            LEARNING_FOCUS_TAG,
                            LearningFocusFragment.createFragmentFactory(
                                LEARNING_FOCUS_FROM,
                                LearningFocusCase.ChangeChoice
                            ),
                            popVisible = false
                        )
                    }
                    // This uses the same tag as GoToFirstDailyGoalSelection. The two differ only
                    // in the ChooseDailyGoalCase passed and in the animation.
                    GoToChangeDailyGoal -> {
                        addFragment(
                            "ChooseDailyGoalFragment",
                            ChooseDailyGoalFragment.creator(
                                CHOOSE_DAILY_GOAL_FROM,
                                ChooseDailyGoalCase.WhileStudying
                            ),
                            popVisible = false
                        )
                    }
                    GoToFirstDailyGoalSelection -> {
                        addFragment(
                            "ChooseDailyGoalFragment",
                            ChooseDailyGoalFragment.creator(
                                CHOOSE_DAILY_GOAL_FROM,
                                ChooseDailyGoalCase.AfterDailyGoal
                            ),
                            animations = FragmentAnimations.FallThrough
                        )
                    }
                    GoToPurchasePopUp -> {
                        navigateFromController(
                            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyArea)
                        )
                    }
                    GoToClassroom -> {
                        navigateFromControllerForAction(
                            FromStudyAreaOnDailyGoalReached
                        )
                    }
                    is OnNewExercise -> {
                        // A true newExercise shows the daily summary and possibly the soft nudge.
                        // Otherwise the next study popup for a new exercise, if any, is shown.
                        if (event.newExercise) {
                            // Open DailySummary Popup
                            loadDiModule(viewModel.dailySummaryModule)
                            addFragment(
                                "DailySummaryDialogFragment",
                                DailySummaryDialogFragment.createFactory(FROM),
                                popVisible = false
                            )
                            // Show ProgressSoftNudges
                            val isGuest = userRepository.user?.isGuest == true
                            // The !! assumes Prefs yields a value for this key even before
                            // anything was stored under it.
                            val alreadyShown = Prefs.get<Boolean>(PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN)!!
                            if (isGuest && !alreadyShown) {
                                // The flag is stored before the nudge is added, so a guest sees it
                                // at most once. The nudge sits above the daily summary, which
                                // GoToRegister and GoToSignUp rely on.
                                Prefs.put(PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN, true)
                                loadDiModule(viewModel.softNudgesModule)
                                addFragment(
                                    "SaveProgressSoftNudgesFragment",
                                    SoftNudgesFragment.creator(
                                        SOFT_NUDGE_FROM,
                                        SoftNudgeVariant.Default
                                    ),
                                    popVisible = false
                                )
                            }
                        } else {
                            showStudyPopups(studyPopups.getNextEventForNewExercise())
                        }
                    }
                    GoFromLearningFocusToContinue -> {
                        // Continuing from learning focus closes it and may show the first-day goal
                        // info.
                        resumeStudyArea()
                    }
                    GoFromLearningFocusToBlockMakingChoice -> {
                        navigateFromController(
                            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyAreaMakingChoice)
                        )
                    }
                    GoFromSpeakCardToBlockRecording -> {
                        navigateFromController(
                            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyAreaRecording)
                        )
                    }
                    is GoToMyAiTutor -> {
                        loadDiModule(viewModel.myAiTutorModule)
                        addFragment(
                            "MyAiTutorFragment",
                            MyAiTutorFragment.creator(
                                event.cardId,
                            ),
                            animations = FragmentAnimations.FallThrough
                        )
                    }
                    // Common
                    OnBackPressed -> {
                        // Back acts on whichever fragment is on top, and each overlay branch
                        // unloads the module its opener loaded.
                        val currentFragment = getTopFragment()
                        when (currentFragment) {
                            is LearningFocusFragment -> {
                                when (currentFragment.viewModel.case) {
                                    // Only a change of choice returns to the study area. Back from
                                    // the first-choice screen leaves the study area entirely.
                                    LearningFocusCase.ChangeChoice -> resumeStudyArea()
                                    else -> {
                                        navigateFromControllerForAction(
                                            FromStudyAreaBack
                                        )
                                    }
                                }
                            }
                            is WordsMilestonePopupFragment -> {
                                popTopFragment(true, FragmentAnimations.FadeTowards)
                                unloadDiModule(viewModel.wordsMilestoneModule)
                                // After a popup closes, the next pending new-exercise popup is
                                // shown. This chains the queue one popup per back press.
                                showStudyPopups(studyPopups.getNextEventForNewExercise())
                            }
                            is InviteFriendsFragment -> {
                                popTopFragment(true, FragmentAnimations.FadeTowards)
                                unloadDiModule(viewModel.viralLoopsModule)
                                showStudyPopups(studyPopups.getNextEventForNewExercise())
                            }
                            is PointsInfoFragment -> {
                                popTopFragment(true, FragmentAnimations.None)
                                unloadDiModule(viewModel.pointsInfoModule)
                            }
                            is StreakInfoFragment -> {
                                popTopFragment(true, FragmentAnimations.None)
                                unloadDiModule(viewModel.streakInfoModule)
                            }
                            is WordStatsInfoFragment -> {
                                popTopFragment(true, FragmentAnimations.None)
                                unloadDiModule(viewModel.wordStatsInfoModule)
                            }
                            is SoftNudgesFragment -> {
                                popTopFragment(true, FragmentAnimations.None)
                                unloadDiModule(viewModel.softNudgesModule)
                            }
                            is DailySummaryDialogFragment -> {
                                popTopFragment(true, FragmentAnimations.None)
                                unloadDiModule(viewModel.dailySummaryModule)
                                // Closing the daily summary is where a free user who just hit the
                                // goal is sent to the purchase popup.
                                if (isStudyAreaBlocked()) {
                                    navigateFromController(
                                        ToPurchasePopup.createIntent(
                                            PurchasePopupOpenedFrom.StudyArea
                                        )
                                    )
                                }
                            }
                            is FirstDayGoalInfoFragment -> {
                                popTopFragment(true, FragmentAnimations.FadeTowards)
                                unloadDiModule(viewModel.firstDayGoalInfoModule)
                            }
                            is MyAiTutorFragment -> {
                                popTopFragment(true, FragmentAnimations.FadeTowards)
                                unloadDiModule(viewModel.myAiTutorModule)
                            }
                            else -> {
                                // Nothing recognised is on top, which means the study area itself,
                                // so back leaves for the classroom.
                                popToClassroom()
                            }
                        }
                    }
                    GoToPurchasePopUpFromStreak -> {
                        navigateFromController(
                            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo)
                        )
                    }
                    GoToWeekGoalInfo -> {
                        // The top fragment is popped without animation before the week goal info
                        // is shown.
                        popTopFragment(animations = FragmentAnimations.None)
                        // Open fragment
                        WeekGoalInfoFragment()
                            .show(
                                activity.supportFragmentManager,
                                "WeekGoalInfoFragment"
                            )
                    }
                    GoToRegister -> {
                        // The soft nudge is on top when Register is pressed, so it is popped
                        // first.
                        popTopFragment(true, FragmentAnimations.None)
                        unloadDiModule(viewModel.softNudgesModule)

                        // If Register button pressed in DailySummary
                        if (getTopFragment() is DailySummaryDialogFragment) {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadDiModule(viewModel.dailySummaryModule)
                        }

                        navigateFromControllerForAction(
                            FromStudyAreaToSignIn
                        )
                    }
                    GoToSignUp -> {
                        // This mirrors GoToRegister but leads to sign-up.
                        popTopFragment(true, FragmentAnimations.None)
                        unloadDiModule(viewModel.softNudgesModule)

                        // If SignUp button pressed in DailySummary
                        if (getTopFragment() is DailySummaryDialogFragment) {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadDiModule(viewModel.dailySummaryModule)
                        }

                        navigateFromControllerForAction(
                            FromStudyAreaToSignUp
                        )
                    }
                    ExitApp -> {
                        // This closes the soft nudge and navigates straight to the classroom
                        // action, without going through popToClassroom.
                        popTopFragment(true, FragmentAnimations.None)
                        unloadDiModule(viewModel.softNudgesModule)
                        navigateFromControllerForAction(
                            ToClassroom
                        )
                    }
                    GoToPurchasePopUpFromMyAiTutor -> {
                        navigateFromController(
                            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StudyAreaAiTutor)
                        )
                    }
                }
            }
        )
    }

    /**
     * A null case means no learning focus screen is pending, so nothing opens.
     */
    private fun openSavedLearningFocus() {
        val lfc = learningFocusFeature.getCase()
        if (lfc != null) {
            openLearningFocus(lfc)
        }
    }

    /**
     * On return to this controller, any saved learning focus is reopened and at most one popup is
     * shown.
     */
    override fun onComeBack() {
        super.onComeBack()
        openSavedLearningFocus()
        // The new-exercise event takes priority. The start-study event is used only when the
        // new-exercise queue returns null.
        showStudyPopups(
            studyPopups.getNextEventForNewExercise() ?: studyPopups.getNextEventForStartStudy()
        )
    }

    companion object {
        /**
         * FROM is passed as the origin to every overlay opened here. The two tags are the prefixes
         * later used to look fragments up with findFragmentByPrefixedTag.
         */
        const val FROM = "study_area"
        const val STUDY_AREA_TAG = "StudyAreaFragment"
        const val LEARNING_FOCUS_FROM = FROM
        const val LEARNING_FOCUS_TAG = "LearningFocusFragment"
        const val SOFT_NUDGE_FROM = FROM
        const val CHOOSE_DAILY_GOAL_FROM = FROM
        /**
         * This is the Prefs key recording that the guest soft nudge after a new exercise has been
         * shown.
         */
        private const val PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN = "PREF_ON_DAILY_GOAL_SOFT_NUDGE_SHOWN"
    }
}
