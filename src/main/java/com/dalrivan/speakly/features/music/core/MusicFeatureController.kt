/*
 * Runs the music feature inside a host activity: it opens either the music popup or the
 * recommendations screen, then turns each event from the shared MusicFeatureControllerViewModel
 * into a navigation step or an overlay fragment. The ViewModel is fetched from the controller
 * fragment and handed to the feature's DI module while the controller is being built, so that
 * fragment must already be added by then. The daily summary, points info and streak info overlays
 * each load their own DI module before they are added, and unload it when back closes them. The
 * exit route and the study-area route both depend on startFrom.
 */
package com.dalrivan.speakly.features.music.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.music.core.di.musicFeatureModule
import com.dalrivan.speakly.features.music.view.MusicPopupFragment
import com.dalrivan.speakly.features.music.view.MusicRecommendationsFragment
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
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
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

class MusicFeatureController(
    private val startFrom: StartFrom,
    activity: AppCompatActivity,
    containerId: Int
) : FeatureController(activity, containerId) {
    val viewModel by lazy {
        // Throws RuntimeException if the controller fragment is absent. The ViewModel belongs to
        // that fragment's store, and its arguments are replaced with the activity's intent extras
        // on the first access in each controller instance.
        ViewModelProvider(getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added")).get(MusicFeatureControllerViewModel::class.java).apply {
            arguments = activity.intent.extras
        }
    }
    /**
     * Reading viewModel here forces the lazy block during construction, because property
     * initializers run in declaration order, so getControllerFragment must already succeed at that
     * point.
     */
    override val diModule: Module = musicFeatureModule(viewModel)

    enum class StartFrom { MusicPopup, MusicRecommendations }

    private val userRepository by inject<UserRepository>()

    init {
        Prefs.putIfAbsent(PREF_POPUP_FIRST_TIME, true)
    }

    override fun onReady() {
        super.onReady()
        // Each start mode shows one root fragment. MusicPopup passes the recommendation read from
        // the DATA_MR extra, and only the recommendations screen gets the FallThrough animation.
        when (startFrom) {
            StartFrom.MusicPopup -> {
                addFragment(MUSIC_POPUP_FRAGMENT_TAG, MusicPopupFragment.creator(viewModel.musicRecommendation))
            }
            StartFrom.MusicRecommendations -> {
                addFragment(MUSIC_RECOMMENDATIONS_FRAGMENT_TAG, MusicRecommendationsFragment.creator,
                    animations = FragmentAnimations.FallThrough
                )
            }
        }
        // The observer is tied to the activity's lifecycle, and every event the ViewModel posts is
        // handled in this when.
        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                // Listen-song uses the popup action whatever startFrom is.
                MusicFeatureControllerViewModel.Event.GoListenSong -> navigateFromControllerForAction(FromMusicPopupToListenSong)
                MusicFeatureControllerViewModel.Event.GoToStudyArea -> openStudyArea()
                is MusicFeatureControllerViewModel.Event.PlayInSpotifyWeb -> navigateFromController(ToUrl.createIntent(event.mr.spotifyWebUrl))
                MusicFeatureControllerViewModel.Event.GoToDailySummary -> {
                    // Each overlay loads its module before addFragment, and the OnBackPressed
                    // branch unloads it after the pop, so loads and unloads pair up for each
                    // overlay.
                    loadDiModule(viewModel.dailySummaryModule)
                    // popVisible = false keeps the screen underneath visible behind the overlay.
                    addFragment(DAILY_SUMMARY_FRAGMENT_TAG, DailySummaryDialogFragment.createFactory("music"), popVisible = false)
                }
                // Premium (from onDismiss) and the purchase popup (from openPaywall) open the same
                // popup and differ only in PurchasePopupOpenedFrom: MusicRecommendations here,
                // StreakInfo below.
                MusicFeatureControllerViewModel.Event.GoToPremium -> {
                    navigateFromController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.MusicRecommendations))
                }
                MusicFeatureControllerViewModel.Event.GoToPointsInfo -> {
                    loadDiModule(viewModel.pointsInfoModule)
                    addFragment(POINTS_INFO_FRAGMENT_TAG, PointsInfoFragment.creator("music"), popVisible = false)
                }
                MusicFeatureControllerViewModel.Event.GoToStreakInfo -> {
                    loadDiModule(viewModel.streakInfoModule)
                    addFragment(STREAK_INFO_FRAGMENT_TAG, StreakInfoFragment.creator("music"), popVisible = false)
                }
                MusicFeatureControllerViewModel.Event.GoToClassroom -> {
                    // Reached from the daily summary's continue and home callbacks. It leaves
                    // through the recommendations back action even when the feature started from
                    // the popup.
                    navigateFromControllerForAction(FromMusicRecommendationsBack)
                }
                MusicFeatureControllerViewModel.Event.OnBackPressed -> {
                    // An open info overlay is closed and its module unloaded; otherwise the feature is left
                    val topFragment = getTopFragment()
                    // Example: with StreakInfoFragment on top, back pops it, unloads
                    // streakInfoModule and leaves the music screen beneath in place. With
                    // MusicPopupFragment on top, the else branch leaves the feature.
                    when {
                        topFragment is PointsInfoFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadDiModule(viewModel.pointsInfoModule)
                        }
                        topFragment is StreakInfoFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadDiModule(viewModel.streakInfoModule)
                        }
                        topFragment is DailySummaryDialogFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            unloadDiModule(viewModel.dailySummaryModule)
                        }
                        else -> onBackPressed()
                    }
                }
                MusicFeatureControllerViewModel.Event.GoToPurchasePopUp -> {
                    navigateFromController(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.StreakInfo))
                }
            }
        })
    }

    private fun openStudyArea() {
        // Reached through the GoToStudyArea event, which the ViewModel's openPremium posts; the
        // action chosen depends on how the feature was started.
        when (startFrom) {
            StartFrom.MusicPopup -> {
                navigateFromControllerForAction(FromMusicPopupToStudyArea)
            }
            StartFrom.MusicRecommendations -> {
                navigateFromControllerForAction(FromMusicRecommendationsToStudyArea)
            }
        }
    }

    private fun onBackPressed(): FeatureController {
        // Pops the top fragment without animation and passes the exit navigation as the block. The
        // popup exit returns openedFrom under the same DATA_OPENED_FROM key it arrived with.
        return popTopFragment(true, FragmentAnimations.None) {
            when (startFrom) {
                StartFrom.MusicPopup -> {
                    // openedFrom!! throws if the launching intent had no DATA_OPENED_FROM extra,
                    // so every MusicPopup start must include it.
                    navigateFromController(FromMusicPopupBack.createIntent(viewModel.openedFrom!!))
                }
                StartFrom.MusicRecommendations -> {
                    navigateFromControllerForAction(FromMusicRecommendationsBack)
                }
            }
        }
    }

    companion object {
        /**
         * Internal so that other code in this module can use the same preference key.
         */
        internal const val PREF_POPUP_FIRST_TIME = "features.music.PREF_POPUP_FIRST_TIME"

        /**
         * Tags passed to addFragment, one for each fragment this controller adds.
         */
        private const val MUSIC_POPUP_FRAGMENT_TAG = "MusicPopupFragment"
        private const val MUSIC_RECOMMENDATIONS_FRAGMENT_TAG = "MusicRecommendationsFragment"
        private const val DAILY_SUMMARY_FRAGMENT_TAG = "DailySummaryDialogFragment"
        private const val POINTS_INFO_FRAGMENT_TAG = "PointsInfoFragment"
        private const val STREAK_INFO_FRAGMENT_TAG = "StreakInfoFragment"
    }
}
