/*
 * Draw callback that paints the content and then overlays correction highlights. The highlights
 * come from a list of diffs and the text layout held in a Compose state, and the kind byte picks
 * their color.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectionDiffKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CorrectionDiffDrawLambda implements Function1 {
    public final byte kind;
    public final List diffs;
    public final MutableState layoutState;

    public CorrectionDiffDrawLambda(List list, MutableState mutableState, byte b) {
        this.kind = b;
        this.diffs = list;
        this.layoutState = mutableState;
    }

    @Override
    public Object invoke(Object drawScope) {
        byte b = this.kind;
        State state = this.layoutState;
        List list = this.diffs;
        ContentDrawScope contentDrawScope = (ContentDrawScope) drawScope;
        // Kind 0 uses HighlightColorPrimary and any other kind uses HighlightColorSecondary; the
        // two branches are otherwise identical.
        switch (b) {
            case 0:
                contentDrawScope.getClass();
                // The content is drawn first so the highlights land on top; reversing the calls
                // would paint the content over them.
                contentDrawScope.drawContent();
                // The state is read on every draw, so the highlights follow whatever layout was
                // last stored there.
                CorrectionDiffKt.drawHighlights(contentDrawScope, (TextLayoutResult)state.getValue(), list, ColorKt.HighlightColorPrimary);
                return Unit.INSTANCE;
            default:
                contentDrawScope.getClass();
                contentDrawScope.drawContent();
                CorrectionDiffKt.drawHighlights(contentDrawScope, (TextLayoutResult)state.getValue(), list, ColorKt.HighlightColorSecondary);
                return Unit.INSTANCE;
        }
    }
}
