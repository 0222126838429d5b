/*
 * Calls MarkdownTextKt.MarkdownText with the text, colors, font families and selectable flag
 * captured at construction, plus the composer given to invoke. Both flag values also come from
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import com.dalrivan.speakly.core.speaklyui.composables.MarkdownTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final FontFamily fontFamily;
    public final FontFamily codeFontFamily;
    public final long linkColor;
    public final long highlightColor;
    public final boolean selectable;
    /**
     * These are the changed bits captured with the call's other arguments. invoke sets bit 0 on
     * them before passing them through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Only the low 8 bits of the constructor's int are kept. For example, 0x1FF is stored as byte
     * -1 and passed on as int -1.
     */
    public final byte defaultsFlags;

    public MarkdownTextLambda(String text, long textColor, FontFamily fontFamily, FontFamily codeFontFamily, long linkColor, long highlightColor, boolean selectable, int changedFlags, int defaultsFlags) {
        this.text = text;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.codeFontFamily = codeFontFamily;
        this.linkColor = linkColor;
        this.highlightColor = highlightColor;
        this.selectable = selectable;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // OR-ing with 1 forces bit 0 on: a stored 4 becomes 5, and 5 stays 5.
        MarkdownTextKt.MarkdownText(this.text, this.textColor, this.fontFamily, this.codeFontFamily, this.linkColor, this.highlightColor, this.selectable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
