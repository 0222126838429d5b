/*
 * A one-argument callback whose work is picked by a kind byte. Depending on kind, it draws a
 * rounded indicator for a pager page, returns the result of HCTheme.Builder.k, prefetches for a
 * LazyListState, does nothing for a prefetch result, inserts a collection into a list, or
 * registers indexed message items in a LazyListScope. Every branch reads the same two captured
 * values, an index and an untyped payload, and casts the payload to the type it needs. Two
 * constructors set the kind to 4 and 3, and the general constructor accepts any kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.synevik.library.core.options.theme.HCAvatarTheme;
import com.synevik.library.core.options.theme.HCChatAreaTheme;
import com.synevik.library.core.options.theme.HCTheme;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x1;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x2;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x3;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class LazyContentLambda implements Function1 {
	public final byte kind;
	public final Object payload;
	/**
	 * Used differently per branch: the page index when drawing, the argument to k, the prefetch
	 * index, the insertion point, or the first value given to the item content closure.
	 */
	public final int index;

	public LazyContentLambda(int index, Collection collection) {
		this.kind = (byte) 4;
		this.index = index;
		this.payload = collection;
	}

	@Override
	public final Object invoke(Object arg) {
		Unit unit = Unit.INSTANCE;
		byte kind = this.kind;
		int index = this.index;
		Object payload = this.payload;
		switch (kind) {
			case 0:
				PagerState pagerState = (PagerState) payload;
				DrawScope drawScope = (DrawScope) arg;
				drawScope.getClass();
				float position = index;
				float pageOffset = pagerState.k();
				// Alpha is 1 minus the distance from this page index to pagerState.l() plus
				// pagerState.k(), clamped to 0..1 and then mapped onto 0.3..1.0. For example, a
				// distance of 0.5 gives 0.5 × 0.7 + 0.3 = 0.65, and any distance of 1 or more
				// gives 0.3.
				long color = Color.c(RangesKt.coerceIn(1.0f - Math.abs(position - (pagerState.l() + pageOffset)), 0.0f, 1.0f) * 0.7f + 0.3f, ColorKt.PrimaryColor);
				float radiusPx = drawScope.E1(10.0f);
				// Packs the same pixel radius into both 32-bit halves of one long, with the high
				// half first, giving equal x and y radii. The mask stops the low half's sign bits
				// from overwriting the high half.
				long cornerRadius = ((long) Float.floatToRawIntBits(radiusPx) << 32) | (Float.floatToRawIntBits(radiusPx) & 4294967295L);
				DrawScope.O0(drawScope, color, 0L, 0L, cornerRadius, null, 246);
				return unit;
			case 1:
				return HCTheme.Builder.k((HCAvatarTheme) payload, index, (HCChatAreaTheme.Builder) arg);
			case 2:
				NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) arg;
				LazyListPrefetchStrategy lazyListPrefetchStrategy = ((LazyListState) payload).a;
				Snapshot snapshot = Snapshot.Companion.a();
				Function1 readObserver = snapshot != null ? snapshot.e() : null;
				Snapshot previous = Snapshot.Companion.b(snapshot);
				Snapshot.Companion.e(snapshot, previous, readObserver);
				lazyListPrefetchStrategy.b(nestedPrefetchScope, index);
				return unit;
			case 3:
				((LazyLayoutPrefetchState.PrefetchResultScope) arg).getClass();
				return unit;
			case 4:
				List list = (List) arg;
				// Inserts the whole collection before position index and shifts the later
				// elements. For example, inserting [x] at 1 into [a, b] gives [a, x, b]. Returns
				// whether the list changed, and an index outside 0..size throws
				// IndexOutOfBoundsException.
				return Boolean.valueOf(list.addAll(index, (Collection) payload));
			default:
				LazyListScope lazyListScope = (LazyListScope) arg;
				List messages = (List) payload;
				ComposeLambdaDispatcher3 composeLambdaDispatcher3 = new ComposeLambdaDispatcher3((byte) 18);
				int size = messages.size();
				TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x1 keyProvider = new TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x1(composeLambdaDispatcher3, messages);
				TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x2 contentTypeProvider = new TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x2(messages);
				TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x3 itemContent = new TodayDiscoveryScreenMessagesListLambdaInlinedItemsIndexedDefaultClosure5x0x3(index, messages);
				// Adds one lazy item per message. The key and content-type closures read the
				// messages list, and the content closure also receives index.
				lazyListScope.items(size, keyProvider, contentTypeProvider, new ComposableLambdaImpl(2039820996, true, itemContent));
				return unit;
		}
	}

	public LazyContentLambda(byte kind, int index, Object payload) {
		this.kind = kind;
		this.payload = payload;
		this.index = index;
	}

	/**
	 * The BaseFunction1 argument is not kept, and kind 3 never reads the measure result stored as
	 * payload.
	 */
	public LazyContentLambda(BaseFunction1 baseFunction1, int index, LazyListMeasureResult lazyListMeasureResult) {
		this.kind = (byte) 3;
		this.index = index;
		this.payload = lazyListMeasureResult;
	}
}
