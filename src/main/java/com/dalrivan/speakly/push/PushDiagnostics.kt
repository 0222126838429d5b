package com.dalrivan.speakly.push

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.community.push.CommunityPushDiagnostics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Last push events of this process (received, shown, token registration), attached to analytics
 * reports so a missing notification can be traced.
 */
@Singleton
class PushDiagnostics @Inject constructor() : CommunityPushDiagnostics {
    @Volatile
    var lastReceived: String? = null

    @Volatile
    var lastShown: String? = null

    @Volatile
    var tokenRegistration: String? = null

    fun describeState(): String =
        "lastReceived=[$lastReceived] lastShown=[$lastShown] tokenRegistration=[$tokenRegistration]"

    fun summary(): String = describeState()

    override fun logEvent(tag: String, message: String) {
        logEvent("[$tag] $message")
    }

    companion object {
        fun currentTimestamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
    }
}
