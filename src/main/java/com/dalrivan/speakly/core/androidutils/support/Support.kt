package com.dalrivan.speakly.core.androidutils.support

/**
 * The in-app help-center chat: started with the app, fed support events, shown on request and
 * stopped when the user signs out.
 */
interface Support {
    fun init()

    fun stop()

    /** Records one named event with its parameters for the support agents. */
    fun event(name: String, vararg params: Pair<String, Any?>)

    /** Sends who the user is, then opens the chat. */
    fun sendDefaultEvents()
}
