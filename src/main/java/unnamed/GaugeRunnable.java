/*
 * Defers a call on a Firebase Performance GaugeManager to a later run, passing a session id and
 * process state captured at construction. The byte kind picks which of two static GaugeManager
 * entry points receives them.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    public final byte kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, byte b) {
        this.kind = b;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.processState = applicationProcessState;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        ApplicationProcessState applicationProcessState = this.processState;
        String str = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        // Kind 0 goes to GaugeManager.d and any other value goes to GaugeManager.a. Both get the
        // same three arguments, read from final fields set once in the constructor.
        switch (kind) {
            case 0:
                GaugeManager.d(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
