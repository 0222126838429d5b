/*
 * Holds every argument of a SliderKt.b call, the value and value range, callbacks, colours, two
 * interaction sources and three composable slots, and replays that call with the Composer passed
 * as invoke's first argument. The second invoke argument is not read.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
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

public final class RangeSliderContent implements Function2
 {
   /**
    * The current pair passed first to SliderKt.b, kept separate from valueRange, which goes fifth.
    */
   public final ClosedFloatingPointRange value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final ClosedFloatingPointRange valueRange;
   public final Function0 onValueChangeFinished;
   public final SliderColors colors;
   /**
    * One interaction source per thumb; start is passed before end.
    */
   public final MutableInteractionSource startInteractionSource;
   public final MutableInteractionSource endInteractionSource;
   /**
    * The three slot lambdas are passed in the order start thumb, end thumb, track.
    */
   public final ComposableLambdaImpl startThumb;
   public final ComposableLambdaImpl endThumb;
   public final ComposableLambdaImpl track;

   public RangeSliderContent(ClosedFloatingPointRange value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, ComposableLambdaImpl startThumb, ComposableLambdaImpl endThumb, ComposableLambdaImpl track, int changed) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.valueRange = valueRange;
      this.onValueChangeFinished = onValueChangeFinished;
      this.colors = colors;
      this.startInteractionSource = startInteractionSource;
      this.endInteractionSource = endInteractionSource;
      this.startThumb = startThumb;
      this.endThumb = endThumb;
      this.track = track;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // The flags come from the constant 385 on every call, so they never depend on the values
      // given to the constructor.
      int changed = RecomposeScopeImplKt.updateChangedFlags(385);
      // Arguments go in the same order as the fields are declared, followed by the composer and
      // flags.
      SliderKt.b(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.onValueChangeFinished, this.colors, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, composer, changed);
      return Unit.INSTANCE;
   }
}
