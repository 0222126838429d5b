package com.dalrivan.speakly.libraries.qa

/**
 * The old main menu's debug line shows on a debug build: the app builds no debug variant and marks
 * its QA builds with the remote QA flag, which the old study cards read for their QA aids too.
 */
object QaUtils {
    fun isDebugBuild(): Boolean = isQaEnabled()
}
