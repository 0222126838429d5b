/*
 * Plays a sound once SoundPool reports that loading has finished, but only if its id was still
 * waiting in the player's streamIds. Status 0 counts as a successful load. Playback uses the
 * stored soundPool at volume 1 on both channels, priority 1, no loop and rate 1.
 */
package unnamed;

import android.media.SoundPool;

import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer;

public final class SoundLoadListener2 implements SoundPool.OnLoadCompleteListener {
    public final ExoSoundPlayer player;
    public final SoundPool soundPool;

    public SoundLoadListener2(ExoSoundPlayer player, SoundPool soundPool) {
        this.player = player;
        this.soundPool = soundPool;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int id, int status) {
        if (status == 0) {
            // The id is removed before play, so a second completion for the same id finds nothing
            // to remove and does not play again.
            if (player.streamIds.remove(id)) {
                this.soundPool.play(id, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        } else {
            Preferences.Key soundEffectsKey = ExoSoundPlayer.SOUND_EFFECTS_KEY;
        }
    }
}
