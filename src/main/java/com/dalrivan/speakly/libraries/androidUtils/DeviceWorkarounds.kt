package com.dalrivan.speakly.libraries.androidUtils

import android.os.Build

// For the old study inputs: only Samsung's keyboard is taken as needing the plain input type.

/** Whether this device's maker is one whose keyboard needs the input workaround. */
fun isProblematicManufacturer(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

/** Whether the study inputs set their plain input type (see isProblematicManufacturer). */
val isImeWorkaroundNeeded: Boolean get() = isProblematicManufacturer()
