/*
 * Ignores the classroom screen key it receives and returns the arguments map captured at
 * construction, so every such entry shares that one map.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.navigation.ClassroomKey

// Metadata of the entry.
class HomeScreenHomeScreenLambdaInlinedEntryDefaultClosure6x0x0x2(
    val arguments: Map<String, Any>,
) : (ClassroomKey.ClassroomScreenKey) -> Map<String, Any> {
    override fun invoke(key: ClassroomKey.ClassroomScreenKey): Map<String, Any> {
        return arguments
    }
}
