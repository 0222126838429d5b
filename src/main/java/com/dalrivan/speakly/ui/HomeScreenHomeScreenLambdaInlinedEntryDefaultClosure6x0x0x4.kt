/*
 * Metadata provider for word bank screen entries; the key is unused, and each call returns the
 * captured arguments map.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.WordBankKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x4(
    val arguments: Map<String, Any>,
) : (WordBankKey.WordBankScreenKey) -> Map<String, Any> {
    override fun invoke(key: WordBankKey.WordBankScreenKey): Map<String, Any> {
        return arguments
    }
}
