/*
 * Holds every argument of one LazyColumn call so it can be replayed as a two-argument function:
 * invoke takes the Composer from its first argument, ignores the second, and calls LazyColumn with
 * the stored modifier, state, padding, layout options, content builder and flags. The changed bits
 * are recomputed on each call from the stored value with its lowest bit set.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
	public final Modifier modifier;
	public final LazyListState listState;
	public final PaddingValuesImpl contentPadding;
	public final boolean reverseLayout;
	public final Arrangement.Vertical verticalArrangement;
	public final BiasAlignment.Horizontal horizontalAlignment;
	public final DefaultFlingBehavior flingBehavior;
	public final boolean userScrollEnabled;
	public final OverscrollEffect overscrollEffect;
	public final Function1 content;
	/**
	 * Changed bits captured at construction; invoke never passes them on unchanged but ORs in 1
	 * first, so a stored 6 becomes 7 before updateChangedFlags runs.
	 */
	public final int changed;
	public final short flags;

	public LazyListContent(Modifier modifier, LazyListState listState, PaddingValuesImpl contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, BiasAlignment.Horizontal horizontalAlignment, DefaultFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int flags) {
		this.modifier = modifier;
		this.listState = listState;
		this.contentPadding = contentPadding;
		this.reverseLayout = reverseLayout;
		this.verticalArrangement = verticalArrangement;
		this.horizontalAlignment = horizontalAlignment;
		this.flingBehavior = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.overscrollEffect = overscrollEffect;
		this.content = content;
		this.changed = changed;
		// Narrowing keeps only the low 16 bits, so 0x8000 is stored as -32768, and widening back
		// to int for the LazyColumn call sign-extends it.
		this.flags = (short) flags;
	}

	@Override
	public Object invoke(Object value, Object value2) {
		// Computed afresh on every invoke rather than cached, so each replay starts from the same
		// captured value.
		final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		LazyDslKt.LazyColumn(modifier, listState, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, (Composer) value, updatedChanged, flags);
		Unit unit = Unit.INSTANCE;
		// Unit is returned only to meet the Function2 result type; callers get no value from the
		// call.
		return unit;
	}
}
