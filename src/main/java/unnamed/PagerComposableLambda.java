/*
 * Captures all arguments of one LazyLayoutPagerKt.a call and replays them with a fresh Composer
 * each time invoke runs, so the pager can be recomposed from this object. The constructor takes
 * the values in the same order that invoke passes them back, except that invoke inserts the
 * Composer just before content. Only the two change masks are altered on the way through; every
 * other value is passed back as stored.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class PagerComposableLambda implements Function2
{
	public final Modifier modifier;
	public final PagerState pagerState;
	public final PaddingValuesImpl contentPadding;
	public final TargetedFlingBehavior flingBehavior;
	public final boolean userScrollEnabled;
	public final OverscrollEffect overscrollEffect;
	public final boolean reverseLayout;
	public final float pageSpacing;
	public final PageSize pageSize;
	public final NestedScrollConnection nestedScrollConnection;
	public final BiasAlignment.Vertical verticalAlignment;
	public final SnapPosition snapPosition;
	public final ComposableLambdaImpl content;
	/**
	 * First change mask; invoke sets its lowest bit before calling updateChangedFlags.
	 */
	public final int changedFlags;
	/**
	 * Second change mask, passed through updateChangedFlags without the extra bit.
	 */
	public final int changedFlags2;

	public /* synthetic */ PagerComposableLambda(final float pageSpacing, final int reverseLayout, final int changedFlags, final int changedFlags2, final OverscrollEffect overscrollEffect, final TargetedFlingBehavior flingBehavior, final SnapPosition snapPosition, final PaddingValuesImpl contentPadding, final PageSize pageSize, final PagerState pagerState, final ComposableLambdaImpl content, final BiasAlignment.Vertical verticalAlignment, final Modifier modifier, final NestedScrollConnection nestedScrollConnection, final boolean userScrollEnabled) {
		final Orientation vertical = Orientation.Vertical;
		this.modifier = modifier;
		this.pagerState = pagerState;
		this.contentPadding = contentPadding;
		this.flingBehavior = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.overscrollEffect = overscrollEffect;
		// Any non-zero int becomes true, and invoke turns it back into 1, so an input of 5 reaches
		// the pager as 1.
		this.reverseLayout = (reverseLayout != 0);
		this.pageSpacing = pageSpacing;
		this.pageSize = pageSize;
		this.nestedScrollConnection = nestedScrollConnection;
		this.verticalAlignment = verticalAlignment;
		this.snapPosition = snapPosition;
		this.content = content;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
	}

	/**
	 * o must be a Composer and o2 a non-null Integer, whose value is not used.
	 */
	public final Object invoke(final Object o, final Object o2) {
		final Orientation vertical = Orientation.Vertical;
		final Composer composer = (Composer)o;
		((Integer)o2).getClass();
		final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
		final int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
		// Argument order matters: the float and ints come first, then the objects, with composer
		// placed before content and userScrollEnabled last.
		LazyLayoutPagerKt.a(this.pageSpacing, this.reverseLayout ? 1 : 0, updatedFlags, updatedFlags2, this.overscrollEffect, this.flingBehavior, this.snapPosition, this.contentPadding, this.pageSize, this.pagerState, composer, this.content, this.verticalAlignment, this.modifier, this.nestedScrollConnection, this.userScrollEnabled);
		return Unit.INSTANCE;
	}
}
