/*
 * Supplies a value chosen by the variant byte to whatever calls get on this Provider. The value is
 * an empty set, a new single-thread scheduled executor, null, or the result of a static call on
 * ExecutorsRegistrar or GaugeManager.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class DefaultValueProvider implements Provider {
    public final byte variant;

    public DefaultValueProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Collections.EMPTY_SET is one shared immutable raw set, so callers get the same
                // instance on every call and cannot add to it.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
            // Variants 2 and 6 share this branch and return null.
            case 6:
                return null;
            case 3:
                // Each call under variant 3 creates and returns a new executor instance.
                return Executors.newSingleThreadScheduledExecutor();
            case 4:
                return GaugeManager.c();
            case 5:
                return GaugeManager.b();
            default:
                // Only touches the remote config component's static state.
                Random random = RemoteConfigComponent.j;
                return null;
        }
    }
}
