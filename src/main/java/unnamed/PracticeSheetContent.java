/*
 * Wraps a call to PracticeSheetUiKt.imageSheet as a Compose Function2, so the sheet can be invoked
 * later with the arguments captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetContent implements Function2 {
    /**
     * Both branches of invoke make the same call, so this value does not change what is emitted.
     */
    public final byte variant;

    public final boolean isLoading;

    public final SheetImage image;

    public final boolean isEnabled;

    public final Function0 onDismiss;

    public final Function0 onSend;

    public final Function0 onRetry;

    /**
     * The changed argument is not stored; invoke computes its own flags instead.
     */
    public PracticeSheetContent(boolean isLoading, SheetImage sheetImage, boolean isEnabled, Function0 onDismiss, Function0 onSend, Function0 onRetry, int changed, byte variant) {
        this.variant = variant;
        this.isLoading = isLoading;
        this.image = sheetImage;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.onSend = onSend;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments pass through in constructor order: isLoading, image, isEnabled,
                // onDismiss, onSend, onRetry.
                PracticeSheetUiKt.imageSheet(this.isLoading, this.image, this.isEnabled, this.onDismiss, this.onSend, this.onRetry, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeSheetUiKt.imageSheet(this.isLoading, this.image, this.isEnabled, this.onDismiss, this.onSend, this.onRetry, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
