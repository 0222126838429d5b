package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether a permission is granted. */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
