package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Hides the finish sheet. */
internal class ListeningExerciseScreenListeningExerciseScreenClosure8x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val vm = receiver as ListeningExerciseViewModel
        val current = vm.mutableScreenState
        // Only the Ready state carries the sheet flag, so other states are left as they are.
        val screenState = current.value as? LeScreenState.Ready ?: return Unit
        current.value = screenState.copy(showFinishDialog = false)
        return Unit
    }
}
