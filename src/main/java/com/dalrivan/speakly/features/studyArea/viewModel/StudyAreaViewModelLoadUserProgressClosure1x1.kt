/*
 * Wraps a StudyAreaViewModel in a no-argument function object whose invocation calls
 * loadUserProgress with true.
 */
package com.dalrivan.speakly.features.studyArea.viewModel

internal class StudyAreaViewModelLoadUserProgressClosure1x1(private val model: StudyAreaViewModel): () -> Unit {
    override operator fun invoke() {
        model.loadUserProgress(true)
    }
}
