/*
 * Updates a DefaultBandwidthMeter when the network type changes, holding the meter's own lock
 * throughout. A qualifying change records the type in o and resolves a country string into p on
 * first use. It then sets m from g, calls h with the elapsed interval, zeroes j, k and l, and
 * empties the sliding percentile.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

public final class BandwidthNetworkTypeListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthNetworkTypeListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        DefaultBandwidthMeter defaultBandwidthMeter = this.bandwidthMeter;
        ImmutableList immutableList = DefaultBandwidthMeter.q;
        // Locking the meter keeps this multi-field update from interleaving with other code that
        // synchronizes on the same instance.
        synchronized (defaultBandwidthMeter) {
            // Proceeds only while o is still 0 or flag f is set; otherwise the change is ignored
            // entirely.
            if (defaultBandwidthMeter.o == 0 || defaultBandwidthMeter.f) {
                // A repeated type is skipped unless p is still null, in which case the pass runs
                // again so the country can be filled in.
                if (defaultBandwidthMeter.o != networkType || defaultBandwidthMeter.p == null) {
                    defaultBandwidthMeter.o = networkType;
                    // Types 0, 1 and 8 are recorded in o but leave p, m, the counters and the
                    // percentile unchanged.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (defaultBandwidthMeter.p == null) {
                            String country;
                            Context context = defaultBandwidthMeter.b;
                            String str = Util.a;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
                            // Prefer the network's country, fall back to the default locale
                            if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                country = Ascii.e(networkCountryIso);
                            } else {
                                country = Ascii.e(Locale.getDefault().getCountry());
                            }
                            defaultBandwidthMeter.p = country;
                        }
                        defaultBandwidthMeter.m = defaultBandwidthMeter.g(networkType);
                        defaultBandwidthMeter.e.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The interval is measured before i is reset, and only when the field h is
                        // positive. For example, i = 1000 and a clock of 4500 pass 3500, while h =
                        // 0 passes 0.
                        defaultBandwidthMeter.h(defaultBandwidthMeter.h > 0 ? (int) (elapsedRealtime - defaultBandwidthMeter.i) : 0, defaultBandwidthMeter.j, defaultBandwidthMeter.m);
                        defaultBandwidthMeter.i = elapsedRealtime;
                        defaultBandwidthMeter.j = 0;
                        defaultBandwidthMeter.l = 0;
                        defaultBandwidthMeter.k = 0;
                        // Samples gathered under the old type are dropped so they cannot weigh on
                        // results for the new one.
                        SlidingPercentile slidingPercentile = defaultBandwidthMeter.g;
                        slidingPercentile.samples.clear();
                        slidingPercentile.currentSortOrder = -1;
                        slidingPercentile.nextSampleIndex = 0;
                        slidingPercentile.totalWeight = 0;
                    }
                }
            }
        }
    }
}
