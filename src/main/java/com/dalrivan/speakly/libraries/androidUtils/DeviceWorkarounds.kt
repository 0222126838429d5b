package com.dalrivan.speakly.libraries.androidUtils

import android.os.Build

// Written from their callers, the old study inputs; the list of devices is in no file of
// the tree, so only Samsung's keyboard is taken as needing the plain input type.

/** Whether this device's maker is one whose keyboard needs the input workaround. */
fun isProblematicManufacturer(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

/** Whether the study inputs set their plain input type (see isProblematicManufacturer). */
val isImeWorkaroundNeeded: Boolean get() = isProblematicManufacturer()
