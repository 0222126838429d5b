/*
 * Seeks to any millisecond position. The Ready state's position and paragraph index are updated at
 * once, with the index looked up by ListeningExerciseViewModel.findParagraphIndex. A seek intent
 * goes to the service only after the first play has set autoPlayNext. Before that, the new
 * position stays in state and is used as the start point when playback begins.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.content.Intent
import android.util.Log
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Seek helper used by timestamp tap etc.
 * Moves UI immediately and tells the service.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Any Number is accepted and converted to Long, so an Int position works too.
        val positionMs = (arg as Number).toLong()
        val vm = receiver as ListeningExerciseViewModel
        val current = vm.mutableScreenState
        val screenState = current.value as? LeScreenState.Ready ?: return Unit

        Log.d(
            "LE_VM",
            "seekTo: positionMs=$positionMs isAudioPrepared=${vm.autoPlayNext} currentDurMs=${screenState.playbackState.durationMs}"
        )

        // The paragraph index is computed from the position rather than passed in, so the
        // highlight matches any seek target.
        val newIndex = ListeningExerciseViewModel.findParagraphIndex(positionMs, screenState.exercise)

        /* update VM state immediately for the UI */
        current.value = screenState.copy(
            playbackState = screenState.playbackState.copy(
                positionMs = positionMs,
                currentParagraphIndex = newIndex
            )
        )

        /* only ask the service once playback has been started */
        if (vm.autoPlayNext) {
            val ctx = vm.context
            val intent = Intent(ctx, ListeningExerciseService::class.java).apply {
                action = "com.dalrivan.speakly.action.LE_SEEK"
                putExtra("extra_position", positionMs)
            }
            ListeningExerciseService.startServiceSafely(ctx, intent)
        }
        return Unit
    }
}
