/*
 * Drives the classroom tab by deciding which fragment or popup sits on top of the classroom
 * container and by routing view-model events either to in-tab popups or to navigation out of the
 * tab. In onReady it tells StudyPopups the classroom opened and shows the one-time Premium nudge
 * left by a purchase ahead of any study popup. Otherwise it opens a study popup, or shows the
 * classroom and checks the second-day guest nudge, and then subscribes to viewModel.events. Each
 * popup's DI module is loaded just before its fragment is added and unloaded when that fragment is
 * popped or cleared, so load and unload calls must stay paired per popup type. Prefs flags make
 * each soft nudge one-shot, and the type of the top fragment selects what a back press does.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupCase
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupFragment
import com.dalrivan.speakly.features.classroom.core.di.classroomFeatureModule
import com.dalrivan.speakly.features.classroom.view.AchievementLEFragment
import com.dalrivan.speakly.features.classroom.view.AchievementLSFragment
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule as loadModule
import com.dalrivan.speakly.libraries.androidUtils.logBreadcrumb as log
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as unloadModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.core.speaklymodel.links
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoFragment
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.softNudges.SoftNudgesViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery.StreakRecoveryFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.SetStudyReminderFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.RateThisAppFragment
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsEvent
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.InviteFriendsFragment
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestonePopupFragment
import com.dalrivan.speakly.libraries.speaklyCore.FeatureTabController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getSpeaklyFragments
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.hideFragment
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.runTransaction
import com.dalrivan.speakly.libraries.speaklyCore.showFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromTabController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromTabControllerForAction
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArray
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module
import java.util.Calendar

/**
 * Constructor arguments are forwarded to FeatureTabController except transitionDuration, which
 * this class only exposes as a property.
 */
class ClassroomFeatureTabController(
    fragmentManager: FragmentManager,
    containerId: Int,
    val transitionDuration: Int,
    private val activity: AppCompatActivity
) : FeatureTabController(fragmentManager, containerId, activity) {

    /**
     * Created on first access by the closure, which receives this controller; because diModule
     * below reads it while the object is being constructed, the view model exists as soon as the
     * controller does.
     */
    val viewModel: ClassroomFeatureControllerViewModel by lazy(
        ClassroomFeatureTabControllerSpecialInlinedFeatureViewModelClosure(this)
    )

    /**
     * Built once at construction; the module getter below returns this same instance on every
     * call, so loading and unloading always refer to one object.
     */
    private val diModule = classroomFeatureModule(viewModel)
    override val module: Module get() = diModule

    /**
     * These three dependencies are resolved lazily, so nothing is looked up until the first method
     * that reads them runs.
     */
    private val studyPopups: StudyPopups by lazy(ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure(null))
    internal val featureFlags: FeatureFlags by lazy(ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure2(null))
    internal val userRepository: UserRepository by lazy(ClassroomFeatureTabControllerSpecialInlinedInjectDefaultClosure3(null))

    private fun checkAndShowPremiumSoftNudgeAfterPurchase() {
        // This is the onComeBack counterpart of the first branch in onReady, but unlike that
        // branch it does not ensure a ClassroomFragment exists before adding the nudge.
        val shouldShowPremiumNudge = Prefs.getBoolean("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", false)
        log("ClassroomFeatureTabController.checkAndShowPremiumSoftNudgeAfterPurchase() - shouldShowPremiumNudge: $shouldShowPremiumNudge")

        if (shouldShowPremiumNudge) {
            // Clearing the flag before adding the fragment makes the Premium nudge one-shot: a
            // second call, or the next onComeBack, reads false.
            Prefs.put("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", false)
            log("ClassroomFeatureTabController.checkAndShowPremiumSoftNudgeAfterPurchase() - flag cleared, showing Premium soft nudge")
            
            SoftNudgesViewModel.resetNudgePrefs()
            
            // The soft nudge module is loaded before addFragment so the new fragment can resolve
            // its dependencies; it is unloaded again by clearPopupFragments, by a back press on
            // the nudge, or by the register, sign-up and exit events.
            loadModule(viewModel.softNudgesModule)
            addFragment(
                "SaveProgressSoftNudgesFragment",
                SoftNudgesFragment.creator(
                    "classroom",
                    SoftNudgeVariant.Premium
                )
            )
        } else {
            log("ClassroomFeatureTabController.checkAndShowPremiumSoftNudgeAfterPurchase() - flag is false, not showing")
        }
    }
    
    /**
     * Shows the Default soft nudge once to a guest, on a calendar day later than the first one
     * recorded for them.
     */
    private fun showSecondDaySoftNudge() {
        // A missing user, or one whose isGuest is false or null, returns with nothing recorded.
        val user = userRepository.user ?: return
        
        if (user.isGuest != true) {
            return
        }
        
        val registrationTime = Prefs.getLong("PREF_GUEST_REGISTRATION_DATE", 0L)
        
        // Zero means no date is stored yet, so the first call for a guest only records the current
        // time and returns. The nudge can therefore appear at the earliest on a call made on a
        // later calendar day.
        if (registrationTime == 0L) {
            Prefs.put("PREF_GUEST_REGISTRATION_DATE", System.currentTimeMillis())
            return
        }
        
        val alreadyShown = Prefs.getBoolean("PREF_ON_SECOND_DAY_SOFT_NUDGE_SHOWN", false)
        
        if (alreadyShown) {
            return
        }
        
        val now = Calendar.getInstance()
        val registrationCal = Calendar.getInstance().apply {
            timeInMillis = registrationTime
        }
        
        // Days are compared by calendar date in the device's default time zone, not by elapsed
        // 24-hour periods.
        val daysSinceRegistration = now.get(Calendar.DAY_OF_YEAR) - registrationCal.get(Calendar.DAY_OF_YEAR)
        val yearsSinceRegistration = now.get(Calendar.YEAR) - registrationCal.get(Calendar.YEAR)
        
        // Example: registering on day 100 at 23:50 and checking on day 101 at 00:05 of the same
        // year gives 0 years and 1 day, so true after fifteen minutes. Registering on 31 December
        // and checking on 1 January gives 1 year, so true although the day difference is negative.
        // Registering and checking on the same day gives 0 and 0, so false.
        val isOnSecondDay = yearsSinceRegistration > 0 || (yearsSinceRegistration == 0 && daysSinceRegistration > 0)
        
        if (isOnSecondDay) {
            // The shown flag is set before the fragment is added, so the nudge is not repeated
            // even if it is dismissed at once.
            Prefs.put("PREF_ON_SECOND_DAY_SOFT_NUDGE_SHOWN", true)
            
            loadModule(viewModel.softNudgesModule)
            addFragment(
                "SaveProgressSoftNudgesFragment",
                SoftNudgesFragment.creator(
                    "classroom",
                    SoftNudgeVariant.Default
                )
            )
        }
    }

    /**
     * Remove all fragments except ClassroomFragment (i.e., popups, overlays, etc.)
     */
    private fun clearPopupFragments() {
        // Every fragment the manager tracks is taken, not only the top one, and every fragment
        // that is not a ClassroomFragment is removed.
        val topFragments = fragmentManager.getSpeaklyFragments()
        val fragmentsToRemove = topFragments.filter { it !is ClassroomFragment }
        
        // An empty list returns before any unload or transaction runs.
        if (fragmentsToRemove.isEmpty()) {
            return
        }
         
        log("ClassroomFeatureTabController.clearPopupFragments() - removing ${fragmentsToRemove.size} popup(s)")
        
        // Unload DI modules for popup fragments
        for (fragment in fragmentsToRemove) {
            // Modules are unloaded for the ten popup types that load one. Other non-classroom
            // fragments, such as LearningJourneyFragment or the achievement fragments, are removed
            // without an unload. A new popup type needs a branch here that matches the loadModule
            // call that opens it.
            when (fragment) {
                is SelectLevelPopupFragment -> {
                    unloadModule(viewModel.selectLevelPopupModule)
                }
                is RateThisAppFragment -> {
                    unloadModule(viewModel.rateThisAppModule)
                }
                is WordStatsInfoFragment -> {
                    unloadModule(viewModel.wordStatsInfoModule)
                }
                is StreakInfoFragment -> {
                    unloadModule(viewModel.streakInfoModule)
                }
                is PointsInfoFragment -> {
                    unloadModule(viewModel.pointsInfoModule)
                }
                is StreakRecoveryFragment -> {
                    unloadModule(viewModel.streakRecoveryModule)
                }
                is WordsMilestonePopupFragment -> {
                    unloadModule(viewModel.wordsMilestoneModule)
                }
                is InviteFriendsFragment -> {
                    unloadModule(viewModel.viralLoopsModule)
                }
                is SoftNudgesFragment -> {
                    unloadModule(viewModel.softNudgesModule)
                }
                is SetStudyReminderFragment -> {
                    unloadModule(viewModel.studyReminderModule)
                }
            }
        }
        
        // Remove popup fragments in a single transaction
        fragmentManager.runTransaction(
            ClassroomFeatureTabControllerClearPopupFragmentsClosure(fragmentsToRemove, topFragments)
        )
    }

    /**
     * Hides the ClassroomFragment if it is on top of the stack.
     */
    private fun popBackToClassroom() {
        // Nothing is removed from the stack, and if any other fragment is on top the call does
        // nothing.
        val topFragment = getTopFragment()
        if (topFragment is ClassroomFragment) {
            hideFragment(topFragment)
        }
    }

    /**
     * Open the next study popup for the classroom, if there is one.
     * Returns true if a popup was opened, false otherwise.
     */
    internal fun openStudyPopups(): Boolean {
        log("#LC openStudyPopups()")
        // StudyPopups is asked for one event at a time. Further popups are chained by calling this
        // again when the previous one is dismissed, as the back-press handler does for the rate,
        // milestone and invite popups.
        val event = studyPopups.getNextEventForClassroom()
        if (event == null) {
            return false
        }

        // In-tab popups first make sure a visible ClassroomFragment is on top, then load their
        // module and add the popup on it. The purchase and music popups instead hide the classroom
        // and leave the tab through navigation.
        when (event) {
            is StudyPopupsEvent.ShowRateThisAppPopup -> {
                showClassroomFragment()
                val module = viewModel.rateThisAppModule
                loadModule(module)
                addFragment(
                    "RateThisAppFragment",
                    RateThisAppFragment.getCreator()
                )
            }
            is StudyPopupsEvent.ShowWordsMilestonePopup -> {
                showClassroomFragment()
                val module = viewModel.wordsMilestoneModule
                loadModule(module)
                // The milestone popup needs the event's exercise to carry a sentenceNotification;
                // the non-null assertion throws otherwise.
                addFragment(
                    "WordsMilestonePopupFragment",
                    WordsMilestonePopupFragment.creator(
                        "classroom",
                        event.exercise.sentenceNotification!!
                    )
                )
            }
            is StudyPopupsEvent.ShowInviteFriendsPopup -> {
                showClassroomFragment()
                val module = viewModel.viralLoopsModule
                loadModule(module)
                addFragment(
                    "InviteFriendsFragment",
                    InviteFriendsFragment.creator(
                        "classroom",
                        hasForwardNavigation = true
                    ),
                    animations = FragmentAnimations.FallThrough
                )
            }
            is StudyPopupsEvent.ShowPurchasePopup -> {
                popBackToClassroom()
                navigateFromTabControllerForAction(FromClassroomToPurchasePopup)
            }
            is StudyPopupsEvent.ShowMusicRecommendationPopup -> {
                popBackToClassroom()
                navigateFromTabController(
                    FromClassroomToMusicRecommendation.toIntent(
                        event.exercise
                    )
                )
            }
            else -> {
                // Any event subtype not listed above throws, so a new StudyPopupsEvent kind must
                // get its own branch here.
                throw RuntimeException()
            }
        }

        // True is returned for every handled event, including the ones that navigate away, so
        // onReady and onComeBack then skip their own showClassroomFragment call.
        return true
    }

    /**
     * If the ClassroomFragment is on top, but hidden, then unhide it.
     * Otherwise, create it.
     */
    private fun showClassroomFragment() {
        // Only the top fragment is checked: a ClassroomFragment lower in the stack does not count,
        // and a new one is added on top of it.
        val f = getTopFragment()
        if (f is ClassroomFragment) {
            if (f.isHidden) {
                showFragment(f)
            }
        } else {
            val fragment = ClassroomFragment.creator()
            addFragment("ClassroomFragment", fragment)
        }
    }

    override fun onReady() {
        super.onReady()

        // StudyPopups is told the classroom opened before openStudyPopups below asks it for the
        // next event.
        studyPopups.onOpenClassroom()
        
        // Приоритет 1: Premium soft nudge после покупки (над всеми остальными попапами)
        val shouldShowPremiumNudge = Prefs.getBoolean("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", false)
        log("ClassroomFeatureTabController.onReady() - shouldShowPremiumNudge: $shouldShowPremiumNudge")
        
        // When the Premium nudge is shown, neither study popups nor the second-day nudge are
        // checked on this pass.
        if (shouldShowPremiumNudge) {
            Prefs.put("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", false)
            log("ClassroomFeatureTabController.onReady() - flag cleared, showing Premium soft nudge")
            
            SoftNudgesViewModel.resetNudgePrefs()
            
            // Create ClassroomFragment if needed for the popup
            showClassroomFragment()
            
            loadModule(viewModel.softNudgesModule)
            addFragment(
                "SaveProgressSoftNudgesFragment",
                SoftNudgesFragment.creator(
                    "classroom",
                    SoftNudgeVariant.Premium
                )
            )
        } else {
            log("ClassroomFeatureTabController.onReady() - no premium nudge to show, checking popups")
            // The classroom fragment and the second-day nudge are handled only when no study popup
            // opened, since every popup branch already shows the classroom or leaves the tab.
            val popupShopwn = openStudyPopups()
            if (!popupShopwn) {
                showClassroomFragment()
                showSecondDaySoftNudge()
            }
        }

        // Observation is tied to the activity's lifecycle rather than a fragment's and is
        // registered on each onReady call; every event passes through OnceObserver.
        viewModel.events.observe(
            activity,
            OnceObserver {
                when (it) {
                    ClassroomFeatureControllerViewModel.Event.GoFromClassroomToLearningJourney -> {
                        navigateFromTabControllerForAction(ToLearningJourney)
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoFromLevelsToClassroomChapter -> {

                    }
                    ClassroomFeatureControllerViewModel.Event.GoToStartStudyPopup -> {
                        // Opened for a first-time level choice; the module is unloaded when this
                        // popup is popped by a back press or cleared in onComeBack.
                        loadModule(viewModel.selectLevelPopupModule)
                        addFragment(
                            "SelectLevelPopupFragment",
                            { SelectLevelPopupFragment.createFactory(
                                "classroom",
                                "Classroom",
                                SelectLevelPopupCase.SetForTheFirstTime
                            )() as BaseFragment }
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToStudyArea -> {
                        navigateFromTabControllerForAction(FromClassroomToStudyArea)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToLevelTest -> {
                        navigateFromTabControllerForAction(FromClassroomToLevelTest)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToFlang -> {
                        navigateFromTabControllerForAction(FromClassroomToFlang)
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToMusicRecommendations -> {
                        navigateFromTabControllerForAction(FromClassroomToMusicRecommendations)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToDiscountSticky -> {
                        navigateFromTabControllerForAction(FromClassroomToPurchasePopup)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToDiscountStickyB2B -> {
                        navigateFromTabControllerForAction(FromClassroomGoToDiscountStickyB2B)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToDiscountStickyLiveCourse -> {
                        navigateFromTabControllerForAction(FromClassroomGoToDiscountStickyLiveCourse)
                    }
                    is ClassroomFeatureControllerViewModel.Event.FromClassroomGoToReviewMode -> {
                        navigateFromTabController(FromClassroomToReviewMode.toIntent(it.data))
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToLiveSituationsList -> {
                        navigateFromTabController(FromClassroomToLiveSituationList.toIntent(it.level!!, it.subLevel!!))
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToStartLiveSituation -> {
                        navigateFromTabController(FromClassroomToLiveSituation.toIntent(it.liveSituation))
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToListeningExercisesList -> {
                        navigateFromTabController(FromClassroomToListeningExerciseList.toIntent(it.level!!, it.subLevel!!))
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToStartListeningExercise -> {
                        // Free users go to the purchase popup instead of the exercise only while
                        // PremiumBlockStartLe is on; in every other case the exercise starts.
                        val user = userRepository.user!!
                        val isFree = user.isFree()
                        if (isFree && featureFlags.isOn(FeatureFlag.PremiumBlockStartLe)) {
                            navigateFromTabController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.ListeningExercise))
                        } else {
                            navigateFromTabController(FromClassroomToListeningExercise.toIntent(it.listeningExercise))
                        }
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToAchievementLS -> {
                        // The achievement fragments load no DI module, so a back press on them
                        // falls to the final else branch and pops them with FadeTowards.
                        addFragment(
                            "AchievementLSFragment",
                            AchievementLSFragment.creator(
                                it.chapter,
                                it.value
                            ),
                            animations = FragmentAnimations.FallThrough
                        )
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToAchievementLE -> {
                        addFragment(
                            "AchievementLEFragment",
                            AchievementLEFragment.newFactory(
                                it.chapter,
                                it.value
                            ),
                            animations = FragmentAnimations.FallThrough
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToWordStatsInfo -> {
                        loadModule(viewModel.wordStatsInfoModule)
                        // The origin is read before the info fragment is added, because afterwards
                        // the top would be the info fragment itself. Any top other than
                        // ClassroomFragment, not only LearningJourneyFragment, is reported as
                        // LearningJourney.
                        val from = if (getTopFragment() is ClassroomFragment) {
                            WordStatsInfoOpenedFrom.Classroom
                        } else {
                            WordStatsInfoOpenedFrom.LearningJourney
                        }
                        addFragment(
                            "WordStatsInfoFragment",
                            WordStatsInfoFragment.creator(
                                "classroom",
                                from
                            )
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToWordStatsInfoLearnMore -> {
                        // The link is taken from the user's current language, so each language can
                        // point to its own page.
                        val language = userRepository.language
                        val url = language.links.wordStatsInfo

                        navigateFromTabController(ToUrl.createIntent(url))
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToStreakInfo -> {
                        loadModule(viewModel.streakInfoModule)
                        addFragment(
                            "StreakInfoFragment",
                            StreakInfoFragment.creator("classroom")
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToPointsInfo -> {
                        loadModule(viewModel.pointsInfoModule)
                        addFragment(
                            "PointsInfoFragment",
                            PointsInfoFragment.creator("classroom")
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToStreakRecovery -> {
                        loadModule(viewModel.streakRecoveryModule)
                        addFragment(
                            "StreakRecoveryFragment",
                            StreakRecoveryFragment.creator
                        )
                    }
                    ClassroomFeatureControllerViewModel.Event.OnBackPressed -> {
                        // The type of the top fragment selects the back-press behaviour. Each
                        // popup branch pops the popup and then unloads the module that its opening
                        // code loaded.
                        val f = getTopFragment()
                        if (f is ClassroomFragment) {
                            val user = userRepository.user
                            val isGuest = user?.isGuest == true
                            val alreadyShown = Prefs.getBoolean("PREF_ON_EXIT_SOFT_NUDGE_SHOWN", false)
                            
                            // A guest's first back press from the classroom shows the exit nudge
                            // instead of leaving, and the flag limits this to one time. Later
                            // presses, non-guests and a null user pop the classroom.
                            if (isGuest && !alreadyShown) {
                                Prefs.put("PREF_ON_EXIT_SOFT_NUDGE_SHOWN", true)
                                
                                loadModule(viewModel.softNudgesModule)
                                addFragment(
                                    "SaveProgressSoftNudgesFragment",
                                    SoftNudgesFragment.creator(
                                        "classroom",
                                        SoftNudgeVariant.Default,
                                        true
                                    )
                                )
                            } else {
                                // onLastPopped gets a closure bound to this controller, to run
                                // once the popped fragment was the last one.
                                popTopFragment(
                                    animations = FragmentAnimations.FadeTowards,
                                    onLastPopped = ClassroomFeatureTabControllerOnReadyClosure1x1(this)
                                )
                            }
                        } else if (f is LearningJourneyFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.SlideOutToTop
                            )
                        } else if (f is SelectLevelPopupFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            // The module is unloaded only after the pop has been requested, so the
                            // popup is not left on the stack without its dependencies.
                            unloadModule(viewModel.selectLevelPopupModule)
                        } else if (f is RateThisAppFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.rateThisAppModule)
                            // Dismissing the rate, milestone or invite popup asks for the next
                            // study popup, so queued popups appear one after another.
                            openStudyPopups()
                        } else if (f is WordStatsInfoFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.wordStatsInfoModule)
                        } else if (f is StreakInfoFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.streakInfoModule)
                        } else if (f is PointsInfoFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.pointsInfoModule)
                        } else if (f is StreakRecoveryFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.streakRecoveryModule)
                        } else if (f is WordsMilestonePopupFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            )
                            unloadModule(viewModel.wordsMilestoneModule)
                            openStudyPopups()
                        } else if (f is InviteFriendsFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            )
                            unloadModule(viewModel.viralLoopsModule)
                            openStudyPopups()
                        } else if (f is SoftNudgesFragment) {
                            popTopFragment(
                                animations = FragmentAnimations.None
                            )
                            unloadModule(viewModel.softNudgesModule)
                        } else {
                            // Any other top fragment, including the achievement fragments, is
                            // popped with no module unloaded.
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards
                            )
                        }

                    }
                    ClassroomFeatureControllerViewModel.Event.GoToPurchasePopUp -> {
                        navigateFromTabController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo))
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToOtherProduct -> {
                        when (it.product) {
                            // Each product opens an external URL read from resources; OnlineTutor
                            // uses the first entry of a string array, and first() throws if that
                            // array is empty.
                            OtherProducts.OnlineTutor -> navigateFromTabController(ToUrl.createIntent(getStringArray(com.dalrivan.speakly.libraries.speaklyView.R.array.a).first()))
                            OtherProducts.JobPerk -> navigateFromTabController(ToUrl.createIntent(getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.e3)))
                            OtherProducts.GetMerch -> navigateFromTabController(ToUrl.createIntent(getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.C7)))
                            OtherProducts.JoinCommunity -> navigateFromTabController(ToUrl.createIntent(getStringRes(com.dalrivan.speakly.libraries.speaklyView.R.string.A7)))
                        }
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoToStudyReminders -> {
                        loadModule(viewModel.studyReminderModule)
                        addFragment(
                            "SetStudyReminderFragment",
                            SetStudyReminderFragment.creator("classroom", true),
                            animations = FragmentAnimations.FallThrough
                        )
                    }
                    is ClassroomFeatureControllerViewModel.Event.GoFromStudyReminder -> {
                        popTopFragment(
                            animations = FragmentAnimations.None
                        )
                        unloadModule(viewModel.studyReminderModule)
                        
                        // After the reminder popup is popped, the new top fragment is shown in
                        // case it was hidden; on an empty stack nothing happens.
                        val topFragment = getTopFragment()
                        topFragment?.let { showFragment(it) }
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToRegister -> {
                        // Register, sign-up and exit each pop the top fragment and unload the soft
                        // nudge module before leaving the tab, balancing the load done when a soft
                        // nudge was added.
                        popTopFragment(
                            animations = FragmentAnimations.None
                        )
                        unloadModule(viewModel.softNudgesModule)
                        navigateFromTabControllerForAction(FromClassroomToSignIn)
                    }
                    ClassroomFeatureControllerViewModel.Event.GoToSignUp -> {
                        popTopFragment(
                            animations = FragmentAnimations.None
                        )
                        unloadModule(viewModel.softNudgesModule)
                        navigateFromTabControllerForAction(FromClassroomToSignUp)
                    }
                    ClassroomFeatureControllerViewModel.Event.ExitApp -> {
                        popTopFragment(
                            animations = FragmentAnimations.None
                        )
                        unloadModule(viewModel.softNudgesModule)
                        navigateFromTabControllerForAction(FromClassroomBack)
                    }
                }
            }
        )
    }

    override fun onComeBack() {
        super.onComeBack()
        log("ClassroomFeatureTabController.onComeBack()")
        // Popups are cleared first, so the returning user starts from the bare classroom and the
        // Premium nudge and study popup added below are not removed straight away.
        clearPopupFragments()
        val topFragment = getTopFragment()
        if (topFragment is ClassroomFragment) {
            topFragment.reloadUserData()
        }
        
        checkAndShowPremiumSoftNudgeAfterPurchase()
        
        // Unlike in onReady, study popups are checked even when the Premium nudge was just added,
        // so a popup can be stacked on top of it, and the second-day nudge is not checked on this
        // path.
        val popupShopwn = openStudyPopups()
        if (!popupShopwn) {
            showClassroomFragment()
        }
    }
}
