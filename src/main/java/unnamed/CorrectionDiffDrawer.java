/*
 * Runs as a drawWithContent block: it draws the wrapped content first, then draws correction
 * highlights over it. The highlights use the current text layout and the diff list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectionDiffKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CorrectionDiffDrawer implements Function1 {
    public final List $diffs;
    public final long $color;
    public final float $pulseAlpha;
    public final MutableState $layoutResult;

    public CorrectionDiffDrawer(List diffs, long color, float pulseAlpha, MutableState layoutResult) {
        this.$diffs = diffs;
        this.$color = color;
        this.$pulseAlpha = pulseAlpha;
        this.$layoutResult = layoutResult;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        float spacing = CommunityChatScreenKt.defaultSpacing;
        Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
        // Drawing content before drawHighlights places the highlights on top; reversing the two
        // calls would let the text cover them.
        contentDrawScope.drawContent();
        // The layout is read from the MutableState on each draw, so it follows the most recent
        // stored value. The tint is Color.c applied to $pulseAlpha and $color, so a changing alpha
        // passed to a new drawer gives a pulsing effect.
        CorrectionDiffKt.drawHighlights(contentDrawScope, (TextLayoutResult) this.$layoutResult.getValue(), this.$diffs, Color.c(this.$pulseAlpha, this.$color));
        return Unit.INSTANCE;
    }
}
