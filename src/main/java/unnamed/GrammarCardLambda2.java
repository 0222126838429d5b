/*
 * Packages a GrammarCard call as a Kotlin (Composer, Number) function, capturing the tips result
 * and card colors so the card can be drawn again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.TipsKeepInMindResult;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrammarCardLambda2 implements Function2 {
    public final byte classId;
    public final GrammarCardColors colors;
    public final TipsKeepInMindResult result;

    public GrammarCardLambda2(TipsKeepInMindResult tipsKeepInMindResult, GrammarCardColors grammarCardColors, int changed, byte b) {
        this.classId = b;
        this.result = tipsKeepInMindResult;
        this.colors = grammarCardColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GrammarCardColors grammarCardColors = this.colors;
        TipsKeepInMindResult tipsKeepInMindResult = this.result;
        // The second argument must be a non-null Number, or the cast below throws, though its
        // value is never used.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Both branches make the identical GrammarCard call with flags built from 1, so classId
        // does not change what is drawn.
        switch (this.classId) {
            case 0:
                GrammarCardKt.GrammarCard(tipsKeepInMindResult, grammarCardColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                GrammarCardKt.GrammarCard(tipsKeepInMindResult, grammarCardColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
