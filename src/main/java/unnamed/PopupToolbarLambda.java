/*
 * Replays either a popup or a toolbar composable with arguments captured at construction, as a
 * function of a Composer and an Integer. classId is supplied by the caller and selects the target:
 * 0 calls AndroidPopup_androidKt.a, and every other value calls ToolbarKt.e. Both targets receive
 * the callback, the content lambda, the mask built from mChanged | 1 and mSkipSelfOnly, in the
 * same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupToolbarLambda implements Function2 {
    public final byte classId;
    /**
     * Cast to PopupPositionProvider when classId is 0 and to ToolbarType otherwise; secondary is
     * likewise cast to PopupProperties or Function0, so both must match the chosen classId.
     */
    public final Object primary;
    public final Function0 composable;
    public final Object secondary;
    public final ComposableLambdaImpl content;
    public final int mChanged;
    public final byte mSkipSelfOnly;

    public PopupToolbarLambda(Object obj, Function0 function0, Object obj2, ComposableLambdaImpl composableLambdaImpl, int i, int i2, byte b) {
        this.classId = b;
        this.primary = obj;
        this.composable = function0;
        this.secondary = obj2;
        this.content = composableLambdaImpl;
        this.mChanged = i;
        // The int is narrowed to a byte, so only values from -128 to 127 keep their value; 300,
        // for example, would be stored as 44.
        this.mSkipSelfOnly = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.mChanged;
        Object secondValue = this.secondary;
        Object firstValue = this.primary;
        switch (this.classId) {
            case 0:
                AndroidPopup_androidKt.a((PopupPositionProvider) firstValue, this.composable, (PopupProperties) secondValue, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.mSkipSelfOnly);
                return Unit.INSTANCE;
            default:
                ToolbarKt.e((ToolbarType) firstValue, this.composable, (Function0) secondValue, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.mSkipSelfOnly);
                return Unit.INSTANCE;
        }
    }
}
