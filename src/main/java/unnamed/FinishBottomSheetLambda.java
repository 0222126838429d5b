/*
 * Emits one of several finish bottom sheets as a Function2 of composer and change flags, with the
 * kind byte choosing the sheet. Kind 0 gives the community chat sheet, 1 and 2 the flashcards
 * sheet, 3 the listening sheet, and any other value LsFinishBottomSheet. Every branch forwards the
 * same five stored values in the same order: the enabled flag, then the confirm, dismiss, retry
 * and close callbacks. The incoming flags are never read; each branch derives its own from a
 * branch-specific constant through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsFinishBottomSheetKt;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinishBottomSheetLambda implements Function2 {
    public final byte kind;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final boolean enabled;
    public final Function0 onClose;
    public final Function0 onConfirm;

    /**
     * Arguments arrive in the order the sheets receive them: enabled, then onConfirm, onDismiss,
     * onRetry and onClose. The flags argument is not stored.
     */
    public FinishBottomSheetLambda(boolean enabled, Function0 onConfirm, Function0 onDismiss, Function0 onRetry, Function0 onClose, int flags, byte k) {
        this.kind = k;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast on the incoming flags throws for a null or non-Integer value even
                // though the value is then dropped. Each target sheet gets its own constant, kept
                // as written.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                CommunityChatScreenKt.ChatFinishSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(24625);
                FlashcardsFinishBottomSheetKt.FlashcardsFinishBottomSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(24625);
                // Identical to kind 1, including the flag constant, so either byte yields the same
                // flashcards sheet.
                FlashcardsFinishBottomSheetKt.FlashcardsFinishBottomSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(24961);
                ListeningScreenKt.ListeningFinishSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 4 and the default branch are identical, so every kind from 4 up, and any
                // negative kind, yields the same sheet.
                LsFinishBottomSheetKt.LsFinishBottomSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LsFinishBottomSheetKt.LsFinishBottomSheet(this.enabled, this.onConfirm, this.onDismiss, this.onRetry, this.onClose, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
