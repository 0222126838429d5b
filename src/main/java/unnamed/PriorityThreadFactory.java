/*
 * Creates threads that carry the stored name. Id 0 gives them priority 10, which is
 * Thread.MAX_PRIORITY. Other ids keep the priority the Thread constructor inherits from the
 * creating thread.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final byte id;
    public final String name;

    public PriorityThreadFactory(String str, byte b) {
        this.id = b;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.id) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                thread.setPriority(10);
                return thread;
            default:
                // Reading the field makes sure Util is initialised.
                String ignored = Util.a;
                return new Thread(runnable, this.name);
        }
    }
}
