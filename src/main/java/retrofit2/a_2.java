package retrofit2;

/**
 * Runnable that delivers one outcome. Kind 0 passes a Response to b; any other kind passes a
 * Throwable to a.
 */
public final class a_2 implements Runnable {
    public final byte d;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 e;
    public final Callback i;
    public final Object v;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object response, byte kind) {
        this.d = kind;
        this.e = call;
        this.i = callback;
        this.v = response;
    }

    @Override
    public final void run() {
        byte kind = this.d;
        Object response = this.v;
        Callback callback = this.i;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.e;
        switch (kind) {
            case 0:
                // The payload must match the kind, otherwise the cast throws ClassCastException.
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(call, callback, (Response) response);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(call, callback, (Throwable) response);
                return;
        }
    }
}
