package com.dalrivan.speakly.ui

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey

// Fallback for keys that have no registered entry.
object HomeScreenHomeScreenLambdaInlinedEntryProviderDefaultClosure6x0x1 : (Any) -> NavEntry<NavKey> {
    /**
     * Any key without a matching entry ends here and throws IllegalStateException.
     */
    override fun invoke(screen: Any): NavEntry<NavKey> {
        // The message names the unmatched key to aid debugging.
        error("Unknown screen $screen")
    }
}
