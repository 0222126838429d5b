/*
 * Opens the AI chat through the view model's navigator. It passes the exercise id and the exercise
 * loaded in the Ready state.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Opens the AI chat for the current exercise. */
internal class ListeningExerciseScreenListeningExerciseScreenClosure9x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val vm = receiver as ListeningExerciseViewModel
        vm.mutableScreenState.value.let { state ->
            val screenState = state as? LeScreenState.Ready ?: return Unit
            vm.navigator.navigateToAiLeChat(vm.exerciseId, screenState.exercise)
        }
        return Unit
    }
}
