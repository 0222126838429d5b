/*
 * Shows the result screen at the end of a placement test, driven by the test passed in its
 * arguments. On creation it fills in the percent and correct-answer texts, asks the view model for
 * the level list to turn the score into a level title, submits the test and plays a sound. It then
 * hides every result view and brings them back in a timed queue of fade-ins. Tapping the badge
 * closes the screen; tapping the title or subtitle logs an event and goes home.
 */
package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import com.dalrivan.speakly.features.levelTest.view.databinding.FragmentLevelTestEndBinding
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestEndViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTestExercise
import com.dalrivan.speakly.libraries.speaklyDomain.SpeaklyLevels
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animateProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.plural
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLevelResources
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LevelTestEndFragment : BaseUIFragment<FragmentLevelTestEndBinding>(FragmentLevelTestEndBinding::inflate) {

    companion object {
        /**
         * Returns a factory lambda rather than a fragment, so each call of the lambda builds a
         * fresh fragment holding the test under the "DATA_TEST" key.
         */
        fun creator(test: LevelTest): () -> LevelTestEndFragment = {
            LevelTestEndFragment().withArguments("DATA_TEST" to test)
        }
    }

    /**
     * Created on first access, and at that moment it is handed this fragment's arguments bundle,
     * so the test passed to creator reaches the view model.
     */
    override val viewModel: LevelTestEndViewModel by lazy {
        getViewModel<LevelTestEndViewModel>().apply {
            arguments = this@LevelTestEndFragment.arguments
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The screen requires the test to carry an exercise; it and its result are unwrapped with
        // !!, so without them this throws during creation.
        val testResult = viewModel.testData.exercise!!


        binding.apply {
            labelFour.text = getString(R.string.F2, testResult.percent)

            // The correct-answer count picks the plural form, so one and several answers read
            // differently.
            labelThree.text = R.plurals.level_test_correct_answers.plural(testResult.result!!)
        }

        binding.badgeImage.setOnClickAction {
            viewModel.onCloseClicked()
        }

        // Only a success state updates the title; other states of the resource are ignored here.
        viewModel.resultLiveData.observe(viewLifecycleOwner, ResourceObserver { result ->
            if (result is Resource.Success) {
                // The level is found from the exercise result together with the loaded payload,
                // and that level's title string becomes the percent text.
                val lvl = SpeaklyLevels.findBy(testResult.result!!, result.payload!!)!!
                val titleRes = lvl.toSpeaklyLevelResources().titleResId
                binding.percentText.setText(getString(titleRes))
            }
        })

        // Starts the load whose result the observer registered above consumes.
        viewModel.loadLevels()

        // Both labels lead to the same action, because the last queued step swaps which one is
        // visible.
        binding.subtitleText.setOnClickAction { startStudying(testResult) }
        binding.titleText.setOnClickAction { startStudying(testResult) }

        viewModel.submitLevelTest()
        playSound(Sound.LEVEL_TEST_IS_OVER_1)

        // Hide everything first; the action queue below reveals it step by step.
        with(binding) {
            labelFour.makeInvisible()
            percentText.makeInvisible()
            labelThree.makeInvisible()
            badgeImage.makeInvisible()
            labelTwo.makeInvisible()
            // Each of these three lines hides one row's icon, progress bar and text together.
            pick(pick(leftIcon.makeInvisible(), progressOne.makeInvisible()), scoreText.makeInvisible())
            pick(pick(centerIcon.makeInvisible(), progressTwo.makeInvisible()), levelText.makeInvisible())
            pick(pick(rankIcon.makeInvisible(), progressThree.makeInvisible()), rankText.makeInvisible())
            titleText.makeInvisible()
        }

        // The numbers passed to create and addAction set the pause before each step, and
        // startQueue(this) runs the whole chain against this fragment. The word progress bar is
        // not hidden above; it animates towards the test percent in the first step.
        Actions.create(300) {
            binding.apply {
                labelFour.fadeIn()
                progressBarWords.animateProgress(testResult.percent, 100)
            }
        }.addAction(1500) {
            binding.apply {
                percentText.fadeIn()
            }
        }.addAction(700) {
            binding.apply {
                labelThree.fadeIn()
                badgeImage.fadeIn()
            }
        }.addAction(700) {
            binding.apply {
                labelTwo.fadeIn()
                pick(
                    progressOne.fadeIn()!!,
                    scoreText.fadeIn()!!
                )
                pick(
                    progressTwo.fadeIn()!!,
                    levelText.fadeIn()!!
                )
                pick(
                    progressThree.fadeIn()!!,
                    rankText.fadeIn()!!
                )

            }
        }.addAction(700) {
            // From here on, each step swaps one row's progress bar for its icon, one row at a
            // time.
            binding.apply {
                pick(
                    progressOne.makeInvisible(),
                    leftIcon.fadeIn()!!
                )
            }
        }.addAction(1000) {
            binding.apply {
                pick(
                    progressTwo.makeInvisible(),
                    centerIcon.fadeIn()!!
                )
            }
        }.addAction(700) {
            binding.apply {
                pick(
                    progressThree.makeInvisible(),
                    rankIcon.fadeIn()!!
                )
            }

        }.addAction(300) {
            // The final step replaces the subtitle with the title.
            binding.apply {
                pick(
                    subtitleText.makeInvisible(),
                    titleText.fadeIn()
                )
            }
        }
            .startQueue(this)

    }

    /**
     * Logs the results-shown event with the user's language code and the test result, then sets
     * light status and navigation bars using the w0 color.
     */
    override fun onShown(isNight: Boolean) {
        super.onShown(isNight)

        Analytics.logEventWithPairs(
            "View:PlacementTest/ResultsShown",
            "Flang" to viewModel.userLang.code,
            "TestResult" to viewModel.testData.exercise!!.result
        )

        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

    /**
     * Logs the start-studying intent with the same language and result fields as onShown, then
     * leaves through the view model's goHome.
     */
    private fun startStudying(testResult: LevelTestExercise) {
        Analytics.logEventWithPairs(
            "Intent:PlacementTest/StartStudying",
            "Flang" to viewModel.userLang.code,
            "TestResult" to testResult.result
        )
        viewModel.goHome()
    }


}
