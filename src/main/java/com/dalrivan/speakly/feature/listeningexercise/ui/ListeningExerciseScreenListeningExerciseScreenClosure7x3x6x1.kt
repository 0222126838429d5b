/*
 * Flips playback speed between NORMAL and SLOW. The shared ListeningExerciseServiceState flow is
 * updated first, then the service receives a set-speed intent carrying the new speed value. The
 * view model is used only for its context.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.content.Intent
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.PlaybackSpeed
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Toggle NORMAL <-> SLOW and propagate to the service.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x6x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val vm = receiver as ListeningExerciseViewModel

        val currentSpeed = ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value
        // NORMAL goes to SLOW. Any other value, SLOW or any further enum constant, goes to NORMAL.
        val newSpeed = if (currentSpeed == PlaybackSpeed.NORMAL) PlaybackSpeed.SLOW else PlaybackSpeed.NORMAL

        // 1. update global state so UI reconfigures speed chip
        ListeningExerciseServiceState.playbackSpeedFlow.value = newSpeed

        // 2. tell service to actually apply new speed on the active player
        val app = vm.context
        val speedIntent = Intent(app, ListeningExerciseService::class.java).apply {
            action = "com.dalrivan.speakly.action.LE_SET_SPEED"
            // The numeric speed value is sent, not the enum, matching the extra_speed used when
            // playback is started.
            putExtra("extra_speed", newSpeed.speed)
        }
        ListeningExerciseService.startServiceSafely(app, speedIntent)
        return Unit
    }
}
