package com.dalrivan.speakly.core.androidutils.support

/**
 * The help-center chat as the features see it: started with the app, stopped on logout, fed the
 * app's support events, and opened from Help and feedback.
 */
interface Support {
    fun init()

    fun stop()

    fun event(name: String, vararg params: Pair<String, Any?>)

    fun sendDefaultEvents()
}
