package com.dalrivan.speakly.libraries.speaklyCore.notifications

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

/**
 * Navigation action sent as a broadcast
 */
abstract class NotifAction(intentAction: String) : NavAction(intentAction)
