package com.dalrivan.speakly.libraries.qa

/**
 * Written from its caller (the older version's main menu, whose debug line shows on a debug
 * build): this version builds no debug variant and marks its QA builds with the remote QA flag,
 * which the old study cards read for their QA aids too.
 */
object QaUtils {
    fun isDebugBuild(): Boolean = isQaEnabled()
}
