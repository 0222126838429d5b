/*
 * Takes one memory reading from a MemoryGaugeCollector for the stored Timer and, when the reading
 * is not null, adds it to the collector's b collection. The kind 0 branch and the default branch
 * run identical steps, so kind does not change the outcome.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
    public final byte kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryReadingTask(MemoryGaugeCollector collector, Timer timer, byte kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public void run() {

        switch (kind) {
            case 0:

                MemoryGaugeCollector collector = this.collector;
                Timer timer = this.timer;

                AndroidLogger androidLogger = MemoryGaugeCollector.f;
                // collector.b(timer) may return null. In that case run returns without adding
                // anything.
                AndroidMemoryReading reading = collector.b(timer);
                if (reading == null) {
                    return;
                }
                // This is the collector's b field, not the b(timer) method called just above.
                collector.b.add(reading);
                break;
            default:

                MemoryGaugeCollector collector1 = this.collector;
                Timer timer1 = this.timer;

                AndroidLogger androidLogger1 = MemoryGaugeCollector.f;
                AndroidMemoryReading reading1 = collector1.b(timer1);
                if (reading1 == null) {
                    return;
                }
                collector1.b.add(reading1);
                break;
        }
    }
}
