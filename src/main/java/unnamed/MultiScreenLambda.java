/*
 * Packs five unrelated composable calls into one class. The variant byte decides how the untyped
 * first and second fields are cast and which composable receives them. Each branch casts without
 * checking, so the constructor must be given objects of the types that branch expects; a mismatch
 * throws ClassCastException only when invoke runs. The constructor's third argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    public final byte variant;
    /**
     * Its meaning depends on variant: a leaderboard user, padding values, an Integer count, a
     * write-card state, or write-card data.
     */
    public final Object first;
    /**
     * Paired with first, this holds a formatted string, a view model, a callback or a success
     * state, as the chosen branch requires.
     */
    public final Object second;

    public MultiScreenLambda(Object first, Object second, int unused, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Variants 0 to 3 are matched exactly. Every other byte value takes the default branch,
        // which expects WriteCardData plus WriteCardState.Success.
        switch (variant) {
            case 0: {
                SubleagueLeaderboardUserDto user = (SubleagueLeaderboardUserDto) first;
                String formattedExp = (String) second;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WeeklyResetSummaryScreenKt.leaderboardRow(user, formattedExp, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValuesImpl innerPadding = (PaddingValuesImpl) first;
                WordBankViewModel viewModel = (WordBankViewModel) second;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // This branch alone starts from 65 instead of 1. 65 is binary 1000001, so bit 6 is
                // set along with the lowest bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                WordBankScreenKt.WordBankScreen(innerPadding, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // A null first field passes this cast and reaches CounterRow as is.
                Integer localCount = (Integer) first;
                Function0 onComplete = (Function0) second;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WordsMilestoneUiKt.CounterRow(localCount, onComplete, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                WriteCardState state = (WriteCardState) first;
                Function0 onReset = (Function0) second;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WriteCardControlsKt.WriteCardControls(state, onReset, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                WriteCardData data = (WriteCardData) first;
                // Only the Success subtype is accepted here; any other WriteCardState stored in
                // second fails this cast.
                WriteCardState.Success success = (WriteCardState.Success) second;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WriteCardInstructionsKt.phraseInBlang(data, success, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
