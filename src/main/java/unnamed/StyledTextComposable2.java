/*
 * Deferred Compose call that captures styled text arguments and replays OfferScreensKt.styledText
 * with them when invoked with a Composer; the boxed Integer overload only unboxes and delegates.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;

import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable2 implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final short $$default;
    public final FontFamily $fontFamily;
    public final long $fontSize;
    public final TextDecoration $textDecoration;
    public final long $lineHeight;
    public final byte $maxLines;
    public final Modifier $modifier;
    public final String $text;
    public final long $textColor;

    public StyledTextComposable2(String text, long textColor, FontFamily fontFamily, long fontSize, long lineHeight, Modifier modifier, TextDecoration textDecoration, int maxLines, int changed, int defaultFlags) {
        this.$text = text;
        this.$textColor = textColor;
        this.$fontFamily = fontFamily;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$modifier = modifier;
        this.$textDecoration = textDecoration;
        // maxLines is narrowed to a byte, so values above 127 wrap: 200 is stored as -56 and
        // Integer.MAX_VALUE as -1, and the narrowed value is what styledText receives.
        this.$maxLines = (byte) maxLines;
        this.$$changed = changed;
        // Only the low 16 bits of defaultFlags survive, e.g. 0x10003 is kept as 0x0003.
        this.$$default = (short) defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags get their lowest bit set before updateChangedFlags, e.g. 0x10 becomes
        // 0x11.
        OfferScreensKt.styledText(this.$text, this.$textColor, this.$fontFamily, this.$fontSize, this.$lineHeight, this.$modifier, this.$textDecoration, this.$maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
