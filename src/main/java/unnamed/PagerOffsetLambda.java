/*
 * Implements four one-argument callbacks tied to one PagerState, chosen by caseId. Cases 0 and 1
 * turn the pager position into an x offset, and case 2 consumes a scroll delta within the pager's
 * bounds, writing several PagerState fields. The default case hands a pager member to a nested
 * prefetch scope inside a Snapshot setup that is undone in finally.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerOffsetLambda implements Function1 {

    public final byte caseId;

    public final PagerState pagerState;

    public PagerOffsetLambda(PagerState pagerState, byte caseId) {
        this.caseId = caseId;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 readObserver = null;
        PagerMeasureResult pagerMeasureResult = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Density offset = (Density) obj;
                List list = CommunityIntroDialogKt.communityIntroPages;
                PagerState pagerState = this.pagerState;
                // Multiplies the sum of E1 for dotSpacing and E1 for dotWidth by k() + l(),
                // clamped to [0, pages - 1]. It rounds the result and shifts it into the high 32
                // bits, giving x that value and y 0. For example, E1 values 8 and 8 with a sum of
                // 1.5 over three pages give x = 24. An empty page list makes the upper bound -1,
                // and coerceIn then throws.
                return new IntOffset(((long) MathKt.roundToInt((offset.E1(CommunityIntroDialogKt.dotSpacing) + offset.E1(CommunityIntroDialogKt.dotWidth)) * RangesKt.coerceIn(pagerState.k() + pagerState.l(), 0.0f, CommunityIntroDialogKt.communityIntroPages.size() - 1))) << 32);
            case 1:
                Density offset2 = (Density) obj;
                List list2 = CommunityWelcomeScreenKt.pages;
                PagerState pagerState2 = this.pagerState;
                // Repeats case 0 with indicatorSpacing, indicatorSize and pages, and it has the
                // same non-empty requirement.
                return new IntOffset(((long) MathKt.roundToInt((offset2.E1(CommunityWelcomeScreenKt.indicatorSpacing) + offset2.E1(CommunityWelcomeScreenKt.indicatorSize)) * RangesKt.coerceIn(pagerState2.k() + pagerState2.l(), 0.0f, CommunityWelcomeScreenKt.pages.size() - 1))) << 32);
            case 2:
                float floatValue = ((Float) obj).floatValue();
                PagerState pagerState3 = this.pagerState;
                long currentOffset = PagerScrollPositionKt.a(pagerState3);
                float accumulated = pagerState3.i + floatValue;
                // Adds the carried remainder i to the delta and rounds to whole pixels. For
                // example, i = 0.3 and a delta of 2.4 give 2.7, which rounds to 3 and leaves -0.3
                // in i.
                long nextPixelToConsume = MathKt.roundToLong(accumulated);
                // Keep the fractional remainder for the next scroll delta.
                pagerState3.i = accumulated - nextPixelToConsume;
                // i is updated before this check, so a delta smaller than 0.0001 is still folded
                // in but is returned whole without moving the pager.
                if (Math.abs(floatValue) < 0.0001f) {
                    return Float.valueOf(floatValue);
                }
                long targetOffset = currentOffset + nextPixelToConsume;
                // For example, current 100, bounds h = 0 and g = 150, and a rounded delta of 80
                // give a target of 180. The target is clamped to 150, so consumed is 50 and
                // clamped is true.
                long clampedOffset = RangesKt.coerceIn(targetOffset, pagerState3.h, pagerState3.g);
                boolean clamped = !(targetOffset == clampedOffset);
                long consumed = clampedOffset - currentOffset;
                float consumedPixels = consumed;
                pagerState3.j = consumedPixels;
                if (Math.abs(consumed) != 0) {
                    ((SnapshotMutableStateImpl) pagerState3.F).setValue(consumedPixels > 0.0f);
                    ((SnapshotMutableStateImpl) pagerState3.G).setValue(consumedPixels < 0.0f);
                }
                PagerMeasureResult pagerMeasureResult2 = (PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState3.m).getValue();
                // The shifted result is used only if this shift succeeds and, when b is non-null,
                // b shifts too. In that case b is replaced by its shifted result.
                PagerMeasureResult pagerMeasureResult3 = pagerMeasureResult2.k(-(int) consumed);
                if (pagerMeasureResult3 != null) {
                    PagerMeasureResult pagerMeasureResult4 = pagerState3.b;
                    if (pagerMeasureResult4 != null) {
                        PagerMeasureResult pagerMeasureResult5 = pagerMeasureResult4.k(-(int) consumed);
                        if (pagerMeasureResult5 != null) {
                            pagerState3.b = pagerMeasureResult5;
                            pagerMeasureResult = pagerMeasureResult3;
                        }
                    } else {
                        pagerMeasureResult = pagerMeasureResult3;
                    }
                }
                // Without a shifted result, the scroll position's c grows by consumed divided by
                // p(), or by 0 when p() is 0. For example, 50 consumed over a p() of 200 adds
                // 0.25. After that, g is called on y's Remeasurement when one is present.
                if (pagerMeasureResult != null) {
                    pagerState3.h(pagerMeasureResult, pagerState3.a, true);
                    ObservableScopeInvalidator.b(pagerState3.B);
                } else {
                    PagerScrollPosition scrollPosition = pagerState3.d;
                    PagerState pagerState4 = scrollPosition.a;
                    MutableFloatState mutableFloatState = scrollPosition.c;
                    float p = pagerState4.p() != 0 ? (float) (int) consumed / pagerState4.p() : 0.0f;
                    ((SnapshotMutableFloatStateImpl) mutableFloatState).t(((SnapshotMutableFloatStateImpl) mutableFloatState).a() + p);
                    Remeasurement remeasurement = (Remeasurement) ((SnapshotMutableStateImpl) pagerState3.y).getValue();
                    if (remeasurement != null) {
                        remeasurement.g();
                    }
                }
                // A clamped move reports the consumed pixels, 50.0 in the example above. Otherwise
                // the original unrounded delta is returned.
                if (clamped) {
                    floatValue = consumedPixels;
                }
                return Float.valueOf(floatValue);
            default:
                NestedPrefetchScope prefetchScope = (NestedPrefetchScope) obj;
                Snapshot currentSnapshot = Snapshot.Companion.a();
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.e();
                }
                Snapshot previousSnapshot = Snapshot.Companion.b(currentSnapshot);
                // The finally block passes the snapshot, b's result and readObserver, which is
                // null when no snapshot exists, to Snapshot.Companion.e, so this runs even if
                // prefetchScope.a throws.
                try {
                    prefetchScope.a(this.pagerState.e);
                    return unit;
                } finally {
                    Snapshot.Companion.e(currentSnapshot, previousSnapshot, readObserver);
                }
        }
    }
}
