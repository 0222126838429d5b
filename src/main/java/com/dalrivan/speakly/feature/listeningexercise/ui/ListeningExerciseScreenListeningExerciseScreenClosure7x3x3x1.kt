/*
 * Toggles playback for the exercise held in the Ready screen state by sending one of three actions
 * to ListeningExerciseService. If the state says it is playing, the tap pauses. Otherwise
 * autoPlayNext decides between a first start, which carries the URL and speed, and a plain resume.
 * The first start sets autoPlayNext, and the seek handlers read that flag before they message the
 * service.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.content.Intent
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Play/pause toggle.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val vm = receiver as ListeningExerciseViewModel
        val ctx = vm.context

        // Nothing happens while the screen is in any state other than Ready.
        val state = vm.mutableScreenState.value as? LeScreenState.Ready ?: return Unit
        val exercise = state.exercise
        val pb = state.playbackState

        when {
            // --------------------------------------------------
            // 1) CASE A: service is currently playing this ex -> pause
            // --------------------------------------------------
            pb.isPlaying -> {
                val pauseIntent = Intent(ctx, ListeningExerciseService::class.java).apply {
                    action = "com.dalrivan.speakly.action.LE_PAUSE"
                }
                ListeningExerciseService.startServiceSafely(ctx, pauseIntent)
            }

            // --------------------------------------------------
            // 2) CASE B: not playing, playback not started yet
            // --------------------------------------------------
            !vm.autoPlayNext -> {
                // The flag is set before the intent is sent. The next tap while paused then goes
                // to the resume branch, and seeks start reaching the service.
                vm.autoPlayNext = true
                val audioUrl = exercise.audioUrl
                // Speed is read from the shared service state flow, not the view model, so a speed
                // chosen before the first start carries over.
                val currentSpeed =
                    ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value.speed

                // A position above zero starts playback at that position, for example 12000 ms set
                // by a paragraph tap before the first play. At 0, the playUrl helper is used with
                // no position.
                if (pb.positionMs > 0L) {
                    // CASE B2: resume from the middle
                    val playPosIntent = Intent(ctx, ListeningExerciseService::class.java).apply {
                        action = "com.dalrivan.speakly.action.LE_PLAY_URL_AT_POSITION"
                        putExtra("extra_url", audioUrl)
                        putExtra("extra_speed", currentSpeed)
                        putExtra("extra_position", pb.positionMs)
                    }
                    ListeningExerciseService.startServiceSafely(ctx, playPosIntent)
                } else {
                    ListeningExerciseService.playUrl(ctx, audioUrl, currentSpeed)
                }
            }

            // --------------------------------------------------
            // 3) CASE C: resume after pause
            // --------------------------------------------------
            else -> {
                val resumeIntent = Intent(ctx, ListeningExerciseService::class.java).apply {
                    action = "com.dalrivan.speakly.action.LE_PLAY"
                }
                ListeningExerciseService.startServiceSafely(ctx, resumeIntent)
            }
        }
        return Unit
    }
}
