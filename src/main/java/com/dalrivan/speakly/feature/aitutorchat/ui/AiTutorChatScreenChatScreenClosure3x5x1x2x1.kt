/*
 * Invokes the held composable content, passing the composer and 6, when s accepts the low two bits
 * of the int; otherwise it calls M.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class AiTutorChatScreenChatScreenClosure3x5x1x2x1(private val content: ComposableLambdaImpl) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        if (composer.s(intValue and 1, intValue and 3 != 2)) {
            content.invoke(composer, 6)
        } else {
            composer.M()
        }
    }
}
