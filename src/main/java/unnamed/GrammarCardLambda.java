/*
 * Compose function of a Composer that draws grammar-card content: each invoke calls
 * GrammarCardKt.TablesKeepInMindContent with the result and colours captured at construction. Both
 * switch branches make that same call, so the kind byte does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.TablesKeepInMindResult;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrammarCardLambda implements Function2 {
    public final byte kind;
    public final TablesKeepInMindResult result;
    public final GrammarCardColors colors;

    public GrammarCardLambda(TablesKeepInMindResult tablesKeepInMindResult, GrammarCardColors grammarCardColors, int i, byte b) {
        this.kind = b;
        this.result = tablesKeepInMindResult;
        this.colors = grammarCardColors;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        GrammarCardColors grammarCardColors = this.colors;
        TablesKeepInMindResult tablesKeepInMindResult = this.result;
        Composer composer = (Composer) obj;
        // The flags come from the constant 1, the force bit, rather than from obj2, so the callee
        // runs its body instead of skipping on unchanged inputs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (kind) {
            case 0:
                GrammarCardKt.TablesKeepInMindContent(tablesKeepInMindResult, grammarCardColors, composer, changed);
                return Unit.INSTANCE;
            default:
                GrammarCardKt.TablesKeepInMindContent(tablesKeepInMindResult, grammarCardColors, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
