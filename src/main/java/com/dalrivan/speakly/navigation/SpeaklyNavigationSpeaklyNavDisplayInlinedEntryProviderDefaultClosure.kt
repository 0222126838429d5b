package com.dalrivan.speakly.navigation

/**
 * Fallback of the entry provider: a key without a registered entry is an error.
 */
object SpeaklyNavigationSpeaklyNavDisplayInlinedEntryProviderDefaultClosure : (Any) -> Nothing {
    /**
     * Any key the entry provider does not match reaches here and throws, naming the screen.
     */
    override fun invoke(screen: Any): Nothing = error("Unknown screen $screen")
}
