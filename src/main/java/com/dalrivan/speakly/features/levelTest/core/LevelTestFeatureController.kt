/*
 * Drives the level test flow inside one activity container. It picks the first screen from how the
 * flow was started, then reacts to events from a shared controller view model. It does this by
 * stacking fragments, leaving through named navigation actions, or opening outside targets. The
 * view model is scoped to the controller fragment and takes the activity's intent extras as its
 * arguments, and the DI module is built from it. Back presses are resolved against whichever
 * fragment is on top. The word stats info screen loads its own DI module when shown and unloads it
 * when popped.
 */
package com.dalrivan.speakly.features.levelTest.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalrivan.speakly.core.speaklymodel.links
import com.dalrivan.speakly.features.levelTest.core.di.levelTestFeatureModule
import com.dalrivan.speakly.features.levelTest.view.LevelTestEndFragment
import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.features.levelTest.view.LevelTestIntroFragment
import com.dalrivan.speakly.features.levelTest.view.LevelTestKeyboardSuggestionFragment
import com.dalrivan.speakly.libraries.androidUtils.getKoin
import com.dalrivan.speakly.libraries.androidUtils.loadDiModule
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.KeyboardSuggestions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoFragment
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoOpenedFrom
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

class LevelTestFeatureController(
    private val startFrom: StartFrom,
    activity: AppCompatActivity,
    containerId: Int
) : FeatureController(activity, containerId) {
    /**
     * Throws if the controller fragment is not yet added. Arguments are set only once, on first
     * access, from the activity's intent extras.
     */
    val viewModel: LevelTestFeatureControllerViewModel by lazy {
        val fragment = getControllerFragment()
            ?: throw RuntimeException("FeatureControllerFragment not added")
        ViewModelProvider(fragment).get(
            LevelTestFeatureControllerViewModel::class.java
        ).also {
            it.arguments = activity.intent.extras
        }
    }


    /**
     * Built during construction, which forces the lazy viewModel right away, so the controller
     * fragment must already exist when this controller is created.
     */
    private val module = levelTestFeatureModule(viewModel)
    override val diModule: Module
        get() = module


    override fun onReady() {
        super.onReady()
        // TEST and LETS_GO_CLASSROOM both open the intro with the fall-through animation,
        // differing only in the boolean passed to creator. The keyboard suggestion start uses
        // default animations.
        when (startFrom) {
            StartFrom.TEST -> {
                addFragment(
                    "LevelTestIntroFragment",
                    LevelTestIntroFragment.creator(false),
                    animations = FragmentAnimations.FallThrough
                )
            }
            StartFrom.KEYBOARD_SUGGESTION -> {
                addFragment(
                    "LevelTestKeyboardSuggestionFragment",
                    LevelTestKeyboardSuggestionFragment.creator()
                )
            }
            StartFrom.LETS_GO_CLASSROOM -> {
                addFragment(
                    "LevelTestIntroFragment",
                    LevelTestIntroFragment.creator(true),
                    animations = FragmentAnimations.FallThrough
                )
            }
        }
        // Observed with the activity as lifecycle owner, so LiveData delivers events only while
        // the activity is at least started.
        viewModel.events.observe(activity, OnceObserver { event ->
            when (event) {
                LevelTestFeatureControllerViewModel.Event.GoFromWarningToIntro -> {
                    navigateFromControllerForAction(FromLevelTestWarningToLevelTest)
                }
                LevelTestFeatureControllerViewModel.Event.GoFromKeyboardSuggestionToSettings -> {
                    KeyboardSuggestions.goToSettings(activity)
                }
                LevelTestFeatureControllerViewModel.Event.GoFromKeyboardSuggestionToIntro -> {
                    navigateFromControllerForAction(
                        FromLevelTestKeyboardSuggestionToLevelTest
                    )
                }
                LevelTestFeatureControllerViewModel.Event.GoFromIntroToTest -> {
                    addFragment(
                        "LevelTestFragment",
                        LevelTestFragment.creator(false),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                // Same as GoFromIntroToTest except that true is passed to
                // LevelTestFragment.creator.
                LevelTestFeatureControllerViewModel.Event.GoFromIntroToTestFromClassroom -> {
                    addFragment(
                        "LevelTestFragment",
                        LevelTestFragment.creator(true),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                is LevelTestFeatureControllerViewModel.Event.GoFromTestToEnd -> {
                    // The finished test carried by the event is handed to the end screen.
                    addFragment(
                        "LevelTestEndFragment",
                        LevelTestEndFragment.creator(event.test),
                        animations = FragmentAnimations.FallThrough
                    )
                }
                LevelTestFeatureControllerViewModel.Event.GoFromEndToStudy -> {
                    navigateFromControllerForAction(FromLevelTestToStudy)
                }
                LevelTestFeatureControllerViewModel.Event.GoToUpsellOnExerciseExpired -> {
                }
                LevelTestFeatureControllerViewModel.Event.GoToWordStatsInfo -> {
                    // Loaded before the fragment is added and unloaded in the back-press branch
                    // when that fragment is on top, so the two must stay paired.
                    loadDiModule(viewModel.wordStatsInfoModule)
                    addFragment(
                        "WordStatsInfoFragment",
                        WordStatsInfoFragment.creator(
                            "level_test",
                            WordStatsInfoOpenedFrom.LevelTestFinish
                        )
                    )
                }
                LevelTestFeatureControllerViewModel.Event.GoToWordStatsInfoLearnMore -> {
                    // Opens the word stats link for the user's current language through a URL
                    // intent.
                    navigateFromController(
                        ToUrl.createIntent(userRepository.language.links.wordStatsInfo)
                    )
                }
                LevelTestFeatureControllerViewModel.Event.OnBackPressed -> {
                    // Only the top fragment picks the target. Keyboard suggestion and word stats
                    // info have their own handling, and any other fragment leaves the feature.
                    when (val top = getTopFragment()) {
                        is LevelTestKeyboardSuggestionFragment -> {
                            navigateFromControllerForAction(FromLevelTestKeyboardSuggestionBack)
                        }
                        is WordStatsInfoFragment -> {
                            // Pops without animation, then unloads the module that was loaded when
                            // this screen opened.
                            popTopFragment(true, FragmentAnimations.None)

                            unloadDiModule(viewModel.wordStatsInfoModule)
                        }
                        else -> {
                            navigateFromControllerForAction(FromLevelTestBack)
                        }
                    }
                }
                LevelTestFeatureControllerViewModel.Event.OnBackPressedFromClassroom -> {
                    navigateFromControllerForAction(FromLevelTestBackFromClassroom)
                }
            }
        })
    }

    /**
     * Resolved from Koin on first use, which happens only when the learn-more link is opened.
     */
    private val userRepository: UserRepository by lazy {
        getKoin().get<UserRepository>()
    }

    /**
     * How the flow was entered; read once in onReady to choose the first screen.
     */
    enum class StartFrom {
        TEST,
        KEYBOARD_SUGGESTION,
        LETS_GO_CLASSROOM
    }
}
