/*
 * Plays a sample once as soon as SoundPool finishes loading it, marking the warden ready first and
 * recording the wall-clock play time after.
 */
package unnamed;

import android.media.SoundPool;

import com.synevik.library.utils.notifications.NotificationSoundWarden;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final NotificationSoundWarden soundWarden;

    public SoundLoadListener(NotificationSoundWarden soundWarden) {
        this.soundWarden = soundWarden;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        NotificationSoundWarden notificationSoundWarden = this.soundWarden;
        notificationSoundWarden.setSoundReady(true);
        // Full volume on both channels, priority 1, no loop (0) and normal rate 1.0.
        soundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
        notificationSoundWarden.setLastPlayTime(System.currentTimeMillis());
    }
}
