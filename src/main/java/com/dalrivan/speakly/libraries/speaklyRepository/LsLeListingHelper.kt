/*
 * Keeps two in-memory boolean flags, both false until set, shared across the process through a
 * singleton with plain getters and setters.
 */
package com.dalrivan.speakly.libraries.speaklyRepository

object LsLeListingHelper {
    private var lsLeEnabled = false
    private var lsLeActive = false

    fun getLsLeEnabled() = lsLeEnabled
    fun getLsLeActive() = lsLeActive

    fun setLsLeEnabled(value: Boolean) {
        lsLeEnabled = value
    }

    fun setLsLeActive(value: Boolean) {
        lsLeActive = value
    }
}
