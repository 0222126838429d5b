/*
 * Compose restart lambda for the flashcards settings bottom sheet. It keeps every argument the
 * sheet was called with and, when invoked with a Composer, calls the sheet again with those same
 * values. Both variant values take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsSettingsBottomSheetKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlashcardsSettingsSheetFunction implements Function2 {
    public final byte variant;
    public final boolean enabled;
    public final boolean visible;
    public final AutoMoveOption option;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onAutoMoveChanged;

    public FlashcardsSettingsSheetFunction(boolean enabled, boolean visible, AutoMoveOption autoMoveOption, Function0 onDismiss, Function0 onConfirm, Function1 onAutoMoveChanged, int changed, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.visible = visible;
        this.option = autoMoveOption;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAutoMoveChanged = onAutoMoveChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // The Integer argument is only null-checked through getClass and never read; a
                // null throws NullPointerException and a non-Integer throws ClassCastException. A
                // fixed value is passed through updateChangedFlags before it reaches the sheet.
                int flags = RecomposeScopeImplKt.updateChangedFlags(199681);
                // Arguments follow constructor order, then the Composer cast from the first invoke
                // argument and the computed flags.
                FlashcardsSettingsBottomSheetKt.FlashcardsSettingsBottomSheet(enabled, visible, option, onDismiss, onConfirm, onAutoMoveChanged, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(199681);
                FlashcardsSettingsBottomSheetKt.FlashcardsSettingsBottomSheet(enabled, visible, option, onDismiss, onConfirm, onAutoMoveChanged, (Composer) composerArg, flags2);
                return Unit.INSTANCE;
        }
    }
}
