/*
 * Adapts the view model's onShareClick into a no-argument callback that can be passed as a click
 * handler.
 */
package com.dalrivan.speakly.feature.studypopups.chaptermilestone

import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel

internal class ChapterMilestoneUiChapterMilestoneUiClosure2x1x1x1(
    private val viewModel: WordsMilestoneViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onShareClick()
    }
}
