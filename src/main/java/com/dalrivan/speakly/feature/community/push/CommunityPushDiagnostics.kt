/*
 * Contract for logging tagged diagnostic messages about community push handling.
 */
package com.dalrivan.speakly.feature.community.push

interface CommunityPushDiagnostics {
    fun logEvent(tag: String, message: String)
}
