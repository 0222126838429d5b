/*
 * Switches the selected tab by copying the Ready screen state with the given LeTab. Other states
 * are left unchanged.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.LeTab
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Selects a tab. */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x8x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The argument must be an LeTab. Anything else, including null, fails the cast with an
        // exception.
        val tab = arg as LeTab
        val vm = receiver as ListeningExerciseViewModel
        val current = vm.mutableScreenState
        val screenState = current.value as? LeScreenState.Ready ?: return Unit
        // Only selectedTab changes; copy carries over the playback state and exercise.
        current.value = screenState.copy(selectedTab = tab)
        return Unit
    }
}
