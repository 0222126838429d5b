/*
 * Hosts the explore feature in a tab container and turns view-model events into navigation. When
 * the controller is ready, it adds ExploreFragment, built from the current tab, position and
 * offset. It then observes the view model's event stream with the activity as lifecycle owner.
 * Starting a live situation, a listening exercise or a grammar topic first checks whether the user
 * is free and a premium-block flag is on, and sends those users to the purchase popup instead.
 * Info dialogs load their DI module from the view model before their fragment is added.
 */
package com.dalrivan.speakly.explore

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.grammar.view.GrammarTopicFragment
import com.dalrivan.speakly.features.liveSituation.core.ToLiveSituation
import com.dalrivan.speakly.features.music.core.FromMusicPopupToListenSong
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary.DailySummaryDialogFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo.StreakInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.links.speaklyLanguageLinks
import com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo.PointsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing.ExerciseItem
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PurchasePopupOpenedFrom
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyCore.FeatureTabController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromTabController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromTabControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.activity.BottomNavigationActivityI
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.listeningExercises.ListeningExerciseActivity
import org.koin.core.module.Module

/**
 * The activity is kept both as the context for the base controller and as the lifecycle owner,
 * intent context and bottom-navigation host used below.
 */
class ExploreFeatureController(
  fragmentManager: FragmentManager,
  containerId: Int,
  private val activity: AppCompatActivity
) : FeatureTabController(
  fragmentManager = fragmentManager,
  containerId = containerId,
  context = activity
) {

  companion object {}

  /**
   * Tab that ExploreFragment is created with; it starts at LiveSituation.
   */
  enum class Tab {
    LiveSituation,
    ListeningExercise,
    Music,
    Grammar
  }

  /**
   * These three public vars are read only in onReady, so values set before that call decide how
   * the fragment is first created; -1 is passed through unchanged.
   */
  var currentTab = Tab.LiveSituation
  var selectedPosition = -1
  var selectedOffset = -1

  /**
   * Resolved on first access from the controller fragment, so the ViewModel is scoped to that
   * fragment. Later accesses reuse the instance. If the fragment is absent, this throws a
   * RuntimeException.
   */
  val viewModel: ExploreFeatureControllerViewModel by lazy {
    getControllerFragment()?.let {
      ViewModelProvider(it)[ExploreFeatureControllerViewModel::class.java]
    } ?: throw RuntimeException("FeatureControllerFragment not added")
  }

  /**
   * This initializer runs during construction and reads viewModel. The controller fragment must
   * therefore already be available when the controller is built, or construction throws.
   */
  override val module: Module = exploreFeatureModule(viewModel)

  /**
   * Both dependencies are fetched from Koin lazily, on the first event that needs them.
   */
  private val featureFlags by lazy { koin().get<FeatureFlags>() }
  private val userRepository by lazy { koin().get<UserRepository>() }

  /**
   * Order matters: the base setup runs first, then the explore fragment is added, then events are
   * observed.
   */
  override fun onReady() {
    super.onReady()
    addFragment(
      "ExploreFragment",
      ExploreFragment.creator(currentTab, selectedPosition, selectedOffset)
    )
    // Events that carry data are matched with is, and singleton events with ==. An event that
    // matches no branch is ignored.
    viewModel.eventLiveData.observe(activity, OnceObserver<ExploreFeatureControllerViewModel.Event> { event ->
      if (event is ExploreFeatureControllerViewModel.Event.GoToLiveSituation) {
        // The !! throws if no user is loaded. For example, a free user with PremiumBlockStartLs
        // off still goes to the live situation.
        val user = userRepository.user!!
        if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockStartLs)) {
          navigateFromTabController(
            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.LiveSituation)
          )
        } else {
          navigateFromTabController(
            ToLiveSituation.createIntent(
              event.situationId, LiveSituationOpenedFrom.LiveSituation
            )
          )
        }
      } else if (event is ExploreFeatureControllerViewModel.Event.GoToListeningExercise) {
        // This gate works like the live-situation gate but uses the PremiumBlockStartLe flag.
        val user = userRepository.user!!
        if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockStartLe)) {
          navigateFromTabController(
            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.ListeningExercise)
          )
        } else {
          // Unlike the other targets, this one is started directly on the host activity rather
          // than through navigateFromTabController. The source and the exercise id go in as
          // string-keyed extras.
          val intent = Intent(activity, ListeningExerciseActivity::class.java)
          intent.putExtra(
            "TAG_OPENED_FROM",
            ListeningExerciseActivity.OpenedFrom.LE
          )
          intent.putExtra("TAG_LE_ID", event.exerciseId)
          activity.startActivity(intent)
        }
      } else if (event is ExploreFeatureControllerViewModel.Event.GoToUncompletedLiveSituations) {
        // Both uncompleted lists share one fragment tag. The live-situation list passes only a
        // count.
        addFragment(
          "UncompletedExerciseListFragment",
          UncompletedExerciseListFragment.creator(
            UncompletedExerciseListFragment.ExerciseType.LS,
            event.situationCount
          ),
          animations = FragmentAnimations.SlideFromRight
        )
      } else if (event is ExploreFeatureControllerViewModel.Event.GoToUncompletedListeningExercises) {
        // Passes 0 for the count and supplies the list itself. The cast is unchecked, so element
        // types are not verified until the elements are read.
        addFragment(
          "UncompletedExerciseListFragment",
          UncompletedExerciseListFragment.creator(
            UncompletedExerciseListFragment.ExerciseType.LE,
            0,
            event.exercises as List<ExerciseItem>
          ),
          animations = FragmentAnimations.SlideFromRight
        )
      } else if (event is ExploreFeatureControllerViewModel.Event.GoToGrammarTopic) {
        // This gate works like the others but uses PremiumBlockGrammar; allowed users get the
        // topic fragment with a FallThrough animation.
        val user = userRepository.user!!
        if (user.isFree() && featureFlags.isOn(FeatureFlag.PremiumBlockGrammar)) {
          navigateFromTabController(
            ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.Grammar)
          )
        } else {
          addFragment(
            "GrammarTopicFragment",
            GrammarTopicFragment.creator(event.topic),
            animations = FragmentAnimations.FallThrough
          )
        }
      } else if (event == ExploreFeatureControllerViewModel.Event.GoListenSong) {
        navigateFromTabControllerForAction(FromMusicPopupToListenSong)
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToStudyArea) {
        navigateFromTabControllerForAction(ToStudyArea)
      } else if (event is ExploreFeatureControllerViewModel.Event.PlayInSpotifyWeb) {
        // Opens the recommendation's Spotify web URL through the generic URL navigation.
        navigateFromTabController(
          ToUrl.createIntent(event.recommendation.spotifyWebUrl)
        )
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToDailySummary) {
        // LOAD dailySummaryModule
        loadDiModule(viewModel.dailySummaryModule)
        // The module is loaded before the fragment is added so its dependencies resolve when the
        // dialog is created; popPrevious = false keeps the explore screen shown underneath.
        addFragment(
          "DailySummaryDialogFragment",
          DailySummaryDialogFragment.createFactory("explore"),
          popPrevious = false
        )
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToPremium) {
        // No free-user or flag check here: the popup is always shown, tagged as opened from music
        // recommendations.
        navigateFromTabController(
          ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.MusicRecommendations)
        )
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToClassroom) {
        // If the activity does not implement BottomNavigationActivityI, the tab switch is skipped
        // but classroom navigation still happens.
        val mainActivity = activity as? BottomNavigationActivityI
        mainActivity?.selectTab(0)
        navigateFromTabControllerForAction(ToClassroom)
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToPointsInfo) {
        // LOAD pointsInfoModule
        loadDiModule(viewModel.pointsInfoModule)
        // Same pattern as the daily summary: the module is loaded first, and popPrevious = false
        // keeps explore underneath.
        addFragment("PointsInfoFragment", PointsInfoFragment.creator("explore"), popPrevious = false)
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToStreakInfo) {
        // LOAD streakInfoModule
        loadDiModule(viewModel.streakInfoModule)
        // Streak info follows the same load-module-then-add sequence.
        addFragment("StreakInfoFragment", StreakInfoFragment.creator("explore"), popPrevious = false)
      } else if (event == ExploreFeatureControllerViewModel.Event.GoToPurchasePopUp) {
        // The purchase popup is tagged as opened from streak info.
        navigateFromTabController(
          ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo)
        )
      } else if (event == ExploreFeatureControllerViewModel.Event.ReadMoreAboutDailyListing) {
        // The daily-listing link is chosen by the user's current language from the repository.
        navigateFromTabController(
          ToUrl.createIntent(speaklyLanguageLinks(userRepository.language).dailyListing)
        )
      } else if (event == ExploreFeatureControllerViewModel.Event.OnBackPressed) {
        // The returned controller is not used; only the popping side effect matters.
        buildBackHandler()
      }
    })
  }

  /**
   * Pops the top fragment with no animation. When the last one is popped, it switches to the first
   * bottom tab and goes to the classroom, like the GoToClassroom event.
   */
  private fun buildBackHandler(): FeatureTabController {
    return popTopFragment(true, FragmentAnimations.None, onLastPopped = {
      val mainActivity = activity as? BottomNavigationActivityI
      mainActivity?.selectTab(0)
      navigateFromTabControllerForAction(ToClassroom)
    })
  }

}
