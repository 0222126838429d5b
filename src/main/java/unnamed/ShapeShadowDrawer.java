/*
 * Paints a shadow in the shape of a Compose Shape onto the scope's canvas. It derives the paint
 * colour from the stored colour and alpha factor and adds a blur mask when the radius is positive.
 * It then turns the shape's outline for the current size and layout direction into a path and
 * paints that path with the canvas moved down by the offset.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeShadowDrawer implements Function1 {
   public final long color;
   /**
    * Multiplied by Color.d(color) before Color.c rebuilds the colour.
    */
   public final float alpha;
   public final float blurRadius;
   public final Shape shape;
   public final float offset;

   public ShapeShadowDrawer(long color, float alpha, float blurRadius, Shape shape, float offset) {
      this.color = color;
      this.alpha = alpha;
      this.blurRadius = blurRadius;
      this.shape = shape;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object p1) {
      DrawScope scope = (DrawScope) p1;
      scope.getClass();
      long color = this.color;
      // For example, if Color.d(color) is 0.8 and alpha is 0.5, Color.c receives 0.4 with the
      // original colour, and ColorKt.i turns the result into the int given to the paint.
      int argb = ColorKt.i(Color.c(Color.d(color) * this.alpha, color));
      Canvas canvas = scope.H1().a();
      Paint paint = AndroidPaint_androidKt.b(AndroidPaint_androidKt.a());
      float blurRadius = this.blurRadius;
      // Only a positive radius installs a BlurMaskFilter of NORMAL style. At 0 the path is painted
      // with no blur.
      if (Dp.a(blurRadius, 0.0F) > 0) {
         paint.setMaskFilter(new BlurMaskFilter(scope.E1(blurRadius), BlurMaskFilter.Blur.NORMAL));
      }

      paint.setColor(argb);
      long size = scope.f();
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      // The outline is recomputed on every call from the scope's current size and layout
      // direction, so the shadow follows resizes and right-to-left layouts.
      Outline outline = this.shape.a(size, layoutDirection, scope);
      AndroidPath outlinePath = AndroidPath_androidKt.a();
      OutlineKt.a(outlinePath, outline);
      float offset = this.offset;
      // shift down by the offset, draw the shadow path, then shift back
      canvas.h(0.0F, scope.E1(offset));
      android.graphics.Canvas defaultCanvas = AndroidCanvas_androidKt.a;
      ((AndroidCanvas) canvas).a.drawPath(outlinePath.a, paint);
      // Translating back by the same amount restores the canvas; without it, everything drawn
      // later in this scope would be shifted.
      canvas.h(0.0F, -scope.E1(offset));
      return Unit.INSTANCE;
   }
}
