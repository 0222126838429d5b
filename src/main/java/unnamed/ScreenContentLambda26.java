/*
 * Holds the arguments for one of four composable calls and replays that call in invoke, with each
 * constructor fixing the kind. Kind 0 calls TogglePill, kind 1 GrammarCell, kind 2 MonthlyPlanCard
 * and kind 3 TimePickerKt.d, and the shared fields carry a different meaning for each kind. Kinds
 * 0 and 2 forward the stored changed flags with bit 0 set, while kinds 1 and 3 pass flags computed
 * from 1 alone.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import com.dalrivan.speakly.core.speaklymodel.Cell;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaymentPlanCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda26 implements Function2 {
    public final byte kind;
    /**
     * A SpeaklyLanguage, Cell, SpeaklyPackage or AnalogTimePickerState for kinds 0 to 3; invoke
     * casts it back by kind.
     */
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * A click or back callback for kinds 0 and 2, GrammarCardColors for kind 1 and a FocusManager
     * for kind 3.
     */
    public final Object callback;
    /**
     * Changed flags for kinds 0 and 2, but the word spacing for kind 1 and a selection value for
     * kind 3, each of which is passed as a plain argument.
     */
    public final int changedFlags;
    /**
     * Carries cancelEnabled for kind 2.
     */
    public final boolean visible;

    public ScreenContentLambda26(SpeaklyLanguage speaklyLanguage, boolean enabled, boolean visible, Function0<Unit> onClick, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.content = speaklyLanguage;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ScreenContentLambda26(Cell cell, boolean enabled, boolean visible, int wordSpacingPx, GrammarCardColors grammarCardColors, Modifier modifier, int changed) {
        this.kind = 1;
        this.content = cell;
        this.enabled = enabled;
        this.visible = visible;
        // The word spacing goes into changedFlags, and invoke passes it to GrammarCell as the
        // spacing argument rather than as flags.
        this.changedFlags = wordSpacingPx;
        this.callback = grammarCardColors;
        this.modifier = modifier;
    }

    public ScreenContentLambda26(Modifier modifier, SpeaklyPackage speaklyPackage, boolean enabled, boolean cancelEnabled, Function0<Unit> onBack, int changedFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = speaklyPackage;
        this.enabled = enabled;
        this.visible = cancelEnabled;
        this.callback = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        byte selector = this.kind;
        Object callbackValue = this.callback;
        int flags = this.changedFlags;
        Object contentValue = this.content;
        switch (selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is set before updateChangedFlags; stored flags 6 become 7.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AiLeChatScreenKt.TogglePill((SpeaklyLanguage) contentValue, this.enabled, this.visible, (Function0) callbackValue, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GrammarCardKt.GrammarCell((Cell) contentValue, this.enabled, this.visible, this.changedFlags, (GrammarCardColors) callbackValue, this.modifier, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaymentPlanCardKt.MonthlyPlanCard(this.modifier, (SpeaklyPackage) contentValue, this.enabled, this.visible, (Function0) callbackValue, composer3, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from the constructor: the selection stored in
                // changedFlags comes third, after the state.
                TimePickerKt.d(this.modifier, (AnalogTimePickerState) contentValue, this.changedFlags, this.enabled, (FocusManager) callbackValue, this.visible, composer4, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 constructor; it is declared after invoke but sets the fields that the default branch
     * reads.
     */
    public ScreenContentLambda26(Modifier modifier, AnalogTimePickerState analogTimePickerState, int selection, boolean enabled, FocusManager focusManager, boolean visible, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.content = analogTimePickerState;
        this.changedFlags = selection;
        this.enabled = enabled;
        this.callback = focusManager;
        this.visible = visible;
    }
}
