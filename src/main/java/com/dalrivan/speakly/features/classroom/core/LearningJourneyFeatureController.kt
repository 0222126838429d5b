/*
 * Hosts the learning-journey screen inside an activity container and turns view-model events into
 * fragment changes or navigation to other screens. onReady pushes LearningJourneyFragment and then
 * observes viewModel.events. Each event either loads a popup's DI module and adds its fragment, or
 * hands off to navigateFromController or navigateFromControllerForAction. Back presses are routed
 * by the type of the top fragment, which is popped and has its module unloaded, so every
 * loadModule call for a popup is paired with an unloadModule call in the back-press branch.
 * openStudyPopups asks StudyPopups for the next popup and, for popups shown in place, first makes
 * sure a ClassroomFragment is on top.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.appcompat.app.AppCompatActivity
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupCase
import com.dalrivan.libraries.miniFeatures.selectLevelPopup.SelectLevelPopupFragment
import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.classroom.core.di.classroomFeatureModule
import com.dalrivan.speakly.features.classroom.view.AchievementLEFragment
import com.dalrivan.speakly.features.classroom.view.AchievementLSFragment
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment
import com.dalrivan.speakly.features.classroom.view.LearningJourneyFragment
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule as loadModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule as unloadModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.core.speaklymodel.links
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
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.hideFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.showFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringArray
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseFragment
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
   * The lazy delegate gets this controller through its closure. Reading viewModel in the diModule
   * initializer below runs the delegate, so the view model is created while the controller is
   * being constructed, not later in onReady.
   */
  val viewModel: ClassroomFeatureControllerViewModel by lazy(
    LearningJourneyFeatureControllerSpecialInlinedFeatureViewModelClosure(this)
  )

  /**
   * Built from the view model instance, so the feature module and this controller work with the
   * same object.
   */
  override val diModule: Module = classroomFeatureModule(viewModel)

  /**
   * These three dependencies are resolved only on first read, each closure given null.
   * featureFlags and userRepository are read only by event branches; studyPopups is read only by
   * openStudyPopups.
   */
  internal val featureFlags: FeatureFlags by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure(null))
  internal val userRepository: UserRepository by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure2(null))
  private val studyPopups: StudyPopups by lazy(LearningJourneyFeatureControllerSpecialInlinedInjectDefaultClosure3(null))

  override fun onReady() {
    super.onReady()

    // The journey fragment is the base of this controller's stack. Back-press handling does not
    // pop it; it navigates to the classroom instead.
    addFragment(
      "LearningJourneyFragment",
      LearningJourneyFragment.creator,
      animations = FragmentAnimations.SlideFromTop2,
    )

    // Observation is bound to the activity's lifecycle rather than to any fragment, so events keep
    // arriving while popups replace the top fragment.
    viewModel.events.observe(activity, OnceObserver { event ->
      when (event) {
        Event.GoFromClassroomToLearningJourney -> {
          navigateFromControllerForAction(ToLearningJourney)
        }
        is Event.GoFromLevelsToClassroomChapter -> {

        }
        Event.GoToStartStudyPopup -> {
          // The popup's module is loaded before its fragment is added. It is unloaded only in the
          // SelectLevelPopupFragment back-press branch.
          loadModule(viewModel.selectLevelPopupModule)
          // The lambda runs the factory returned by createFactory and casts the result to
          // BaseFragment. A fragment of any other type throws ClassCastException here.
          addFragment(
            "SelectLevelPopupFragment",
            { SelectLevelPopupFragment.createFactory(
              "classroom",
              "Classroom",
              SelectLevelPopupCase.SetForTheFirstTime,
            )() as BaseFragment },
            popVisible = false,
          )
        }
        Event.GoToStudyArea -> {
          navigateFromControllerForAction(FromClassroomToStudyArea)
        }
        Event.GoToLevelTest -> {
          navigateFromControllerForAction(FromClassroomToLevelTest)
        }
        Event.GoToFlang -> {
          navigateFromControllerForAction(FromClassroomToFlang)
        }
        Event.GoToDiscountSticky -> {
          navigateFromControllerForAction(FromClassroomToPurchasePopup)
        }
        Event.GoToDiscountStickyB2B -> {
          navigateFromControllerForAction(FromClassroomGoToDiscountStickyB2B)
        }
        Event.GoToDiscountStickyLiveCourse -> {
          navigateFromControllerForAction(FromClassroomGoToDiscountStickyLiveCourse)
        }
        is Event.FromClassroomGoToReviewMode -> {
          // Events that carry data build an intent through the destination's toIntent and use
          // navigateFromController. Events without data use navigateFromControllerForAction with a
          // fixed destination.
          navigateFromController(FromClassroomToReviewMode.toIntent(event.data))
        }
        is Event.GoToMusicRecommendations -> {
          navigateFromControllerForAction(FromClassroomToMusicRecommendations)
        }
        is Event.GoToLiveSituationsList -> {
          // level and subLevel are force-unwrapped, so a null in either throws
          // NullPointerException before any navigation happens.
          navigateFromController(FromClassroomToLiveSituationList.toIntent(event.level!!, event.subLevel!!))
        }
        is Event.GoToStartLiveSituation -> {
          navigateFromController(FromClassroomToLiveSituation.toIntent(event.liveSituation))
        }
        is Event.GoToListeningExercisesList -> {
          navigateFromController(FromClassroomToListeningExerciseList.toIntent(event.level!!, event.subLevel!!))
        }
        is Event.GoToStartListeningExercise -> {
          // The user is force-unwrapped. A free user is sent to the purchase popup, tagged
          // ListeningExercise, only while PremiumBlockStartLe is on. For example, a free user with
          // the flag off, or a non-free user, starts the exercise directly.
          val user = userRepository.user!!
          if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockStartLe)) {
            navigateFromController(
              ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.ListeningExercise)
            )
          } else {
            navigateFromController(
              FromClassroomToListeningExercise.toIntent(event.listeningExercise)
            )
          }
        }
        is Event.GoToAchievementLS -> {
          // Achievement fragments load no module, so they fall through to the generic back-press
          // branch.
          addFragment(
            "AchievementLSFragment",
            AchievementLSFragment.creator(event.chapter, event.value),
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
          // openedFrom must be computed before addFragment, because afterwards the info fragment
          // is on top. A ClassroomFragment on top gives Classroom; any other top fragment, such as
          // LearningJourneyFragment, gives LearningJourney.
          val openedFrom = if (getTopFragment() is ClassroomFragment) WordStatsInfoOpenedFrom.Classroom else WordStatsInfoOpenedFrom.LearningJourney
          addFragment(
            "WordStatsInfoFragment",
            WordStatsInfoFragment.creator("classroom", openedFrom),
            popVisible = false,
          )
        }
        Event.GoToWordStatsInfoLearnMore -> {
          // The link comes from the user's current language, so each language can open its own
          // page.
          navigateFromController(ToUrl.createIntent(userRepository.language.links.wordStatsInfo))
        }
        Event.GoToStreakInfo -> {
          loadModule(viewModel.streakInfoModule)
          addFragment(
            "StreakInfoFragment",
            StreakInfoFragment.creator("classroom"),
            popVisible = false,
          )
        }
        Event.GoToPointsInfo -> {
          loadModule(viewModel.pointsInfoModule)
          addFragment(
            "PointsInfoFragment",
            PointsInfoFragment.creator("classroom"),
            popVisible = false,
          )
        }
        Event.GoToStreakRecovery -> {
          loadModule(viewModel.streakRecoveryModule)
          addFragment(
            "StreakRecoveryFragment",
            StreakRecoveryFragment.creator,
            popVisible = false,
          )
        }
        Event.OnBackPressed -> {
          // Back handling depends entirely on the runtime type of the top fragment. Each popup
          // type closes its own module here, matching the load done when it was opened.
          val topFragment = getTopFragment()
          when (topFragment) {
            is ClassroomFragment -> popTopFragment(
              true,
              animations = FragmentAnimations.FadeTowards,
              onLastPopped = LearningJourneyFeatureControllerOnReadyClosure1x1(this),
            )
            is LearningJourneyFragment -> navigateFromControllerForAction(ToClassroom)
            is SelectLevelPopupFragment -> {
              // Popups close without animation, while the full-screen fragments below use
              // FadeTowards.
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.selectLevelPopupModule)
            }
            is RateThisAppFragment -> {
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.rateThisAppModule)
              // Closing the rate-this-app popup asks for the next study popup, so in-place popups
              // can follow one another.
              openStudyPopups()
            }
            is WordStatsInfoFragment -> {
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.wordStatsInfoModule)
            }
            is StreakInfoFragment -> {
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.streakInfoModule)
            }
            is PointsInfoFragment -> {
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.pointsInfoModule)
            }
            is StreakRecoveryFragment -> {
              popTopFragment(true, animations = FragmentAnimations.None)
              unloadModule(viewModel.streakRecoveryModule)
            }
            is WordsMilestonePopupFragment -> {
              // Like rate-this-app, closing this popup unloads its module and then asks for the
              // next study popup.
              popTopFragment(true, animations = FragmentAnimations.FadeTowards)
              unloadModule(viewModel.wordsMilestoneModule)
              openStudyPopups()
            }
            is InviteFriendsFragment -> {
              popTopFragment(true, animations = FragmentAnimations.FadeTowards)
              unloadModule(viewModel.viralLoopsModule)
              openStudyPopups()
            }
            else -> {
              // Achievement fragments and any other unlisted type are only popped; no module is
              // unloaded for them.
              popTopFragment(true, animations = FragmentAnimations.FadeTowards)
            }
          }
        }
        // This path always tags the purchase popup as opened from StreakInfo, whichever screen
        // sent the event.
        Event.GoToPurchasePopUp -> {
          navigateFromController(
            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo)
          )
        }
        is Event.GoToOtherProduct -> {
          // Each supported product maps to one URL resource. For OnlineTutor, only the first entry
          // of onlineTutorUrls is used, and first() throws NoSuchElementException if that array is
          // empty. Any other product does nothing.
          when (event.product) {
            OtherProducts.OnlineTutor ->
              navigateFromController(
                ToUrl.createIntent(getStringArray(R.array.onlineTutorUrls).first())
              )
            OtherProducts.JobPerk ->
              navigateFromController(
                ToUrl.createIntent(getStringRes(R.string.careersUrl))
              )
            OtherProducts.GetMerch ->
              navigateFromController(
                ToUrl.createIntent(getStringRes(R.string.Shop_Url_Clean)),
              )
            OtherProducts.JoinCommunity ->
              navigateFromController(
                ToUrl.createIntent(getStringRes(R.string.blogUrl)),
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
   * Returns false when StudyPopups has nothing to show and true once a popup is shown or
   * navigation starts. The debug log is written only when Logger is enabled, but the Sentry
   * breadcrumb is added on every call.
   */
  internal fun openStudyPopups(): Boolean {
    if (Logger.isEnabled) {
      Timber.d("${describeSource()}: #LC openStudyPopups()")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- #LC openStudyPopups()")
    Sentry.addBreadcrumb(breadcrumb)


    // A null next event ends the call early with false, so no classroom fragment is shown or
    // hidden.
    val studyPopupsEvent = studyPopups.getNextEventForClassroom() ?: return false
    when (studyPopupsEvent) {
      is StudyPopupsEvent.ShowRateThisAppPopup -> {
        // The classroom fragment is shown or added before the popup, so the popup sits on top of
        // the classroom rather than the journey fragment.
        showClassroomFragment()
        loadModule(viewModel.rateThisAppModule)
        addFragment(
          "RateThisAppFragment",
          RateThisAppFragment.getCreator(),
          popVisible = false,
        )
      }
      is StudyPopupsEvent.ShowWordsMilestonePopup -> {
        showClassroomFragment()
        loadModule(viewModel.wordsMilestoneModule)
        // sentenceNotification is force-unwrapped, so a milestone event without one throws
        // NullPointerException before the fragment is created.
        addFragment(
          "WordsMilestonePopupFragment",
          WordsMilestonePopupFragment.creator(
            "classroom",
            studyPopupsEvent.exercise.sentenceNotification!!,
          ),
        )
      }
      is StudyPopupsEvent.ShowInviteFriendsPopup -> {
        showClassroomFragment()
        loadModule(viewModel.viralLoopsModule)
        addFragment(
          "InviteFriendsFragment",
          InviteFriendsFragment.creator("classroom", true),
          animations = FragmentAnimations.FallThrough,
        )
      }
      is StudyPopupsEvent.ShowPurchasePopup -> {
        // The classroom fragment is hidden, not popped, before leaving for another screen, so it
        // stays in the stack.
        removeClassroomFragment()
        navigateFromControllerForAction(FromClassroomToPurchasePopup)
      }
      is StudyPopupsEvent.ShowMusicRecommendationPopup -> {
        removeClassroomFragment()
        navigateFromController(FromClassroomToMusicRecommendation.toIntent(studyPopupsEvent.exercise))
      }
      // as the classroom tab controller does, event types without a branch fail fast
      else -> throw RuntimeException()
    }
    // Reached only after one of the handled branches, since any other event type throws above.
    return true
  }

  /**
   * Looks only at the top fragment. If something else is on top, nothing is hidden, even if a
   * ClassroomFragment lies further down.
   */
  private fun removeClassroomFragment() {
    val fragment = getTopFragment()
    if (fragment is ClassroomFragment) {
      hideFragment(fragment)
    }
  }

  /**
   * Only the top fragment is checked. A visible or hidden ClassroomFragment on top is shown again;
   * otherwise a new ClassroomFragment is added with default animations. For example, with
   * LearningJourneyFragment on top, this adds a classroom fragment above it.
   */
  private fun showClassroomFragment() {
    val fragment = getTopFragment()
    if (fragment is ClassroomFragment) {
      showFragment(fragment)
    } else {
      addFragment(
        "ClassroomFragment",
        ClassroomFragment.creator(),
      )
    }
  }
}
