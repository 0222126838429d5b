package com.dalrivan.speakly.core.androidutils.config

/**
 * What the build the app runs as tells about itself.
 */
interface BuildConfigProvider {
    fun isStaging(): Boolean
}
