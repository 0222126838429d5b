package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * For the listening review's notification (its play and pause buttons): hands the button's action
 * on to the service's receiver, which listens on the local broadcasts.
 */
class ListeningReviewPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(intent.action))
    }
}
