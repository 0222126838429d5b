/*
 * Takes one CPU metric reading from the collector, timestamped with the captured timer, and adds
 * it to the collector's field a. Both kind branches do the same work.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask
        implements Runnable {

    public final Timer timer;

    public final CpuGaugeCollector collector;

    public final byte kind;

    public CpuReadingTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, byte kind) {
        this.kind = kind;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CpuMetricReading cpuMetricReading;
        switch (kind) {
            default:
                AndroidLogger androidLogger = CpuGaugeCollector.g;
                cpuMetricReading = collector.b(this.timer);
                // A null reading is dropped, so a only ever receives non-null readings.
                if (cpuMetricReading == null) return;
                collector.a.add(cpuMetricReading);
                return;
            case 0:
                androidLogger = CpuGaugeCollector.g;
                cpuMetricReading = collector.b(this.timer);
                if (cpuMetricReading == null) return;
                collector.a.add(cpuMetricReading);

        }
    }
}
