/*
 * Draws a rounded scrollbar thumb for a lazy list as a Function1 over a ContentDrawScope, faded by
 * the value from alphaProvider. Nothing is drawn when that value is zero or less, when no items
 * are visible, or when the list holds at most one item. Thumb length and position come from
 * scrollFraction and visibleFraction when both are non-null. Otherwise they are estimated from the
 * laid-out items of listState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrollbarPainter implements Function1 {
    public final LazyListState listState;
    public final float endMargin;
    public final float cornerRadius;
    public final float startMargin;
    public final Float scrollFraction;
    public final Float visibleFraction;
    public final long thumbColor;
    public final boolean reverseLayout;
    public final Function0 alphaProvider;

    public ScrollbarPainter(Function0 alphaProvider, LazyListState listState, float endMargin, float cornerRadius, float startMargin, Float scrollFraction, Float visibleFraction, long thumbColor, boolean reverseLayout) {
        this.alphaProvider = alphaProvider;
        this.listState = listState;
        this.endMargin = endMargin;
        this.cornerRadius = cornerRadius;
        this.startMargin = startMargin;
        this.scrollFraction = scrollFraction;
        this.visibleFraction = visibleFraction;
        this.thumbColor = thumbColor;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.getClass();
        contentDrawScope.a2();
        float alpha = ((Number) this.alphaProvider.invoke()).floatValue();
        if (alpha <= 0.0f) {
            return Unit.INSTANCE;
        }
        LazyListState lazyListState = this.listState;
        LazyListLayoutInfo layoutInfo = lazyListState.j();
        List visibleItems = layoutInfo.i();
        if (visibleItems.isEmpty()) {
            return Unit.INSTANCE;
        }
        int totalCount = layoutInfo.g();
        if (totalCount <= 1) {
            return Unit.INSTANCE;
        }
        // Drawing goes ahead only when fewer items are visible than exist in total, or when
        // lazyListState.d() or lazyListState.b() is true.
        if (visibleItems.size() < totalCount || lazyListState.d() || lazyListState.b()) {
            float thumbWidth = contentDrawScope.E1(6.0f);
            float endPx = contentDrawScope.E1(this.endMargin);
            float radiusPx = contentDrawScope.E1(this.cornerRadius);
            float topPx = contentDrawScope.E1(0.0f);
            float startPx = contentDrawScope.E1(this.startMargin);
            // Track length is the float in the low 32 bits of f() minus the top and start insets.
            // It is kept at least 1 so the divisions below stay positive.
            float trackLength = Float.intBitsToFloat((int) (4294967295L & contentDrawScope.f())) - topPx - startPx;
            if (trackLength < 1.0f) {
                trackLength = 1.0f;
            }
            Float visible = this.visibleFraction;
            if (this.scrollFraction == null || visible == null) {
                LazyListItemInfo firstItem = (LazyListItemInfo) CollectionsKt.w(visibleItems);
                ArrayList sizes = new ArrayList(CollectionsKt.o(visibleItems, 10));
                Iterator it = visibleItems.iterator();
                while (it.hasNext()) {
                    sizes.add(Integer.valueOf(((LazyListItemInfo) it.next()).a()));
                }
                // Median visible item size estimates the size of items not yet laid out.
                List sortedSizes = CollectionsKt.X(sizes);
                // Index size/2 of the sorted sizes picks the middle one for an odd count and the
                // upper middle one for an even count. For example, [40, 50, 60] gives 50 and [40,
                // 60] gives 60.
                float medianSize = (float) ((Number) sortedSizes.get(sortedSizes.size() / 2)).intValue();
                if (medianSize < 1.0f) {
                    medianSize = 1.0f;
                }
                float gap = 0.0f;
                if (visibleItems.size() >= 2) {
                    LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.F(visibleItems);
                    LazyListItemInfo previousItem = (LazyListItemInfo) CommonHelpers.nthFromEnd(2, visibleItems);
                    // The gap is lastItem's offset minus previousItem's offset and size. It is
                    // floored at 0 so overlapping items cannot shrink the estimate, and it stays 0
                    // with one visible item.
                    gap = lastItem.getOffset() - previousItem.getOffset() - previousItem.a();
                    if (gap < 0.0f) {
                        gap = 0.0f;
                    }
                }
                float itemExtent = medianSize + gap;
                if (itemExtent < 1.0f) {
                    itemExtent = 1.0f;
                }
                float totalCountF = (float) totalCount;
                float firstExtent = ((float) firstItem.a()) + gap;
                if (firstExtent < 1.0f) {
                    firstExtent = 1.0f;
                }
                // Fractional position is the first visible item's index plus lazyListState.i()
                // measured in extents of that first item. Index 3 with i() of 25 and an extent of
                // 50 gives 3.5.
                float position = ((float) Math.max(0.0f, ((float) lazyListState.i()) / firstExtent)) + ((float) firstItem.getIndex());
                // The total count minus how many average items fit in the track. With 20 items, a
                // 500 track and an extent of 50 this is 10, so position 3.5 gives progress 0.35,
                // which reverse layout turns into 0.65.
                float scrollableItems = totalCountF - (trackLength / itemExtent);
                if (scrollableItems < 1.0f) {
                    scrollableItems = 1.0f;
                }
                float progress = RangesKt.d(position / scrollableItems, 0.0f, 1.0f);
                if (this.reverseLayout) {
                    progress = 1.0f - progress;
                }
                // When d() or b() is false, the thumb is pinned to an end instead of following
                // progress. Without reverse layout, d() false gives 1, and otherwise b() false
                // gives 0. With reverse layout, b() false gives 1, and otherwise d() false gives
                // 0.
                float thumbPosition = 1.0f;
                if (this.reverseLayout) {
                    thumbPosition = lazyListState.b() ? lazyListState.d() ? progress : 0.0f : 1.0f;
                } else {
                    if (!lazyListState.d()) {
                        progress = 1.0f;
                    } else if (!lazyListState.b()) {
                        progress = 0.0f;
                    }
                    thumbPosition = progress;
                }
                float contentLength = (totalCountF * medianSize) + (((float) (totalCount - 1)) * gap);
                if (contentLength < 1.0f) {
                    contentLength = 1.0f;
                }
                // The track's share of the estimated content length is applied to the track, so a
                // 500 track over 1000 of content gives 250. The minimum is applied before the
                // track cap, so a track shorter than the minimum is filled entirely.
                float thumbLength = (trackLength / contentLength) * trackLength;
                float minThumbLength = contentDrawScope.E1(32.0f);
                if (thumbLength < minThumbLength) {
                    thumbLength = minThumbLength;
                }
                if (thumbLength > trackLength) {
                    thumbLength = trackLength;
                }
                float thumbOffset = CommonHelpers.scaleFloatWithOffset(trackLength, thumbLength, thumbPosition, topPx);
                // Each packed long carries two floats, high 32 bits first. The first holds the
                // high float of f() minus thumb width and end margin, then thumbOffset. The second
                // holds thumb width, then length. The third holds the corner radius twice.
                DrawScope.O0(contentDrawScope, Color.c(alpha, this.thumbColor), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.f() >> 32)) - thumbWidth - endPx)) << 32) | (((long) Float.floatToRawIntBits(thumbOffset)) & 4294967295L), (((long) Float.floatToRawIntBits(thumbWidth)) << 32) | (((long) Float.floatToRawIntBits(thumbLength)) & 4294967295L), (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (((long) Float.floatToRawIntBits(radiusPx)) & 4294967295L), null, 240);
            } else {
                // Here the thumb length is visibleFraction of the track, clamped the same way.
                // scrollFraction is clamped to 0..1 and used as the position directly, with no
                // reverse flip and no d()/b() pinning.
                float thumbLength = visible.floatValue() * trackLength;
                float minThumbLength = contentDrawScope.E1(32.0f);
                if (thumbLength < minThumbLength) {
                    thumbLength = minThumbLength;
                }
                if (thumbLength > trackLength) {
                    thumbLength = trackLength;
                }
                float thumbOffset = CommonHelpers.scaleFloatWithOffset(trackLength, thumbLength, RangesKt.d(scrollFraction.floatValue(), 0.0f, 1.0f), topPx);
                DrawScope.O0(contentDrawScope, Color.c(alpha, this.thumbColor), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.f() >> 32)) - thumbWidth - endPx)) << 32) | (((long) Float.floatToRawIntBits(thumbOffset)) & 4294967295L), (((long) Float.floatToRawIntBits(thumbWidth)) << 32) | (((long) Float.floatToRawIntBits(thumbLength)) & 4294967295L), (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (((long) Float.floatToRawIntBits(radiusPx)) & 4294967295L), null, 240);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
