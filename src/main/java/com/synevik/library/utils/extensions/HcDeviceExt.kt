package com.synevik.library.utils.extensions

import android.content.Context

/** Whether the device is a phone rather than a tablet (the attach sheet asks). */
internal fun Context.isHcMobile(): Boolean = resources.configuration.smallestScreenWidthDp < 600
