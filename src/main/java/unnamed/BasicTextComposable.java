/*
 * Replays a text composable from Compose's restart scope, using the arguments captured at the
 * previous call. The constructor stores the modifier, text, styling, line limits, font resolver,
 * selection controller, callbacks, auto-size setting and two changed-flag words. invoke converts
 * those flag words with updateChangedFlags and passes them, with everything else and the runtime's
 * Composer, to BasicTextKt.c. The single-line setting arrives and leaves as an int but is held as
 * a boolean in between.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final TextAutoSize $autoSize;
    public final int $changed;
    public final int $changed1;
    public final FontFamily.Resolver $fontFamilyResolver;
    public final Function1 $onLayoutResult;
    public final Function1 $onTextLayout;
    public final Modifier $modifier;
    public final int $maxLines;
    public final int $minLines;
    public final boolean $selectable;
    public final SelectionController $selectionController;
    public final boolean $singleLine;
    public final boolean $softWrap;
    public final TextStyle $style;
    public final AnnotatedString $text;
    public final Map $inlineContent;

    public BasicTextComposable(Modifier modifier, AnnotatedString annotatedString, Function1 function1, boolean z, Map map, TextStyle textStyle, int i, boolean z2, int i2, int i3, FontFamily.Resolver resolver, SelectionController selectionController, Function1 function12, TextAutoSize textAutoSize, int i4, int i5) {
        this.$modifier = modifier;
        this.$text = annotatedString;
        this.$onLayoutResult = function1;
        this.$selectable = z;
        this.$inlineContent = map;
        this.$style = textStyle;
        // Any nonzero int counts as single line, and invoke turns it back into 1 or 0. For
        // example, a value of 2 leaves this class as 1.
        this.$singleLine = i != 0;
        this.$softWrap = z2;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$fontFamilyResolver = resolver;
        this.$selectionController = selectionController;
        this.$onTextLayout = function12;
        this.$autoSize = textAutoSize;
        this.$changed = i4;
        this.$changed1 = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the first flag word sets its lowest bit on every replay before conversion.
        // The second word is converted without that change.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The positional order must mirror BasicTextKt.c's parameters. Several neighbours share a
        // type (two Function1 callbacks, two booleans and several ints), so a swap would still
        // compile.
        BasicTextKt.c(this.$modifier, this.$text, this.$onLayoutResult, this.$selectable, this.$inlineContent, this.$style, this.$singleLine ? 1 : 0, this.$softWrap, this.$maxLines, this.$minLines, this.$fontFamilyResolver, this.$selectionController, this.$onTextLayout, this.$autoSize, composer, a, a2);
        return Unit.INSTANCE;
    }
}
