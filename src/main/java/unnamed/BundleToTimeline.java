/*
 * Rebuilds a media3 Timeline.Window or Timeline.Period from a Bundle, or returns a fixed int,
 * depending on the kind byte set at construction. One instance shares a single int value across
 * all three uses. For windows and periods, each field is read from the bundle with a default for
 * absent keys and then passed in one call to the new object's setter. For periods, a nested ad
 * bundle is rebuilt group by group: each group's media items, states, durations, ids and skip
 * infos are read, and missing arrays become empty ones. The groups and three top-level fields then
 * form the AdPlaybackState.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class BundleToTimeline implements Function {
    /** 0 returns {@link #value}, 1 restores a window, any other value restores a period. */
    public final byte kind;
    /**
     * Returned unchanged for kind 0, and passed as the first argument to MediaItem.a wherever a
     * media item bundle is restored, including inside ad groups.
     */
    public final int value;

    public BundleToTimeline(byte kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int value = this.value;
        switch (this.kind) {
            case 0: {
                Integer num = (Integer) obj;
                return Integer.valueOf(value);
            }
            case 1: {
                Bundle bundle = (Bundle) obj;
                Timeline timeline = Timeline.a;
                Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.q);
                // An absent media item bundle yields MediaItem.g rather than null, so the window
                // always receives a media item.
                MediaItem mediaItem = mediaItemBundle != null ? MediaItem.a(value, mediaItemBundle) : MediaItem.g;
                // Time fields missing from the bundle default to -9223372036854775807L, while the
                // default position, the period indices and the first-period offset default to 0.
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.r, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.s, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.t, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.u, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.v, false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.w);
                MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null ? MediaItem.LiveConfiguration.b(liveConfigurationBundle) : null;
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.x, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.y, 0L);
                long durationUs = bundle.getLong(Timeline.Window.z, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.A, 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.B, 0);
                long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.C, 0L);
                // Declared as Object so that the fallback Timeline.Window.o can be assigned when
                // no uid string is stored.
                Object uid = bundle.getString(Timeline.Window.D);
                if (uid == null) {
                    uid = Timeline.Window.o;
                }
                Timeline.Window window = new Timeline.Window();
                // Every field except the placeholder flag goes through this single call to b in
                // positional order; several neighbouring arguments are longs, so swapping two of
                // them would still compile and silently corrupt the window.
                window.b(uid, mediaItem, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // The placeholder flag read above is not an argument of b, so it is written to
                // field i after that call.
                window.i = isPlaceholder;
                return window;
            }
            default: {
                Bundle bundle = (Bundle) obj;
                Timeline timeline = Timeline.a;
                // windowIndex and positionInWindowUs default to 0, durationUs to the same time
                // default as the window fields, and isPlaceholder to false.
                int windowIndex = bundle.getInt(Timeline.Period.h, 0);
                long durationUs = bundle.getLong(Timeline.Period.i, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.j, 0L);
                boolean isPlaceholder = bundle.getBoolean(Timeline.Period.k, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(Timeline.Period.l);
                // If the period bundle has no ad bundle, the period keeps AdPlaybackState.f.
                AdPlaybackState adPlaybackState = AdPlaybackState.f;
                if (adPlaybackStateBundle != null) {
                    ArrayList adGroupBundles = adPlaybackStateBundle.getParcelableArrayList(AdPlaybackState.h);
                    // A missing group list gives a zero-length array, so the loop is skipped and
                    // the state is built from the top-level fields alone.
                    AdPlaybackState.AdGroup[] adGroups = adGroupBundles == null ? new AdPlaybackState.AdGroup[0] : new AdPlaybackState.AdGroup[adGroupBundles.size()];
                    if (adGroupBundles != null) {
                        for (int groupIndex = 0; groupIndex < adGroupBundles.size(); groupIndex++) {
                            Bundle adGroupBundle = (Bundle) adGroupBundles.get(groupIndex);
                            // These reads pass no explicit default, so absent keys come back as 0,
                            // false or null according to the Bundle getter.
                            long timeUs = adGroupBundle.getLong(AdPlaybackState.AdGroup.m);
                            int count = adGroupBundle.getInt(AdPlaybackState.AdGroup.n);
                            int originalCount = adGroupBundle.getInt(AdPlaybackState.AdGroup.t);
                            ArrayList uris = adGroupBundle.getParcelableArrayList(AdPlaybackState.AdGroup.o);
                            ArrayList mediaItemBundles = adGroupBundle.getParcelableArrayList(AdPlaybackState.AdGroup.u);
                            int[] states = adGroupBundle.getIntArray(AdPlaybackState.AdGroup.p);
                            long[] durationsUs = adGroupBundle.getLongArray(AdPlaybackState.AdGroup.q);
                            long contentResumeOffsetUs = adGroupBundle.getLong(AdPlaybackState.AdGroup.r);
                            boolean isServerSideInserted = adGroupBundle.getBoolean(AdPlaybackState.AdGroup.s);
                            ArrayList idList = adGroupBundle.getStringArrayList(AdPlaybackState.AdGroup.v);
                            List skipInfoBundles = adGroupBundle.getParcelableArrayList(AdPlaybackState.AdGroup.x);
                            boolean adGroupIsPlaceholder = adGroupBundle.getBoolean(AdPlaybackState.AdGroup.w);
                            // Missing states, durations and ids become empty arrays, so the
                            // AdGroup constructor never receives null for them.
                            if (states == null) {
                                states = new int[0];
                            }
                            // Media item bundles take precedence over the plain URI list.
                            MediaItem[] mediaItems = mediaItemBundles != null ? new MediaItem[mediaItemBundles.size()] : uris != null ? new MediaItem[uris.size()] : new MediaItem[0];
                            // Null entries stay null at the same index, so for example a list of
                            // [bundle, null, bundle] gives [item, null, item].
                            if (mediaItemBundles != null) {
                                for (int itemIndex = 0; itemIndex < mediaItemBundles.size(); itemIndex++) {
                                    Bundle mediaItemBundle = (Bundle) mediaItemBundles.get(itemIndex);
                                    mediaItems[itemIndex] = mediaItemBundle == null ? null : MediaItem.a(value, mediaItemBundle);
                                }
                            } else if (uris != null) {
                                // Each non-null Uri becomes a MediaItem built from a fresh Builder
                                // after assigning the uri to its field b; null Uris stay null.
                                for (int itemIndex = 0; itemIndex < uris.size(); itemIndex++) {
                                    Uri uri = (Uri) uris.get(itemIndex);
                                    MediaItem mediaItem;
                                    if (uri == null) {
                                        mediaItem = null;
                                    } else {
                                        MediaItem.Builder builder = new MediaItem.Builder();
                                        builder.b = uri;
                                        mediaItem = builder.a();
                                    }
                                    mediaItems[itemIndex] = mediaItem;
                                }
                            }
                            if (durationsUs == null) {
                                durationsUs = new long[0];
                            }
                            String[] ids = new String[0];
                            if (idList != null) {
                                // toArray with a zero-length array allocates a new String[] of the
                                // list's size, so two ids give a length-2 array.
                                ids = (String[]) idList.toArray(ids);
                            }
                            // Skip infos follow the same rules: a missing list gives an empty
                            // array, null entries stay null, and the rest are built from two longs
                            // and a string.
                            AdPlaybackState.SkipInfo[] skipInfos = skipInfoBundles == null ? new AdPlaybackState.SkipInfo[0] : new AdPlaybackState.SkipInfo[skipInfoBundles.size()];
                            if (skipInfoBundles != null) {
                                for (int skipIndex = 0; skipIndex < skipInfoBundles.size(); skipIndex++) {
                                    Bundle skipInfoBundle = (Bundle) skipInfoBundles.get(skipIndex);
                                    skipInfos[skipIndex] = skipInfoBundle == null ? null : new AdPlaybackState.SkipInfo(skipInfoBundle.getLong(AdPlaybackState.SkipInfo.d), skipInfoBundle.getLong(AdPlaybackState.SkipInfo.e), skipInfoBundle.getString(AdPlaybackState.SkipInfo.f));
                                }
                            }
                            // count and originalCount are both ints read from different keys and
                            // are placed by position, so their order here must match the
                            // constructor.
                            adGroups[groupIndex] = new AdPlaybackState.AdGroup(timeUs, count, originalCount, states, mediaItems, durationsUs, contentResumeOffsetUs, isServerSideInserted, ids, skipInfos, adGroupIsPlaceholder);
                        }
                    }
                    // The top-level ad fields default to 0 for the resume position, the shared
                    // time default for the content duration, and 0 for the removed group count.
                    long adResumePositionUs = adPlaybackStateBundle.getLong(AdPlaybackState.i, 0L);
                    long contentDurationUs = adPlaybackStateBundle.getLong(AdPlaybackState.j, -9223372036854775807L);
                    int removedAdGroupCount = adPlaybackStateBundle.getInt(AdPlaybackState.k, 0);
                    adPlaybackState = new AdPlaybackState(adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
                }
                // Both strings may be null when their keys are absent, and they are passed on as
                // they are.
                String id = bundle.getString(Timeline.Period.m);
                String uid = bundle.getString(Timeline.Period.n);
                Timeline.Period period = new Timeline.Period();
                period.i(id, uid, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            }
        }
    }
}
