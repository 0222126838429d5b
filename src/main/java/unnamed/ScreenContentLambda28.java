/*
 * Restart lambda shared by two Compose screens: kind 0 redraws the live-situation practice content
 * and kind 1 the paywall body. Generic Object fields let both constructors share one set of slots.
 * The paywall constructor therefore stores callbacks in fields named for practice state, audio
 * player and modifier, and invoke casts them back. Each call null-checks the Integer, passes
 * updateChangedFlags(1) with trailing zero ints, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.feature.livesituation.PracticeState;
import com.dalrivan.speakly.feature.livesituation.ui.LsPracticeContentKt;
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda28 implements Function2 {
    /**
     * Set only by the constructor chosen: 0 for practice content and 1 for the paywall. It decides
     * which casts in invoke succeed.
     */
    public final byte kind;
    /**
     * Holds an AudioPlayer for kind 0 and the support-chat Function0 for kind 1.
     */
    public final Object audioPlayer;
    /**
     * Holds a LiveSituationFull for kind 0 and a PaywallUiState for kind 1.
     */
    public final Object contentState;
    public final PaddingValues padding;
    /**
     * Holds a PracticeState for kind 0 and the add-email Function0 for kind 1.
     */
    public final Object practiceState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * The only Function1 among the action fields; kind 1 stores the payment-plan selection
     * callback here.
     */
    public final Function1 onValueAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    public final Function0 onQuinaryAction;
    public final Function0 onSenaryAction;
    public final Function0 onSeptenaryAction;
    /**
     * Holds a Modifier for kind 0 and the disclaimer Function1 for kind 1.
     */
    public final Object modifier;

    /**
     * The trailing changed int is not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public ScreenContentLambda28(PaddingValues paddingValues, LiveSituationFull liveSituationFull, PracticeState practiceState, AudioPlayer audioPlayer, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onValueAction, Function0 onTertiaryAction, Function0 onQuaternaryAction, Function0 onQuinaryAction, Function0 onSenaryAction, Function0 onSeptenaryAction, Modifier modifier, int changed) {
        this.kind = 0;
        this.padding = paddingValues;
        this.contentState = liveSituationFull;
        this.practiceState = practiceState;
        this.audioPlayer = audioPlayer;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onValueAction = onValueAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onQuinaryAction = onQuinaryAction;
        this.onSenaryAction = onSenaryAction;
        this.onSeptenaryAction = onSeptenaryAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                LsPracticeContentKt.LsPracticeContent(this.padding, (LiveSituationFull) this.contentState, (PracticeState) this.practiceState, (AudioPlayer) this.audioPlayer, this.onPrimaryAction, this.onSecondaryAction, this.onValueAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.onSeptenaryAction, (Modifier) this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // The argument order differs from the field order: onValueAction comes right after
                // onPrimaryAction. This matches the paywall constructor, which put onClose in
                // onPrimaryAction and onPaymentPlanSelected in onValueAction.
                PaywallScreenKt.PaywallBody(this.padding, (PaywallUiState) this.contentState, this.onPrimaryAction, this.onValueAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.onSeptenaryAction, (Function0) this.practiceState, (Function0) this.audioPlayer, (Function1) this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Maps paywall callbacks onto the shared fields. Close goes to primary and continue to
     * secondary. Terms, privacy, FAQ, dialog dismissal and purchase-success dismissal fill
     * tertiary through septenary. The last three callbacks go into the Object slots.
     */
    public ScreenContentLambda28(PaddingValues paddingValues, PaywallUiState paywallUiState, Function0 onClose, Function1 onPaymentPlanSelected, Function0 onContinueClick, Function0 onTermsClick, Function0 onPrivacyClick, Function0 onPricingFaqClick, Function0 onDialogDismissed, Function0 onPurchaseSuccessDismissed, Function0 onAddEmailClick, Function0 onSupportChatClick, Function1 onDisclaimer, int changed) {
        this.kind = 1;
        this.padding = paddingValues;
        this.contentState = paywallUiState;
        this.onPrimaryAction = onClose;
        this.onValueAction = onPaymentPlanSelected;
        this.onSecondaryAction = onContinueClick;
        this.onTertiaryAction = onTermsClick;
        this.onQuaternaryAction = onPrivacyClick;
        this.onQuinaryAction = onPricingFaqClick;
        this.onSenaryAction = onDialogDismissed;
        this.onSeptenaryAction = onPurchaseSuccessDismissed;
        this.practiceState = onAddEmailClick;
        this.audioPlayer = onSupportChatClick;
        this.modifier = onDisclaimer;
    }
}
