/*
 * Captures every argument of a Material 3 text composable so it can be called later with a
 * Composer, forwarding the text, its styling and layout options, and three flag words. The
 * constructor narrows two int parameters to bytes, and invoke widens them back before the call.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextAutoSize autoSize;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration decoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    /**
     * Stored as a byte, so only inputs in -128..127 survive unchanged.
     */
    public final byte overflowKind;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Narrowed from int the same way; a requested 300 would be stored and passed as 44, since 300
     * - 256 = 44.
     */
    public final byte minLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * The first flags word gets its low bit set before conversion, the second is converted as is,
     * and the third is passed unconverted.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public StyledTextLambda(String str, Modifier modifier, long j, TextAutoSize textAutoSize, long j2, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.autoSize = textAutoSize;
        this.fontSize = j2;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.decoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.overflowKind = (byte) i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = (byte) i3;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer comp = (Composer) obj;
        ((Number) obj2).intValue();
        int i2 = this.changed | 1;
        // Setting bit 0 turns a stored 0 into 1 and leaves an odd value unchanged.
        int value = RecomposeScopeImplKt.updateChangedFlags(i2);
        int rawChanged1 = this.changed1;
        int value1 = RecomposeScopeImplKt.updateChangedFlags(rawChanged1);

        String text = this.text;
        Modifier modifier = this.modifier;
        long color = this.color;
        TextAutoSize autoSize = this.autoSize;

        long fontSize = this.fontSize;
        FontWeight weight = this.fontWeight;
        FontFamily fontFamily = this.fontFamily;
        long letterSpacing = this.letterSpacing;

        TextDecoration decoration = this.decoration;
        TextAlign align = this.textAlign;
        long lineHeight = this.lineHeight;
        // Widening back from byte keeps the sign, so a stored byte of -1 reaches the call as -1,
        // not 255.
        int overflow = this.overflowKind;

        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        Function1 onLayout = this.onTextLayout;

        TextStyle style = this.style;
        // Passed raw as the last argument, after the two converted values.
        int defaultsMask = this.changed2;

        // Arguments follow the constructor order, with the composer inserted between the text
        // style and the three flag values.
        TextKt.b(text, modifier, color, autoSize, fontSize, weight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onLayout, style, comp, value, value1, defaultsMask);

        return Unit.INSTANCE;
    }
}
