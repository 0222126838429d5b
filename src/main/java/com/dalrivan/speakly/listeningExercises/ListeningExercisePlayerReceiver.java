/*
 * Relays each broadcast from the player notification's buttons, with its Intent unchanged, to
 * LocalBroadcastManager, so receivers registered there inside the app get the action.
 */
package com.dalrivan.speakly.listeningExercises;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ListeningExercisePlayerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
