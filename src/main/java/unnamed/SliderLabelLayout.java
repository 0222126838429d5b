/*
 * Groups five three-argument lambdas selected by the kind byte around one captured long. Kind 0 is
 * a measure block that limits a child's width and places it near the right edge, at a height taken
 * from the long. Kinds 1, 3 and any higher value show one string resource in text colored by the
 * long. Kind 2 passes a remembered draw lambda, keyed on the long, to Canvas. The same field is
 * therefore read as a packed position in one branch and as a color in the others.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class SliderLabelLayout implements Function3 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final long textColor;

    public SliderLabelLayout(byte b, long j) {
        this.kind = b;
        this.textColor = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int preferredWidth = measureScope.H0(324.0f);
                long j = constraints.a;
                // The child's width limit is the smaller of the converted 324 and Constraints.h
                // less twice the converted 16. For example, if H0 gives 324 and 16 and
                // Constraints.h gives 300, the limit is min(324, 268) = 268; a negative result is
                // clamped to 0 on the next line.
                int min = Math.min(preferredWidth, Constraints.h(j) - (measureScope.H0(16.0f) << 1));
                Placeable placeable = measurable.c0(ConstraintsKt.b(0, min < 0 ? 0 : min, 0, 0, 13));
                // the packed value holds the anchor position; its low 32 bits are the y coordinate
                float anchorY = Float.intBitsToFloat((int) (this.textColor & 4294967295L)) - measureScope.E1(26.0f) - measureScope.E1(2.5f) / 2.0f - measureScope.E1(35.0f);
                // x puts the child's right edge the converted 23 short of Constraints.h. For
                // example, 300 - 23 - 290 = -13, which the next lines raise to the converted 16 so
                // a wide child stays inside the left margin.
                int x = Constraints.h(j) - measureScope.H0(23.0f) - placeable.getWidth();
                int minX = measureScope.H0(16.0f);
                int clampedX = x < minX ? minX : x;
                // The child's bottom sits at anchorY, which is the anchor's y less the converted
                // 26, half the converted 2.5 and the converted 35; subtracting the child's height
                // gives its top, rounded to the nearest int.
                int y = MathKt.roundToInt(anchorY - placeable.getHeight());
                // The layout takes both constraint values, and placement is deferred to
                // PlacementAction with the clamped x and rounded y.
                return MeasureScope.D1(measureScope, Constraints.h(j), Constraints.g(j), new PlacementAction(placeable, clampedX, y, (byte) 0));
            case 1:
                RowScope AnimatedContent = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When s returns false the group is skipped and no text is emitted; kinds 2 to 4
                // use the same check.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    // Kinds 1, 3 and the default branch are identical: each shows string resource
                    // 2132019148 in the captured color with the theme's font family.
                    TextKt.b(StringsKt.stringResource(2132019148, new Object[0], composer), null, this.textColor, null, 0L, null, ThemeKt.getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262010);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SliderState state = (SliderState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.s(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier modifier = SizeKt.o(Modifier.Companion, 20.0f);
                    boolean changed = composer2.changed(this.textColor);
                    Object drawBlock = composer2.rememberedValue();
                    // The draw lambda is rebuilt only when the captured long changed since the
                    // last composition or nothing was remembered yet; otherwise the stored
                    // instance is reused, so Canvas receives the same lambda across
                    // recompositions.
                    if (changed || drawBlock == Composer.Companion.getEmpty()) {
                        // LongCapturingFunction kind 13 receives the same captured long that keys
                        // this remembered value.
                        drawBlock = new LongCapturingFunction((byte) 13, this.textColor);
                        composer2.updateRememberedValue(drawBlock);
                    }
                    CanvasKt.Canvas(modifier, (Function1) drawBlock, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope AnimatedContent2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.s(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextKt.b(StringsKt.stringResource(2132019148, new Object[0], composer3), null, this.textColor, null, 0L, null, ThemeKt.getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262010);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope AnimatedContent3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.s(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.b(StringsKt.stringResource(2132019148, new Object[0], composer4), null, this.textColor, null, 0L, null, ThemeKt.getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262010);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
