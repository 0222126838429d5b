/*
 * Hosts the results screen and a word stats info overlay. Its view model lives in the controller
 * fragment's ViewModelProvider and posts Once-wrapped events, and onReady turns them into fragment
 * changes or navigation. The word stats DI module is loaded when its fragment is added and
 * unloaded when that fragment is popped. The view model also unloads it when it is cleared.
 */
package com.dalrivan.speakly.features.results.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.features.results.core.di.resultsFeatureModule
import com.dalrivan.speakly.features.results.view.ResultsFragment
import com.dalrivan.speakly.features.settings.core.SettingsStartFrom
import com.dalrivan.speakly.features.settings.core.ToSettings
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.core.speaklymodel.links
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoOpenedFrom
import com.dalrivan.speakly.libraries.speaklyCore.FeatureController
import com.dalrivan.speakly.libraries.speaklyCore.addFragment
import com.dalrivan.speakly.libraries.speaklyCore.getControllerFragment
import com.dalrivan.speakly.libraries.speaklyCore.getTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromController
import com.dalrivan.speakly.libraries.speaklyCore.navigation.navigateFromControllerForAction
import com.dalrivan.speakly.libraries.speaklyCore.popTopFragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.ToUrl
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.core.module.Module

/**
 * containerId2 is the second container, used only for WordStatsInfoFragment.
 */
class ResultsFeatureController(
    activity: AppCompatActivity,
    containerId: Int,
    val containerId2: Int,
) : FeatureController(activity, containerId) {
    /**
     * The lazy block runs once, and it throws if the controller fragment has not been added yet;
     * intent extras are copied into arguments only on that first access.
     */
    val viewModel: ResultsFeatureControllerViewModel by lazy {
        val controllerFragment = getControllerFragment() ?: throw RuntimeException("FeatureControllerFragment not added")
        ViewModelProvider(controllerFragment).get(ResultsFeatureControllerViewModel::class.java)
            .apply { arguments = activity.intent.extras }
    }

    /**
     * This initializer reads viewModel while the controller is being built, so the controller
     * fragment must already exist at construction time, or the RuntimeException above is thrown.
     */
    override val diModule: Module = resultsFeatureModule(viewModel)

    private val userRepository: UserRepository by inject()

    override fun onReady() {
        super.onReady()
        addFragment(
            "ResultsFragment",
            ResultsFragment.creator(),
            animations = FragmentAnimations.FallThrough,
        )
        // Events are observed with the activity as lifecycle owner, and each arrives wrapped in
        // Once for OnceObserver.
        viewModel.eventsLiveData.observe(activity, OnceObserver { event ->
            when (event) {
                ResultsFeatureControllerViewModel.Event.GoToWordStatsInfo -> {
                    // The word stats module is only loaded while its fragment is shown
                    loadDiModule(viewModel.wordStatsInfoModule)
                    // The overlay goes into containerId2 with popVisible set to false, so
                    // ResultsFragment stays in its own container underneath.
                    addFragment(
                        "WordStatsInfoFragment",
                        WordStatsInfoFragment.creator("results", WordStatsInfoOpenedFrom.MyResults),
                        popVisible = false,
                        containerId = containerId2,
                    )
                }
                ResultsFeatureControllerViewModel.Event.GoToSettings -> {
                    navigateFromController(
                        ToSettings.createIntent(
                            from = "MainMenu",
                            startFrom = SettingsStartFrom.RootMenu
                        )
                    )
                }
                // The link is taken from the current user language's links.
                ResultsFeatureControllerViewModel.Event.GoToWordStatsInfoLearnMore -> {
                    navigateFromController(
                        ToUrl.createIntent(userRepository.language.links.wordStatsInfo)
                    )
                }
                // What back does depends on the top fragment; any other fragment type is ignored.
                ResultsFeatureControllerViewModel.Event.OnBackPressed -> {
                    val topFragment = getTopFragment()
                    when(topFragment) {
                        is ResultsFragment -> {
                            // Navigation with FromMyResultsBack happens only in onPopped, after
                            // the pop finishes.
                            popTopFragment(
                                animations = FragmentAnimations.FadeTowards,
                                onPopped = { _, _ ->
                                    navigateFromControllerForAction(action = FromMyResultsBack)
                                }
                            )
                        }
                        is WordStatsInfoFragment -> {
                            popTopFragment(true, FragmentAnimations.None)
                            // This unload pairs with the loadDiModule call made when the overlay
                            // was opened.
                            unloadDiModule(viewModel.wordStatsInfoModule)
                        }
                    }
                }
            }
        })
    }


}
