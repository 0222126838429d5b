/*
 * Mutable holder for an optional AnimatorSet and a continue flag.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.AnimatorSet

data class LoopingScaleController(var continueAnimation: Boolean = true, var animatorSet: AnimatorSet? = null)
