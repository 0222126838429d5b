/*
 * Produces the content key for the my results screen entry by passing the key unchanged to
 * defaultContentKey.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.MyResultsKey

object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x15 : (MyResultsKey.MyResultsScreenKey) -> Any {
    override fun invoke(key: MyResultsKey.MyResultsScreenKey): Any {
        return defaultContentKey(key)
    }
}
