/*
 * Re-invokes one of two composables with arguments stored at construction: a lazy staggered grid
 * for kind 0, or a slider for kind 1. The constructor chosen sets kind and fills the shared Object
 * slots, and invoke casts each slot back to the type its kind expects. Because kind and the slots
 * are set together and are final, the casts always match the constructor that was used. In both
 * cases the changed flags passed on come from a fixed constant run through
 * RecomposeScopeImplKt.updateChangedFlags, not from the invoke argument.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class StaggeredGridOrSliderContent implements Function2 {
    /**
     * For kind 1 this is the slider value; for kind 0 it goes to the grid call right after the
     * content padding.
     */
    public final float value;
    /**
     * Passed as the slider's second argument for kind 1, and as the grid's last argument before
     * the composer for kind 0.
     */
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;

    // each slot holds a grid argument for kind 0 and a slider argument for kind 1
    public final Object cellsOrFinishedCallback;
    public final Object stateOrColors;
    public final Object paddingOrInteractionSource;
    public final Object arrangementOrRange;
    public final Object flingBehaviorOrThumb;
    public final Object overscrollOrTrack;
    /**
     * Set to 1 by the slider constructor and 0 by the grid constructor; invoke treats any value
     * other than 0 as the slider.
     */
    public final byte kind;

    /**
     * Slider form: the finished callback, colors, interaction source, value range, thumb and track
     * fill the shared slots in that order.
     */
    public StaggeredGridOrSliderContent(
            float value,
            Function1 onChange,
            Modifier modifier,
            boolean enabled,
            Function0 onValueChangeFinished,
            SliderColors colors,
            MutableInteractionSource interactionSource,
            ClosedFloatingPointRange valueRange,
            ComposableLambdaImpl thumb,
            ComposableLambdaImpl track,
            int changed
    ) {
        kind = 1;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.cellsOrFinishedCallback = onValueChangeFinished;
        this.stateOrColors = colors;
        this.paddingOrInteractionSource = interactionSource;
        this.arrangementOrRange = valueRange;
        this.flingBehaviorOrThumb = thumb;
        this.overscrollOrTrack = track;
    }

    /**
     * Grid form: the cells, state, padding, arrangement, fling behavior and overscroll effect fill
     * the same slots the slider form uses.
     */
    public StaggeredGridOrSliderContent(
            StaggeredGridCells.Fixed cells,
            Modifier modifier,
            LazyStaggeredGridState state,
            PaddingValuesImpl contentPadding,
            float value,
            Arrangement.Horizontal horizontalArrangement,
            DefaultFlingBehavior flingBehavior,
            boolean enabled,
            OverscrollEffect overscrollEffect,
            Function1 onChange,
            int changed
    ) {
        this.kind = 0;
        this.cellsOrFinishedCallback = cells;
        this.modifier = modifier;
        this.stateOrColors = state;
        this.paddingOrInteractionSource = contentPadding;
        this.value = value;
        this.arrangementOrRange = horizontalArrangement;
        this.flingBehaviorOrThumb = flingBehavior;
        this.enabled = enabled;
        this.overscrollOrTrack = overscrollEffect;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                // Only the composer argument is used; the second argument is ignored, and the
                // flags come from the constant below.
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1769521);
                LazyStaggeredGridDslKt.a((StaggeredGridCells.Fixed) cellsOrFinishedCallback, modifier, (LazyStaggeredGridState) stateOrColors, (PaddingValuesImpl) paddingOrInteractionSource, value, (Arrangement.Horizontal) arrangementOrRange, (DefaultFlingBehavior) flingBehaviorOrThumb, enabled, (OverscrollEffect) overscrollOrTrack, onChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
                // The slots are cast back in the same order the slider constructor filled them, so
                // the argument order here must match that constructor.
                SliderKt.d(
                        value,
                        onChange,
                        modifier,
                        enabled,
                        (Function0) cellsOrFinishedCallback,
                        (SliderColors) stateOrColors,
                        (MutableInteractionSource) paddingOrInteractionSource,
                        (ClosedFloatingPointRange) arrangementOrRange,
                        (ComposableLambdaImpl) flingBehaviorOrThumb,
                        (ComposableLambdaImpl) overscrollOrTrack,
                        composer,
                        updateChangedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
