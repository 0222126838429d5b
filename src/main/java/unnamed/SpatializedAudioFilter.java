/*
 * Guava predicate over audio Formats that combines parameter flags, channel count, MIME type, API
 * level and the selector's SpatializerWrapper. It returns true early when parameters.A0 is false,
 * when the selector's j is TRUE, or when the channel count is unknown (-1) or at most 2. For four
 * Dolby MIME types it also returns true below API 32, or when the wrapper is missing or its b flag
 * is false. Every other path needs API 32 or higher, a wrapper with b set, c() and d() true, and
 * a(i, format) true.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.SpatializerWrapper;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;

public final class SpatializedAudioFilter implements Predicate {
    public final DefaultTrackSelector selector;
    public final DefaultTrackSelector.Parameters parameters;

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        DefaultTrackSelector defaultTrackSelector = this.selector;
        DefaultTrackSelector.Parameters parameters = this.parameters;
        Format format = (Format) obj;
        Ordering ordering = DefaultTrackSelector.k;
        if (!parameters.A0) {
            return true;
        }
        Boolean bool = defaultTrackSelector.j;
        if (bool != null && bool.booleanValue()) {
            return true;
        }
        int channelCount = format.J;
        // Example: a format with J of 2, or an unset count of -1, passes here. A 6-channel format
        // goes on to the MIME checks.
        if (channelCount == -1 || channelCount <= 2) {
            return true;
        }
        String mimeType = format.p;
        if (mimeType != null) {
            char c = '\uffff';
            switch (mimeType) {
                case "audio/eac3-joc":
                    c = 0;
                    break;
                case "audio/ac4":
                    c = 1;
                    break;
                case "audio/ac3":
                    c = 2;
                    break;
                case "audio/eac3":
                    c = 3;
                    break;
            }
            switch (c) {
                case 0:
                case 1:
                case 2:
                case 3:
                    if (Build.VERSION.SDK_INT < 32) {
                        return true;
                    }
                    SpatializerWrapper spatializerWrapper = defaultTrackSelector.h;
                    if (spatializerWrapper == null || !spatializerWrapper.b) {
                        return true;
                    }
                    // A Dolby format on API 32 or later with b set falls through to the same
                    // checks as other formats.
                    break;
            }
        }
        // Below API 32 any format reaching this point is rejected, while the Dolby branch above
        // accepted those same API levels.
        if (Build.VERSION.SDK_INT < 32) {
            return false;
        }
        SpatializerWrapper spatializerWrapper = defaultTrackSelector.h;
        if (spatializerWrapper == null || !spatializerWrapper.b || !spatializerWrapper.c()) {
            return false;
        }
        if (defaultTrackSelector.h.d()) {
            if (defaultTrackSelector.h.a(defaultTrackSelector.i, format)) {
                return true;
            }
        }
        return false;
    }

    public SpatializedAudioFilter(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters) {
        this.selector = defaultTrackSelector;
        this.parameters = parameters;
    }
}
