/*
 * Holds every argument of one styled-text call and replays them into TextKt.c when invoked with a
 * Composer. The constructor records the values once, and each invoke sends them on unchanged
 * except for the change flags. Those flags pass through RecomposeScopeImplKt.updateChangedFlags
 * first, and only the first set also has bit 1 set.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final int defaultFlags;
    public final TextStyle style;
    public final int changedFlags;
    public final int changedFlags1;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean ellipsis;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    /**
     * The raw ellipsis argument is kept here and passed to TextKt.c; the boolean ellipsis field is
     * not read by invoke.
     */
    private final int overflow;
    /**
     * The raw singleLine argument is kept here for the TextKt.c call, alongside the boolean
     * singleLine field.
     */
    private final int minLines;

    public StyledTextComposable(AnnotatedString annotatedString, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int ellipsis, boolean softWrap, int maxLines, int singleLine, Map inlineContent, Function1 onTextLayout, TextStyle style, int changedFlags, int changedFlags1, int defaultFlags) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        // The int arguments are also kept as booleans; the original values are replayed.
        this.ellipsis = ellipsis != 0;
        this.overflow = ellipsis;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.singleLine = singleLine != 0;
        this.minLines = singleLine;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Bit 1 is set on the first flag word before updateChangedFlags, so changedFlags 0 becomes
        // 1; the second word is passed through without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The argument order here must match TextKt.c exactly, and the Composer from invoke sits
        // between the style and the flag words.
        TextKt.c(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, it, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
