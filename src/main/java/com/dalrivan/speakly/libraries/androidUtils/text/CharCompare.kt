package com.dalrivan.speakly.libraries.androidUtils.text

/** Written from its callers (the old study inputs): both chars present and equal, ignoring case. */
fun Char?.charsEqualIgnoreCase(other: Char?): Boolean =
    this != null && other != null && this.equals(other, ignoreCase = true)
