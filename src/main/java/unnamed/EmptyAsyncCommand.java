/*
 * Implements the media3 session AsyncCommand by returning, on each run, the future built by
 * Guava's Futures.h, without reading or keeping any state.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyAsyncCommand implements ConnectedControllersManager.AsyncCommand {
    @Override // androidx.media3.session.ConnectedControllersManager.AsyncCommand
    public final ListenableFuture run() {
        return Futures.h();
    }
}
