/*
 * Keeps a last-shown timestamp in Prefs under a single key: markShown writes the current time in
 * milliseconds, and resetLastShown overwrites it with 0L.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toMillis

object InviteFriends {

    private const val PREF_LAST_SHOWN_MS = "invite_friends_PREF_LAST_SHOWN_MS"

    fun shouldShowPrompt(): Boolean {
        return false
    }

    fun markShown() {
        val ms = now().toMillis()
        Prefs.put(PREF_LAST_SHOWN_MS, ms)
    }

    fun resetLastShown() {
        Prefs.put(PREF_LAST_SHOWN_MS, 0L)
    }
}
