package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Written from its caller (the old live situation's practice screen): whether a permission is granted. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
