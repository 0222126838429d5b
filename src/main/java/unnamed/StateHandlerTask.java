/*
 * Posts one step to a media3 background state handler. The handler's counter f decides when the
 * token is passed to b.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class StateHandlerTask implements Runnable {
    public final byte kind;
    public final BackgroundThreadStateHandler handler;
    public final Object token;

    public StateHandlerTask(BackgroundThreadStateHandler handler, Object token, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.token = token;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object token = this.token;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (kind) {
            case 0:
                // Kind 0 forwards the token only while f is zero.
                if (backgroundThreadStateHandler.f == 0) {
                    backgroundThreadStateHandler.b(token);
                }
                break;
            default:
                // Other kinds count f down by one and forward the token when it reaches zero.
                // Starting from 2 nothing happens, and starting from 1 it fires.
                int pending = backgroundThreadStateHandler.f - 1;
                backgroundThreadStateHandler.f = pending;
                if (pending == 0) {
                    backgroundThreadStateHandler.b(token);
                }
                break;
        }
    }
}
