/*
 * Keeps a daily session counter in Prefs under PREF_SESSION, with PREF_SESSION_DAY storing the
 * time at which the current day's count began.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.isSameDay
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toDate
import com.dalrivan.speakly.libraries.androidUtils.toMillis

interface DiscountStickyFeature {
    companion object {

        /**
         * Sets the counter to 1 and leaves the stored day untouched.
         */
        fun resetSession() {
            Prefs.put("PREF_SESSION", 1)
        }

        // Same day: bump the session counter; otherwise start a new day at session 1.
        fun advanceSession() {
            // Throws if PREF_SESSION_DAY was never stored, so it must be seeded before the first
            // call.
            val millis = Prefs.get<Long>("PREF_SESSION_DAY")!!
            val sessionDate = millis.toDate()
            val isSameDay = sessionDate.isSameDay(now())
            if (isSameDay) {
                // This also throws if PREF_SESSION is missing; for example, a value of 2 on the
                // same day becomes 3.
                val session = Prefs.get<Int>("PREF_SESSION")!!
                Prefs.put("PREF_SESSION", session + 1)

            } else {
                Prefs.put("PREF_SESSION", 1)
                Prefs.put("PREF_SESSION_DAY", now().toMillis())
            }
        }
    }
}
