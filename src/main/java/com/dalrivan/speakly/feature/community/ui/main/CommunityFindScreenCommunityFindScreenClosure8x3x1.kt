/*
 * Ends the tutorial when invoked: it clears the view model's submitting flag, then launches the
 * tutorial-finished work in the view model's scope.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CommunityFindScreenCommunityFindScreenClosure8x3x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        finishTutorial()
    }

    fun finishTutorial() {
        viewModel.mutableIsSubmitting.value = false
        viewModel.viewModelScope.launch(block = CommunityFindViewModelOnTutorialFinishedClosure(viewModel))
    }
}
