/*
 * Compose restart lambda for the tips-question result card. It holds the result and colours and
 * redraws the card with them on each invocation with a Composer, whichever variant it was built
 * with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.TipsQuestionResult;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrammarCardFunction implements Function2 {
    public final byte variant;
    public final TipsQuestionResult result;
    public final GrammarCardColors colors;

    public GrammarCardFunction(TipsQuestionResult tipsQuestionResult, GrammarCardColors grammarCardColors, int changed, byte variant) {
        this.variant = variant;
        this.result = tipsQuestionResult;
        this.colors = grammarCardColors;
    }

    /**
     * The second argument is only null-checked by getClass; the flag 1 goes through
     * updateChangedFlags and is passed along with the stored result and colours.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                GrammarCardKt.TipsQuestionResultCard(this.result, colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                GrammarCardKt.TipsQuestionResultCard(this.result, colors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
