/*
 * Holds one SpeakCardState and, on each invoke(composer, changed), calls one of sixteen speak-card
 * composables with it, chosen by caseId. The Integer argument is only null-checked; the changed
 * flags passed on are fixed constants from updateChangedFlags, 1 for most bodies and 7 for
 * SpeakCard, so they never depend on that argument. Every body returns Unit.INSTANCE after its
 * composable finishes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardResponsesKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakCardContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final byte caseId;
    public final SpeakCardState state;

    /**
     * b becomes caseId and the state is kept for every later invoke; the composable chosen never
     * changes for an instance.
     */
    public SpeakCardContentLambda(SpeakCardState speakCardState, int n, byte b) {
        this.caseId = b;
        this.state = speakCardState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // caseIds from 15 up, and negative bytes, all reach the default ListenResultsButtons
        // branch.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState = this.state;
                // The flags are recomputed from the constant 1 on every call rather than taken
                // from p2.
                SpeakCardInstructionsKt.PromptInstructions(speakCardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;


            case 1:
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState1 = this.state;
                // Cases 0 to 3 render the instruction variants, each with the same captured state
                // and flags 1.
                SpeakCardInstructionsKt.SpeakEvaluatingInstructions(speakCardState1, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;


            case 2:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState2 = this.state;
                SpeakCardInstructionsKt.SpeakInstructions(speakCardState2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;


            case 3:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState3 = this.state;
                SpeakCardInstructionsKt.SpeakResultsInstructions(speakCardState3, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;


            case 4:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState4 = this.state;
                // SpeakCard is the only body that passes 7 instead of 1 to updateChangedFlags.
                SpeakCardKt.SpeakCard(speakCardState4, composer4, RecomposeScopeImplKt.updateChangedFlags(7));

                return Unit.INSTANCE;


            case 5:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState5 = this.state;
                // Cases 5 and 6 render the header and footer parts separately from the full card
                // in case 4.
                SpeakCardKt.SpeakCardHeader(speakCardState5, composer5, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 6:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState6 = this.state;
                SpeakCardKt.SpeakCardFooter(speakCardState6, composer6, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 7:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState7 = this.state;
                // Cases 7 to 14 and the default render response and button variants, all with
                // flags 1.
                SpeakCardResponsesKt.SpeakResponses(speakCardState7, composer7, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 8:
                Composer composer8 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState8 = this.state;
                SpeakCardResponsesKt.SpeakResultsResponses(speakCardState8, composer8, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 9:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState9 = this.state;
                SpeakCardResponsesKt.PromptResponses(speakCardState9, composer9, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 10:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState10 = this.state;
                SpeakCardResponsesKt.SpeakResponseButtons(speakCardState10, composer10, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 11:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState11 = this.state;
                SpeakCardResponsesKt.SpeakResultsButtons(speakCardState11, composer11, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 12:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState12 = this.state;
                // Listen variants follow from here, mirroring the speak and prompt ones above.
                SpeakCardResponsesKt.ListenEvaluatingResponses(speakCardState12, composer12, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 13:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState13 = this.state;
                SpeakCardResponsesKt.ListenResponses(speakCardState13, composer13, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            case 14:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState14 = this.state;
                SpeakCardResponsesKt.ListenResultsResponses(speakCardState14, composer14, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;


            default:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).getClass();
                SpeakCardState speakCardState15 = this.state;
                // Reached by every caseId not listed above, so an out-of-range byte renders these
                // buttons rather than failing.
                SpeakCardResponsesKt.ListenResultsButtons(speakCardState15, composer15, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
        }
    }
}
