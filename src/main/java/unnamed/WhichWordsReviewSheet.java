/*
 * Re-emits WhichWordsReviewBottomSheet with three stored booleans, a dismiss callback and a select
 * callback, as a Function2 that uses the incoming flags only for its cast check. Both kind
 * branches are identical, so the kind byte does not change what is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.flashcards.WhichWordsReviewBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhichWordsReviewSheet implements Function2 {
    public final byte kind;
    public final boolean isVisible;
    /**
     * Narrowed to short at construction, so flags above 32767 wrap; for example, 40000 is stored
     * as -25536.
     */
    public final short changedFlags;
    public final boolean isLoading;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final boolean isEnabled;

    /**
     * The booleans go out in the order visible, loading, enabled, and onDismiss comes before
     * onSelect, matching the sheet's parameter order. Swapping two booleans would still compile.
     */
    public WhichWordsReviewSheet(boolean isVisible, boolean isLoading, boolean isEnabled, Function0 onDismiss, Function1 onSelect, int changedFlags, byte b) {
        this.kind = b;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = (short) changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WhichWordsReviewBottomSheetKt.WhichWordsReviewBottomSheet(this.isVisible, this.isLoading, this.isEnabled, this.onDismiss, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WhichWordsReviewBottomSheetKt.WhichWordsReviewBottomSheet(this.isVisible, this.isLoading, this.isEnabled, this.onDismiss, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
