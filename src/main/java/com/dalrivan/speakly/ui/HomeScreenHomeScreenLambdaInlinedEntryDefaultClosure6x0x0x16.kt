/*
 * Metadata function for my results screen entries that never reads its key and always returns the
 * arguments map captured at construction.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.MyResultsKey

class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x16(
    val arguments: Map<String, Any>,
) : (MyResultsKey.MyResultsScreenKey) -> Map<String, Any> {
    override fun invoke(key: MyResultsKey.MyResultsScreenKey): Map<String, Any> {
        return arguments
    }
}
