/*
 * Gives a 50-millisecond vibration through AndroidServices.vibrator, and does nothing when that
 * vibrator is null.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.os.VibrationEffect

object Vibrate {
    fun vibrate() {
        AndroidServices.vibrator?.run {
            if (isAtLeast(26)) vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            else {
                // Below the isAtLeast(26) check, this uses the deprecated duration-only overload.
                @Suppress("DEPRECATION")
                vibrate(50)
            }
        }
    }
}
