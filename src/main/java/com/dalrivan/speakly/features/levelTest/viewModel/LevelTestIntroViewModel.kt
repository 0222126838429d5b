/*
 * Decides where the level-test intro goes next, based on a returning-user flag that callers set
 * through setReturningUser. Entering the screen and pressing continue follow the same path, so the
 * flag must be set before either happens.
 */
package com.dalrivan.speakly.features.levelTest.viewModel

import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class LevelTestIntroViewModel(
    private val actions: LevelTestFeatureActions,
    private val repo: LevelTestRepository,
    private val userRepo: UserRepository,
) : BaseUIViewModel() {
    /**
     * Defaults to false, so without a setReturningUser call the flow goes to actions.onEnter
     * rather than startLevelTest.
     */
    private var isReturningUser = false

    private fun navigateToNext() {
        if (isReturningUser) {
            actions.startLevelTest()
        } else {
            actions.onEnter()
        }
    }

    fun onContinueClicked() {
        navigateToNext()
    }

    val userLang: UserLang
        get() = userRepo.flang!!

    fun setReturningUser(state: Boolean) {
        isReturningUser = state
    }

    override fun onEnter() {
        super.onEnter()
        navigateToNext()
    }

    /**
     * Splits on the same flag as navigateToNext: returning users go back to the intro, and others
     * go to the result screen.
     */
    fun onSkipClicked() {
        if (isReturningUser) actions.openLevelTestIntro()
        else actions.openLevelTestResult()
    }

    companion object
}
