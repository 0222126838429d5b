/*
 * Progress state of a journey item; unmatched status strings become Unknown.
 */
package com.dalrivan.speakly.core.speaklymodel

enum class JourneyStatus {
    Passed,
    Current,
    Locked,
    Unknown
}
