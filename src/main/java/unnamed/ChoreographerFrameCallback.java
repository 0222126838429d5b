/*
 * Adapter that runs the stored object once for each Choreographer frame callback, ignoring the
 * frame time it is given.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final androidx.dynamicanimation.animation.a_2 runnable;

    public ChoreographerFrameCallback(androidx.dynamicanimation.animation.a_2 runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
