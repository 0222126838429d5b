/*
 * Runnable that forwards a stored exception to the listener held in the dispatcher's b field, with
 * the variant byte choosing the listener method. The dispatcher field is read when run executes,
 * not at construction.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorNotifier implements Runnable {
    public final byte variant;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, byte variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.v(this.exception);
                return;
            }
            // Any variant other than 0, not just 1, calls j.
            default: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.j(this.exception);
                return;
            }
        }
    }
}
