/*
 * Runnable that delivers a finished call's outcome. Kind 0 passes the Response to the static b,
 * and any other kind passes the Throwable to a, each along with the call and callback.
 */
package retrofit2;

public final class CallbackOutcomeRunnable implements Runnable {
    public final byte kind;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    /**
     * Its runtime type must match kind, since run casts it without a check.
     */
    public final Object response;

    public CallbackOutcomeRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object response, byte kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) response);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) response);
                return;
        }
    }
}
