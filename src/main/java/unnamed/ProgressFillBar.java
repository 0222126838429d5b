/*
 * Draws the filled part of a progress bar as a box whose length is a share of the value scope.d()
 * returns. A non-null progress decides the share directly; otherwise count out of total does. The
 * fill uses completedColor only when completed is set and the bar is full, and trackColor in every
 * other case. Its corner value is half of height, and nothing is drawn when the share is zero or
 * cannot be computed.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ProgressFillBar implements Function3 {
   public final Float progress;
   public final boolean completed;
   public final long completedColor;
   public final long trackColor;
   public final float height;
   public final int count;
   public final int total;

   public ProgressFillBar(Float progress, boolean completed, long completedColor, long trackColor, float height,
         int count, int total) {
      this.progress = progress;
      this.completed = completed;
      this.completedColor = completedColor;
      this.trackColor = trackColor;
      this.height = height;
      this.count = count;
      this.total = total;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the caller left both bits of 6 clear, bit 4 or bit 2 is added from composer.V(scope)
      // before the check below reads changed.
      if ((changed & 6) == 0) {
         changed |= composer.V(scope) ? 4 : 2;
      }

      // Worked case: changed = 18 gives 18 & 0x13 = 18, so the second argument is false; changed =
      // 19 gives 19, so it is true.
      if (composer.s(changed & 1, (changed & 0x13) != 18)) {
         float maxWidth = scope.d();
         Shape rectangle = RectangleShapeKt.a;
         Modifier.Companion companion = Modifier.Companion.d;
         Float progress = this.progress;
         boolean completed = this.completed;
         long completedColor = this.completedColor;
         long trackColor = this.trackColor;
         float height = this.height;
         // A non-null progress takes priority, and count and total are not read at all on this
         // path.
         if (progress != null) {
            composer.W(-1735700691);
            float fraction = RangesKt.d(progress, 0.0F, 1.0F);
            // Only a positive fraction draws. The fill length is scope.d() * fraction, so with 300
            // and 0.25 the fill is 75 long.
            if (fraction > 0.0F) {
               composer.W(-1735604901);
               // Fraction 0.9 with completed set still uses trackColor, because completedColor
               // needs both completed and fraction >= 1.
               long color = !completed || !(fraction >= 1.0F) ? trackColor : completedColor;
               // The corner value passed is height / 2, so a fill 8 high gets 4.
               BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.s(companion, maxWidth * fraction), height),
                     RoundedCornerShapeKt.a(height / 2.0F)), color, rectangle), composer, 0);
               composer.Q();
            } else {
               composer.W(-1735085000);
               composer.Q();
            }

            composer.Q();
         } else {
            // Without progress, both count and total must be positive, so a zero total never
            // reaches the division.
            int count = this.count;
            if (count > 0) {
               int total = this.total;
               if (total > 0) {
                  composer.W(-1735026348);
                  // The length is scope.d() / total * count, so 300 / 5 * 2 = 120. A count at or
                  // above total with completed set takes completedColor, and count 6 of 5 gives
                  // 360, which is longer than scope.d().
                  long color = !completed || count < total ? trackColor : completedColor;
                  BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.s(companion, maxWidth / total * count), height),
                        RoundedCornerShapeKt.a(height / 2.0F)), color, rectangle), composer, 0);
                  composer.Q();
               } else {
                  composer.W(-1734561224);
                  composer.Q();
               }
            } else {
               composer.W(-1734561224);
               composer.Q();
            }
         }
      } else {
         composer.M();
      }

      return Unit.INSTANCE;
   }
}
