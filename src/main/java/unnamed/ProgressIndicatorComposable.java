/*
 * Captured arguments for ProgressIndicatorKt.b, replayed as a restartable composable body: invoke
 * casts its first argument to Composer, ignores the second, and forwards every stored value
 * unchanged apart from the recomputed changed flags.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorComposable implements Function2 {
   public final Function0 action;
   public final long color;
   public final int changedFlags;
   public final long trackColor;
   public final byte capType;
   public final float progress;
   public final Modifier modifier;
   public final byte defaultFlags;
   public final float strokeWidth;

   /**
    * capType and defaultFlags arrive as ints and are narrowed to byte, so only their low eight
    * bits survive; for example 257 becomes 1.
    */
   public ProgressIndicatorComposable(Function0 action, Modifier modifier, long color, float strokeWidth, long trackColor, int capType, float progress, int changedFlags, int defaultFlags) {
      this.action = action;
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.capType = (byte)capType;
      this.progress = progress;
      this.changedFlags = changedFlags;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;

      int changed = this.changedFlags;
      // Bit 0 is forced on before updateChangedFlags, so a stored 6 is passed in as 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      ProgressIndicatorKt.b(this.action, this.modifier, this.color, this.strokeWidth, this.trackColor, this.capType, this.progress, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
