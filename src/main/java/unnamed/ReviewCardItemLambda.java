/*
 * Replays ReviewCardItemKt.DifficultyIcon for a saved difficulty level when invoked with a
 * Composer. Both variants make the same call with the same flags, so the variant byte has no
 * effect on the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.DifficultyLevel;
import com.dalrivan.speakly.feature.wordbank.ui.ReviewCardItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewCardItemLambda implements Function2 {
    public final byte variant;
    public final DifficultyLevel level;

    /**
     * The changed argument is accepted but not stored, and invoke passes updateChangedFlags(1) in
     * every branch instead.
     */
    public ReviewCardItemLambda(DifficultyLevel difficultyLevel, int changed, byte variant) {
        this.variant = variant;
        this.level = difficultyLevel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewCardItemKt.DifficultyIcon(this.level, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewCardItemKt.DifficultyIcon(this.level, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
