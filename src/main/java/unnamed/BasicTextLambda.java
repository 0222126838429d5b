/*
 * Captures all arguments of one text composable call and replays them to BasicTextKt.a, in their
 * original order, whenever it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final int changed;
    public final int changed1;
    /**
     * Narrowed to short, so a constructor value outside -32768..32767 wraps before being passed
     * on. For example, 32768 becomes -32768.
     */
    public final short defaults;

    public BasicTextLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 function1, int overflow, boolean softWrap, int maxLines, int minLines, Map map, int changed, int changed1, int defaults) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.style = textStyle;
        this.onTextLayout = function1;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = map;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only cast, so a non-Integer throws and its value is
        // unused. Bit 0 is set on the stored flags before conversion, so 6 becomes 7, while
        // changed1 is converted without that bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        BasicTextKt.a(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
