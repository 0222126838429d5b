/*
 * Looks up the system Vibrator from the app context on every access.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context
import android.os.Vibrator

object AndroidServices {
    val vibrator: Vibrator get() = appContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
