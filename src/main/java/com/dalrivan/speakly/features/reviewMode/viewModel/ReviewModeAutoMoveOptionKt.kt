/*
 * Builds the user-facing label for an auto-move option from string resources, using whole seconds
 * for the timed options.
 */
@file:JvmName("ReviewModeAutoMoveOptionKt")

package com.dalrivan.speakly.features.reviewMode.viewModel

import android.content.Context
import com.dalrivan.speakly.libraries.speaklyView.R

fun ReviewModeAutoMoveOption.getDisplayText(context: Context) =
    when (this) {
        ReviewModeAutoMoveOption.OFF -> context.getString(R.string.review_mode_auto_move_off)
        ReviewModeAutoMoveOption.DELAY_1_SEC, ReviewModeAutoMoveOption.DELAY_10_SEC ->
            context.getString(R.string.review_mode_auto_move_delay_seconds, (delayMs / 1000).toInt())
    }
