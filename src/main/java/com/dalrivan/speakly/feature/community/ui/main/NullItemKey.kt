package com.dalrivan.speakly.feature.community.ui.main

/**
 * Lazy item provider that always returns null.
 */
class NullItemKey : (Int) -> Any? {
    /**
     * Null for every index, whatever the list holds.
     */
    override fun invoke(index: Int): Any? = null
}
