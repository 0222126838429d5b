/*
 * Animator listener that turns each animated float into a color and applies it to the app bar's
 * shape background. It also tints the layout's K drawable, but only when the layout's L value
 * equals the color captured at construction. All four fields are set once in the constructor and
 * only read afterwards.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList targetColors;
    public final MaterialShapeDrawable background;
    public final Integer expectedColor;

    public AppBarTintUpdater(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer expectedColor) {
        this.appBarLayout = appBarLayout;
        this.targetColors = colorStateList;
        this.background = materialShapeDrawable;
        this.expectedColor = expectedColor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int layoutConstant = AppBarLayout.N;
        // The animator must produce Float values; any other animated type fails this cast with a
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        AppBarLayout appBarLayout = this.appBarLayout;
        int color = MaterialColors.g(floatValue, appBarLayout.J, this.targetColors.getDefaultColor());
        ColorStateList colorList = ColorStateList.valueOf(color);
        this.background.o(colorList);
        if (appBarLayout.K != null) {
            Integer num = appBarLayout.L;
            // When L is null or differs from expectedColor, K is left untouched and only the
            // background changes.
            if (num != null && num.equals(this.expectedColor)) {
                appBarLayout.K.setTint(color);
            }
        }
    }
}
