/*
 * Seeks to the start of a chosen paragraph. The index picks a paragraph from the Ready state, and
 * that paragraph's timestamp becomes the new position in the view model's screen state. The
 * service gets a seek intent only when autoPlayNext is set.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import android.content.Intent
import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Moves playback to the start of the selected paragraph.
 */
internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The argument is cast to Number and truncated to Int, so a non-Number argument throws
        // ClassCastException.
        val index = (arg as Number).toInt()
        val vm = receiver as ListeningExerciseViewModel
        val current = vm.mutableScreenState
        val screenState = current.value as? LeScreenState.Ready ?: return Unit

        val paragraphs = screenState.exercise.paragraphs
        // An out-of-range index changes nothing. For example, 5 with three paragraphs (indices
        // 0..2) is ignored, as is any index on an empty list.
        if (index !in paragraphs.indices) return Unit

        val targetMs = paragraphs[index].timestamp

        /* update VM state immediately */
        current.value = screenState.copy(
            playbackState = screenState.playbackState.copy(
                positionMs = targetMs,
                currentParagraphIndex = index
            )
        )

        /* once playback has been started, seek the service too */
        if (vm.autoPlayNext) {
            val ctx = vm.context
            val intent = Intent(ctx, ListeningExerciseService::class.java).apply {
                action = "com.dalrivan.speakly.action.LE_SEEK"
                // The position sent is the same Long timestamp just written into the state, so the
                // UI and the service get one value.
                putExtra("extra_position", targetMs)
            }
            ListeningExerciseService.startServiceSafely(ctx, intent)
        }
        return Unit
    }
}
