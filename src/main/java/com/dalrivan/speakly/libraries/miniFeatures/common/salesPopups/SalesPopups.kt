/*
 * Stores the sign-up and shown timestamps in Prefs and maps the days since sign-up to a
 * SalesPopupCase. getSignUpTimestampPref must have run before getCurrentCase, which also records
 * the current time as the shown timestamp on every call.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.koinApp
import com.dalrivan.speakly.libraries.androidUtils.daysBetween
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toCalendar
import com.dalrivan.speakly.libraries.androidUtils.toTimestamp
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

object SalesPopups {
    private const val PREF_SIGN_UP_TIMESTAMP = "salesPopups_PREF_SIGN_UP_TIMESTAMP"
    private const val PREF_SHOWN_TIMESTAMP = "salesPopups_PREF_SHOWN_TIMESTAMP"

    private val userRepository: UserRepository = koinApp().koin.get()

    fun getShownTimestampPref() = Prefs.putNull(PREF_SHOWN_TIMESTAMP)

    /**
     * Records the current moment as the sign-up time; calling it again overwrites the earlier
     * value.
     */
    fun getSignUpTimestampPref() = Prefs.put(PREF_SIGN_UP_TIMESTAMP, now().toTimestamp())

    fun getCurrentCase(): SalesPopupCase {
        Prefs.put(PREF_SHOWN_TIMESTAMP, now().toTimestamp())
        // The non-null assertion throws if no sign-up timestamp was stored.
        val signUpDate = Prefs.get<Long>(PREF_SIGN_UP_TIMESTAMP)!!.toCalendar()

        // Results 0 through 6 pick a day case; any other value, including a negative one, gives
        // NONE. Example: 7 returns NONE.
        return when (daysBetween(now(), signUpDate)) {
            0 -> {
                SalesPopupCase.SIGNED_UP_TODAY
            }
            1 -> {
                SalesPopupCase.SIGNED_UP_1_DAY_AGO
            }
            2 -> {
                SalesPopupCase.SIGNED_UP_2_DAYS_AGO
            }
            3 -> {
                SalesPopupCase.SIGNED_UP_3_DAYS_AGO
            }
            4 -> {
                SalesPopupCase.SIGNED_UP_4_DAYS_AGO
            }
            5 -> {
                SalesPopupCase.SIGNED_UP_5_DAYS_AGO
            }
            6 -> {
                SalesPopupCase.SIGNED_UP_6_DAYS_AGO
            }
            else -> {
                SalesPopupCase.NONE
            }
        }
    }
}
