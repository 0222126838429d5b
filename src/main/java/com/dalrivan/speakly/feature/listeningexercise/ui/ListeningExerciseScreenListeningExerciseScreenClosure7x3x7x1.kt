/*
 * Forwards a tap to the view model's cycleLoopingMode. The receiver must be a
 * ListeningExerciseViewModel, or the cast throws.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Cycles the looping mode.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as ListeningExerciseViewModel).cycleLoopingMode()
        // Returns Unit like the other handlers, because Function0 here needs an Any? result.
        return Unit
    }
}
