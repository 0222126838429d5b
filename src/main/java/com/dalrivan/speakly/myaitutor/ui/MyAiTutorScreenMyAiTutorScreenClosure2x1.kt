/*
 * Suspend effect whose only work is calling startChat on the view model inside the effect's
 * coroutine.
 */
package com.dalrivan.speakly.myaitutor.ui

import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import kotlinx.coroutines.CoroutineScope

internal class MyAiTutorScreenMyAiTutorScreenClosure2x1(
    private val viewModel: MyAiTutorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startChat()
    }
}
