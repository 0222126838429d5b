/*
 * Wraps one receiver step for an AudioBecomingNoisyManager as a Runnable. run() either registers
 * the manager's receiver for the AUDIO_BECOMING_NOISY broadcast or unregisters it, depending on
 * the kind byte fixed at construction.
 */
package unnamed;

import android.content.IntentFilter;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioNoisyRegistration implements Runnable {
    // 0 registers the noisy-audio receiver, any other value unregisters it
    public final byte kind;
    public final AudioBecomingNoisyManager manager;

    public AudioNoisyRegistration(AudioBecomingNoisyManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AudioBecomingNoisyManager manager = this.manager;
        switch (kind) {
            case 0: {
                manager.a.registerReceiver(manager.b, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            }
            default:
                // Every non-zero kind, including negative bytes, lands here, so it undoes an
                // earlier kind-0 run on the same manager.
                manager.a.unregisterReceiver(manager.b);
                return;
        }
    }
}
