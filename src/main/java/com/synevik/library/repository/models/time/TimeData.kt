/*
 * Mutable Long timestamp holder starting at 0; the empty companion permits extension functions on
 * TimeData.Companion.
 */
package com.synevik.library.repository.models.time

internal class TimeData(
    var timestamp: Long = 0
) {
    companion object
}
