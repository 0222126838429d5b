/*
 * Row content for an AnalogTimePickerState label. Each variant shows its own string resource in
 * the stored TextStyle, and the two variants differ only in that string and in which result of
 * TimePickerKt.s switches on FontWeight.B. Variant 0 applies the weight when s is false, and any
 * other variant applies it when s is true. A pair built from the same state therefore always gives
 * the weight to exactly one of them.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TimePickerLabelContent implements Function3 {
    public final byte variant;
    public final AnalogTimePickerState state;
    public final TextStyle style;

    public TimePickerLabelContent(AnalogTimePickerState analogTimePickerState, TextStyle textStyle, byte variant) {
        this.variant = variant;
        this.state = analogTimePickerState;
        this.style = textStyle;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        AnalogTimePickerState analogTimePickerState = this.state;
        boolean z = false;
        switch (i) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                MutableIntList mutableIntList = TimePickerKt.a;
                int i2 = intValue & 17;
                // z is always false, so the second argument is simply whether bits 0 and 4 of the
                // flags differ from exactly 16: a value of 16 gives false, while 17 or 0 give
                // true. When composer.s returns false, only composer.M runs and no text is drawn.
                if (composer.s(intValue & 1, i2 != 16 ? true : z)) {
                    boolean s = TimePickerKt.s(analogTimePickerState);
                    TextStyle textStyle = this.style;
                    if (!s) {
                        textStyle = TextStyle.a(textStyle, 0, 0, FontWeight.B, null, 0, null, 0, null, 16777211);
                    }
                    TextKt.b(Strings_androidKt.a(composer, 2132018445), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                MutableIntList mutableIntList2 = TimePickerKt.a;
                int i3 = intValue2 & 17;
                if (composer2.s(intValue2 & 1, i3 != 16 ? true : z)) {
                    boolean s2 = TimePickerKt.s(analogTimePickerState);
                    TextStyle textStyle2 = this.style;
                    if (s2) {
                        textStyle2 = TextStyle.a(textStyle2, 0, 0, FontWeight.B, null, 0, null, 0, null, 16777211);
                    }
                    TextKt.b(Strings_androidKt.a(composer2, 2132018460), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131070);
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
