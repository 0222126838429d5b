/*
 * Tracks which paragraph is active as positions arrive. It writes only currentParagraphIndex into
 * the Ready state and leaves the position as it is.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Keeps UI knowing which paragraph is active.
 * We don't try to touch currentPositionMs here.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x5x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val positionMs = (arg as Number).toLong()
        val vm = receiver as ListeningExerciseViewModel
        val current = vm.mutableScreenState
        val screenState = current.value as? LeScreenState.Ready ?: return Unit

        // The index comes from ListeningExerciseViewModel.findParagraphIndex on the same exercise
        // the seek handler uses.
        val newIndex = ListeningExerciseViewModel.findParagraphIndex(positionMs, screenState.exercise)
        // Repeated calls within one paragraph leave the state object untouched and write no new
        // value.
        if (newIndex == screenState.playbackState.currentParagraphIndex) {
            /* still same paragraph -> nothing to do */
            return Unit
        }

        current.value = screenState.copy(
            playbackState = screenState.playbackState.copy(
                currentParagraphIndex = newIndex
            )
        )
        return Unit
    }
}
