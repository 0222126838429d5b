/*
 * Stores every argument of a BasicTextKt.b call at construction and forwards them unchanged, plus
 * the Composer and adjusted flags, when invoked. The object can be invoked any number of times.
 * Each invocation reuses the same stored values, so the text, style and layout callback are fixed
 * once it is built.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final byte minLines;
    public final TextAutoSize autoSize;
    public final int changed;
    public final short changedExtra;

    /**
     * overflow and minLines are narrowed to byte and changedExtra to short. Values outside those
     * ranges wrap: a minLines of 300 is stored as 44, and a changedExtra of 70000 becomes 4464.
     */
    public BasicTextInvoker(String textString, Modifier modifier, TextStyle textStyle, Function1 function1, int largeOverflow, boolean softWrap, int maxLines, int minLines, TextAutoSize textAutoSize, int changed, int changedExtra) {
        this.text = textString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = (byte) largeOverflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = (byte) minLines;
        this.autoSize = textAutoSize;
        this.changed = changed;
        this.changedExtra = (short) changedExtra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer1 = (Composer) composer;
        // Only checks that the second argument is non-null. The flags actually forwarded come from
        // the stored fields.
        flags.getClass();
        // Only the first flags word gets bit 0 set and goes through updateChangedFlags;
        // changedExtra is passed as stored. For example, changed 16 is forwarded as
        // updateChangedFlags(17).
        BasicTextKt.b(
                text,
                modifier,
                style,
                onTextLayout,
                overflow,
                softWrap,
                maxLines,
                minLines,
                autoSize,
                composer1,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                (short)changedExtra
        );
        return Unit.INSTANCE;
    }
}
