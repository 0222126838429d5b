/*
 * Posts and refreshes the ongoing notification for listening-exercise playback. The constructor
 * registers the notification channel on Android 8.0 and later, then posts a first notification.
 * updateNotification rebuilds the whole notification from the player's state and the exercise's
 * positions. Every post uses the same id, so each one replaces the previous one. Each rebuild
 * creates a new MediaSessionCompat, kept in a field, and cancelNotification clears the app's
 * notifications and drops that session; the buttons send broadcasts to
 * ListeningExercisePlayerReceiver.
 */
package com.dalrivan.speakly.listeningExercises;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.facebook.FacebookSdk;
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer;
import com.dalrivan.speakly.libraries.speaklyView.R;
import com.dalrivan.speakly.libraries.speaklyView.functions.UIKt;

/**
 * Helper class for showing and canceling listening exercise notifications.
 * This class makes heavy use of the {@link NotificationCompat.Builder} helper
 * class to build notifications.
 */
public class ListeningExerciseNotificationHelper {
    private Context context;
    /**
     * Holds the last notification built by any show method; getNotification returns it.
     */
    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Holds the session from the latest rebuild; it is null before the first update and after
     * cancelNotification.
     */
    private MediaSessionCompat mediaSession;

    public ListeningExerciseNotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel comes first because on Android 8.0 and later a post to a channel that does
        // not exist is not shown.
        createNotificationChannel2();
        showNotification();
    }

    private void showNotification() {
        // Tapping opens ListeningExerciseActivity. Every show method uses the same component,
        // request code 0 and FLAG_IMMUTABLE, so they all resolve to one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(), 0, new Intent(FacebookSdk.getApplicationContext(), ListeningExerciseActivity.class), PendingIntent.FLAG_IMMUTABLE);
        notification = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .b0(1).Q(com.dalrivan.speakly.libraries.speaklyView.R.drawable.B1).D(BitmapFactory.decodeResource(context.getResources(),
                        com.dalrivan.speakly.R.drawable.n))
                .I(true)
                .w(UIKt.getString(R.string.q))
                .u(pendingIntent)
                .K(2)
                .g();
        // The same id is used by every post, so this replaces the notification on screen instead
        // of adding a second one.
        notificationManager.notify(11231123, notification);
    }

    private void createNotificationChannel2() {
        // On Android 8.0 and later the user sees these literal strings as the channel's name and
        // description in system settings.
        CharSequence name = "channel_name";
        String description = "channel_description";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW posts without sound. Creating a channel again with an existing id
            // leaves the user's settings for it unchanged.
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds a broadcast to ListeningExercisePlayerReceiver whose action is the package name plus
     * a suffix such as .LE_NEXT. Every caller passes request code 1, so only the differing actions
     * keep these PendingIntents apart. FLAG_CANCEL_CURRENT cancels the earlier intent with the
     * same action, so only the newest one fires.
     */
    private PendingIntent buildPlayerIntent(String action, int requestCode) {
        Intent intent = new Intent(context, ListeningExercisePlayerReceiver.class);
        intent.setAction(FacebookSdk.getApplicationContext().getPackageName() + action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the layout with the Play action. updateNotification posts it while the player is not
     * playing.
     */
    private void showPlayingNotification(AudioPlayer player, ListeningExerciseData data) {
        PendingIntent playPendingIntent = buildPlayerIntent(".LE_PLAY", 1);
        PendingIntent nextPendingIntent = buildPlayerIntent(".LE_NEXT", 1);
        PendingIntent prevPendingIntent = buildPlayerIntent(".LE_PREVIOUS", 1);
        PendingIntent dummyPendingIntent = buildPlayerIntent(".LE_DUMMY", 1);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(), 0, new Intent(FacebookSdk.getApplicationContext(), ListeningExerciseActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The previous session is released before a new one is created so sessions don't pile up
        // across updates.
        if (mediaSession != null) mediaSession.d();
        mediaSession = new MediaSessionCompat(context, "AudioPlayer");
        MediaSessionCompat session = mediaSession;
        session.g(3);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .b0(1).Q(com.dalrivan.speakly.libraries.speaklyView.R.drawable.B1).D(BitmapFactory.decodeResource(context.getResources(),
                        com.dalrivan.speakly.R.drawable.n))
                .w(data.getExercise().getTitle())
                .u(activityPendingIntent)
                .V(new androidx.media.app.NotificationCompat.MediaStyle()
                        .p(0, 1, 2)
                        .o(session.b()))
                .K(2);

        // Worked example with positions [0, 5000, 12000]. At 3000 the first slot gets the
        // placeholder, because 3000 < 5000; at 7000 it gets Previous. At 12000 the last slot gets
        // the placeholder, because 12000 >= 12000; before that it gets Next.
        long currentPosition = player.getPosition();
        // Before the second paragraph position there is nothing to go back to, so a placeholder
        // keeps the three-slot layout. With fewer than two positions the placeholder is used too.
        if(data.getPositions().size() < 2 || currentPosition < data.getPositions().get(1))
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.a, "Dummy", dummyPendingIntent));
        else
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.i, "Previous", prevPendingIntent));

        builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.l, "Play", playPendingIntent));

        // The empty check comes first, so get(size - 1) is never reached with size 0.
        if(data.getPositions().isEmpty() || currentPosition >= data.getPositions().get(data.getPositions().size() - 1))
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.a, "Dummy", dummyPendingIntent));
        else
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.h, "Next", nextPendingIntent));

        notification = builder.g();
        notificationManager.notify(11231123, notification);
    }

    /**
     * Builds the layout with the Pause action. updateNotification posts it while the player is
     * playing, and unlike the Play layout it also passes I(true) to the builder.
     */
    private void showPausedNotification(AudioPlayer player, ListeningExerciseData data) {
        PendingIntent pausePendingIntent = buildPlayerIntent(".LE_PAUSE", 1);
        PendingIntent nextPendingIntent = buildPlayerIntent(".LE_NEXT", 1);
        PendingIntent prevPendingIntent = buildPlayerIntent(".LE_PREVIOUS", 1);
        PendingIntent dummyPendingIntent = buildPlayerIntent(".LE_DUMMY", 1);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(), 0, new Intent(FacebookSdk.getApplicationContext(), ListeningExerciseActivity.class), PendingIntent.FLAG_IMMUTABLE);
        if (mediaSession != null) mediaSession.d();
        mediaSession = new MediaSessionCompat(context, "AudioPlayer");
        mediaSession.g(3);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .b0(1).Q(com.dalrivan.speakly.libraries.speaklyView.R.drawable.B1).D(BitmapFactory.decodeResource(context.getResources(),
                        com.dalrivan.speakly.R.drawable.n))
                .I(true)
                .w(data.getExercise().getTitle())
                .u(activityPendingIntent)
                .V(new androidx.media.app.NotificationCompat.MediaStyle()
                        .p(0, 1, 2)
                        .o(mediaSession.b()))
                .K(2);

        long currentPosition = player.getPosition();
        // The first slot follows the same rule as in the Play layout: Previous needs at least two
        // positions and a current position at or past the second one.
        if(data.getPositions().size() < 2 || currentPosition < data.getPositions().get(1))
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.a, "Dummy", dummyPendingIntent));
        else
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.i, "Previous", prevPendingIntent));

        builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.j, "Pause", pausePendingIntent));

        if(currentPosition >= data.getPositions().get(data.getPositions().size() - 1))
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.a, "Dummy", dummyPendingIntent));
        else
            builder.b(new NotificationCompat.Action(com.dalrivan.speakly.R.drawable.h, "Next", nextPendingIntent));

        notification = builder.g();

        notificationManager.notify(11231123, notification);
    }

    /**
     * Cancels all notifications previously shown by the application.
     */
    public void cancelNotification() {
        // Re-reads the manager from the application context. cancelAll then removes every
        // notification this app has posted, not only the player notification.
        notificationManager = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        if (mediaSession != null) {
            mediaSession.d();
            // Clearing the field means the next rebuild finds null and does not call d() on this
            // session a second time.
            mediaSession = null;
        }
    }

    public Notification getNotification() {
        // Not null once the object exists, because the constructor builds and posts a first
        // notification.
        return notification;
    }

    public void updateNotification(AudioPlayer player, ListeningExerciseData data) {
        // When isPlaying() is true the layout with Pause is posted, and otherwise the one with
        // Play, so the middle button offers the opposite of the current state.
        if (player.isPlaying())
            showPausedNotification(player, data);
        else
            showPlayingNotification(player, data);
    }
}
