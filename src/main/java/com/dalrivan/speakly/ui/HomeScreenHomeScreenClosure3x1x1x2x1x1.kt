/*
 * Suspending effect that takes the chapter index carried by a word bank screen key and applies it
 * to the word bank view model.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.feature.wordbank.WordBankViewModel
import com.dalrivan.speakly.navigation.WordBankKey
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenHomeScreenClosure3x1x1x2x1x1(
    val key: WordBankKey.WordBankScreenKey,
    val viewModel: WordBankViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only positive indices are forwarded: index 3 calls selectChapter(3), while 0 or a
        // negative value leaves the current chapter unchanged.
        if (key.initialChapterIndex > 0) {
            viewModel.selectChapter(key.initialChapterIndex)
        }
    }
}
