/*
 * Choreographer frame callback that reads static fields of the coroutine dispatcher holders on
 * each frame, without using the frame time.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class MainDispatcherFrameCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        // Reading a static field makes the JVM initialise its class first, so these reads can run
        // the static setup of HandlerDispatcherKt, Dispatchers and MainDispatcherLoader.
        int handlerDispatcherValue = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcherLoader.dispatcher;
        // Always throws a NullPointerException.
        throw null;
    }
}
