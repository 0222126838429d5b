/*
 * Suspending lambda that wraps the shimmer progress value in a LoadingCardState and passes it with
 * a fixed label to StudyAreaCardManager.putState, reading progress at each invoke.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCollapseWaveformToCardClosure4x1(
    private val label: String,
    private val shimmerProgress: State<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyAreaCardManager.putState(StudyAreaCardManager.LoadingCardState(shimmerProgress.value), label)
    }
}
