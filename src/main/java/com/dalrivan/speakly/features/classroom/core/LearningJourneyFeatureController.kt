package com.dalrivan.speakly.features.classroom.core

import androidx.appcompat.app.AppCompatActivity
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupCase
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupFragment
import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.classroom.core.di.createFeatureModule
import com.dalrivan.speakly.features.classroom.view.AchievementLEFragment
import com.dalrivan.speakly.features.classroom.view.AchievementLSFragment
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.loadModule
import com.dalrivan.speakly.libraries.androidUtils.unloadModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.links.getSpeaklyLanguageLinks
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery.StreakRecoveryFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.RateThisAppFragment
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopups
import com.dalrivan.speakly.libraries.miniFeatures.studyPopups.StudyPopupsEvent
import com.dalrivan.speakly.libraries.miniFeatures.viralLoops.InviteFriendsFragment
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.WordsMilestonePopupFragment
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.dismissTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.hideFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.showFragment
import com.dalrivan.speakly.libraries.speaklyCore.topFragment
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArrayRes
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.module.Module
import timber.log.Timber

class LearningJourneyFeatureController(
  activity: AppCompatActivity,
  containerId: Int,
) : FeatureController(activity, containerId) {

  /**
   * The view model is created lazily but is needed immediately by diModule, which forces it on
   * construction.
   */
  val viewModel: ClassroomFeatureControllerViewModel by lazy(
    LearningJourneyFeatureControllerSpecialInlinedFeatureViewModelClosure(this)
  )

  override val diModule: Module = createFeatureModule(viewModel)

  internal val featureFlags: FeatureFlags by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure(null))
  internal val userRepository: UserRepository by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure2(null))
  private val studyPopups: StudyPopups by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure3(null))

  override fun onReady() {
    super.onReady()

    addFragment(
      "LearningJourneyFragment",
      LearningJourneyFragment.newFactory(),
      animations = FragmentAnimations.SlideFromTop2,
    )

    // OnceObserver handles each event once, so replayed LiveData values on re-subscription do not
    // repeat navigation.
    viewModel.events.observe(activity, OnceObserver { event ->
      when (event) {
        Event.GoFromClassroomToLearningJourney -> {
          navigateFromController(ToLearningJourney)
        }
        is Event.GoFromLevelsToClassroomChapter -> {

        }
        Event.GoToStartStudyPopup -> {
          // Each popup's DI module is loaded before its fragment is added, and unloaded on back
          // press after the fragment is dismissed, so the module lives exactly as long as the
          // popup.
          loadModule(viewModel.selectLevelPopupModule)
          addFragment(
            "SelectLevelPopupFragment",
            SelectLevelPopupFragment.newFactory(
              screenName = "classroom",
              source = "Classroom",
              case = SelectLevelPopupCase.SetForTheFirstTime,
            ),
            hidePrevious = false,
          )
        }
        Event.GoToStudyArea -> {
          navigateFromController(FromClassroomToStudyArea)
        }
        Event.GoToLevelTest -> {
          navigateFromController(FromClassroomToLevelTest)
        }
        Event.GoToFlang -> {
          navigateFromController(FromClassroomToFlang)
        }
        Event.GoToDiscountSticky -> {
          navigateFromController(FromClassroomToPurchasePopup)
        }
        Event.GoToDiscountStickyB2B -> {
          navigateFromController(FromClassroomGoToDiscountStickyB2B)
        }
        Event.GoToDiscountStickyLiveCourse -> {
          navigateFromController(FromClassroomGoToDiscountStickyLiveCourse)
        }
        is Event.FromClassroomGoToReviewMode -> {
          navigateFromControllerForAction(FromClassroomToReviewMode.create(event.data))
        }
        is Event.GoToMusicRecommendations -> {
          navigateFromController(FromClassroomToMusicRecommendations)
        }
        is Event.GoToLiveSituationsList -> {
          navigateFromControllerForAction(FromClassroomToLiveSituationList.create(event.level, event.subLevel))
        }
        is Event.GoToStartLiveSituation -> {
          navigateFromControllerForAction(FromClassroomToLiveSituation.create(event.liveSituation))
        }
        is Event.GoToListeningExercisesList -> {
          navigateFromControllerForAction(FromClassroomToListeningExerciseList.create(event.level, event.subLevel))
        }
        is Event.GoToStartListeningExercise -> {
          // Asserts a logged-in user; a null user throws here instead of opening the exercise.
          val user = userRepository.getUser()!!
          // Only free users are sent to the purchase popup, and only while the flag is on;
          // everyone else starts the exercise.
          if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockStartLe)) {
            navigateFromControllerForAction(
              ToPurchasePopup.create(PurchasePopupOpenedFrom.ListeningExercise)
            )
          } else {
            navigateFromControllerForAction(
              FromClassroomToListeningExercise.create(event.listeningExercise)
            )
          }
        }
        is Event.GoToAchievementLS -> {
          addFragment(
            "AchievementLSFragment",
            AchievementLSFragment.newFactory(event.chapter, event.value),
            animations = FragmentAnimations.FallThrough,
          )
        }
        is Event.GoToAchievementLE -> {
          addFragment(
            "AchievementLEFragment",
            AchievementLEFragment.newFactory(event.chapter, event.value),
            animations = FragmentAnimations.FallThrough,
          )
        }
        Event.GoToWordStatsInfo -> {
          loadModule(viewModel.wordStatsInfoModule)
          // The opened-from value depends on which screen is on top at the moment of the event, so
          // it must be read before the info fragment is added.
          val openedFrom = if (topFragment is ClassroomFragment) WordStatsInfoOpenedFrom.Classroom else WordStatsInfoOpenedFrom.LearningJourney
          addFragment(
            "WordStatsInfoFragment",
            WordStatsInfoFragment.newFactory(screenName = "classroom", openedFrom = openedFrom),
            hidePrevious = false,
          )
        }
        Event.GoToWordStatsInfoLearnMore -> {
          navigateFromControllerForAction(ToUrl.create(getSpeaklyLanguageLinks(userRepository.getLanguage()).url))
        }
        Event.GoToStreakInfo -> {
          loadModule(viewModel.streakInfoModule)
          addFragment(
            "StreakInfoFragment",
            StreakInfoFragment.newFactory("classroom"),
            hidePrevious = false,
          )
        }
        Event.GoToPointsInfo -> {
          loadModule(viewModel.pointsInfoModule)
          addFragment(
            "PointsInfoFragment",
            PointsInfoFragment.newFactory("classroom"),
            hidePrevious = false,
          )
        }
        Event.GoToStreakRecovery -> {
          loadModule(viewModel.streakRecoveryModule)
          addFragment(
            "StreakRecoveryFragment",
            StreakRecoveryFragment.newFactory(),
            hidePrevious = false,
          )
        }
        Event.OnBackPressed -> {
          // Back handling branches on the top fragment type; order matters only in that the else
          // branch catches every fragment not listed.
          val topFragment = topFragment
          when (topFragment) {
            is ClassroomFragment -> dismissTopFragment(
              true,
              animations = FragmentAnimations.FadeTowards,
              onDismissed = LearningJourneyFeatureControllerOnReadyClosure1x1(this),
            )
            is LearningJourneyFragment -> navigateFromController(ToClassroom)
            is SelectLevelPopupFragment -> {
              // The fragment is dismissed before its module is unloaded so it no longer depends on
              // that module when it goes away.
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.selectLevelPopupModule)
            }
            is RateThisAppFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.rateThisAppModule)
              // Dismissing one study popup triggers the next pending one, if any.
              openStudyPopups()
            }
            is WordStatsInfoFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.wordStatsInfoModule)
            }
            is StreakInfoFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.streakInfoModule)
            }
            is PointsInfoFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.pointsInfoModule)
            }
            is StreakRecoveryFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.streakRecoveryModule)
            }
            is WordsMilestonePopupFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.FadeTowards)
              unloadModule(viewModel.wordsMilestoneModule)
              openStudyPopups()
            }
            is InviteFriendsFragment -> {
              dismissTopFragment(true, animations = FragmentAnimations.FadeTowards)
              unloadModule(viewModel.viralLoopsModule)
              openStudyPopups()
            }
            else -> {
              dismissTopFragment(true, animations = FragmentAnimations.FadeTowards)
            }
          }
        }
        Event.GoToPurchasePopUp -> {
          navigateFromControllerForAction(
            ToPurchasePopup.create(PurchasePopupOpenedFrom.StreakInfo)
          )
        }
        is Event.GoToOtherProduct -> {
          when (event.product) {
            OtherProducts.OnlineTutor ->
              navigateFromControllerForAction(
                ToUrl.create(getStringArrayRes(R.array.onlineTutorUrls).first())
              )
            OtherProducts.JobPerk ->
              navigateFromControllerForAction(
                ToUrl.create(getStringRes(R.string.careersUrl))
              )
            OtherProducts.GetMerch ->
              navigateFromControllerForAction(
                ToUrl.create(getStringRes(R.string.Shop_Url_Clean)),
              )
            OtherProducts.JoinCommunity ->
              navigateFromControllerForAction(
                ToUrl.create(getStringRes(R.string.blogUrl)),
              )
            else -> {
            }
          }
        }
        is Event.GoToStudyReminders -> {
        }
        is Event.GoFromStudyReminder -> {
        }
        Event.GoToRegister -> {

        }
        Event.GoToSignUp -> {

        }
        Event.ExitApp -> {

        }
      }
    })
  }

  /**
   * Called after a study popup is dismissed by back press, so popups are shown one after another:
   * each dismissal asks for the next event until none remains.
   */
  internal fun openStudyPopups(): Boolean {
    if (Logger.isEnabled) {
      Timber.d("${describeSource()}: #LC openStudyPopups()")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- #LC openStudyPopups()")
    Sentry.addBreadcrumb(breadcrumb)


    // Returns false without touching the fragment stack when there is no pending popup; true means
    // a popup or navigation was started.
    val studyPopupsEvent = studyPopups.getNextEventForClassroom() ?: return false
    when (studyPopupsEvent) {
      is StudyPopupsEvent.ShowRateThisAppPopup -> {
        // The in-place popups are added over the classroom screen without hiding it, so the
        // classroom fragment must be visible or created first.
        showClassroomFragment()
        loadModule(viewModel.rateThisAppModule)
        addFragment(
          "RateThisAppFragment",
          RateThisAppFragment.newFactory(),
          hidePrevious = false,
        )
      }
      is StudyPopupsEvent.ShowWordsMilestonePopup -> {
        showClassroomFragment()
        loadModule(viewModel.wordsMilestoneModule)
        addFragment(
          "WordsMilestonePopupFragment",
          WordsMilestonePopupFragment.newFactory(
            screenName = "classroom",
            notification = studyPopupsEvent.exercise.sentenceNotification!!,
          ),
        )
      }
      is StudyPopupsEvent.ShowInviteFriendsPopup -> {
        showClassroomFragment()
        loadModule(viewModel.viralLoopsModule)
        addFragment(
          "InviteFriendsFragment",
          InviteFriendsFragment.newFactory("classroom", isFullScreenPopup = true),
          animations = FragmentAnimations.FallThrough,
        )
      }
      is StudyPopupsEvent.ShowPurchasePopup -> {
        // Navigations that leave this controller hide the classroom fragment first, so it does not
        // remain visible under the next screen.
        removeClassroomFragment()
        navigateFromController(FromClassroomToPurchasePopup)
      }
      is StudyPopupsEvent.ShowMusicRecommendationPopup -> {
        removeClassroomFragment()
        navigateFromControllerForAction(FromClassroomToMusicRecommendation.create(studyPopupsEvent.exercise))
      }
    }
    return true
  }

  /**
   * Only hides when the classroom fragment is on top; with any other fragment on top this does
   * nothing.
   */
  private fun removeClassroomFragment() {
    val fragment = topFragment
    if (fragment is ClassroomFragment) {
      hideFragment(fragment)
    }
  }

  /**
   * Reuses the classroom fragment if it is already on top; otherwise a new one is added above the
   * current top.
   */
  private fun showClassroomFragment() {
    val fragment = topFragment
    if (fragment is ClassroomFragment) {
      showFragment(fragment)
    } else {
      addFragment(
        "ClassroomFragment",
        ClassroomFragment.newFactory(),
      )
    }
  }
}
