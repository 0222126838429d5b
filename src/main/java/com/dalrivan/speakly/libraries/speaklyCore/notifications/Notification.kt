package com.dalrivan.speakly.libraries.speaklyCore.notifications

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.appContext

// n O T I F I C A T I O n s

fun broadcastIntent(intent: Intent) =
    appContext.sendBroadcast(intent)

/**
 * Sent as a broadcast, not an activity start; the package restriction limits receivers to this
 * app.
 */
fun sendNotification(action: NotifAction) =
    broadcastIntent(action.buildIntent())
