/*
 * Content key function for the word bank screen entry, delegating the key unchanged to
 * defaultContentKey and returning its result.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.WordBankKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x3 : (WordBankKey.WordBankScreenKey) -> Any {
    override fun invoke(key: WordBankKey.WordBankScreenKey): Any {
        return defaultContentKey(key)
    }
}
