/*
 * Hands a classroom screen key straight to the navigation library's defaultContentKey and returns
 * its result as the entry's content key.
 */
package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.defaultContentKey
import com.dalrivan.speakly.navigation.ClassroomKey

// Content key of the entry.
object HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x1 : (ClassroomKey.ClassroomScreenKey) -> Any {
    override fun invoke(key: ClassroomKey.ClassroomScreenKey): Any {
        return defaultContentKey(key)
    }
}
