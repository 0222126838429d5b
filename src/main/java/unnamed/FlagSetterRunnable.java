/*
 * A Runnable that sets a shared AtomicBoolean to true when it runs, for code that later reads the
 * flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
    public final byte kind;
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean atomicBoolean, byte kind) {
        this.kind = kind;
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind value reaches the same set(true), so the flag ends up true whatever kind was
        // given.
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
