package com.dalrivan.speakly.libraries.androidUtils.text

/** Both chars present and equal, ignoring case. */
fun Char?.charsEqualIgnoreCase(other: Char?): Boolean =
    this != null && other != null && this.equals(other, ignoreCase = true)
