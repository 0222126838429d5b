/*
 * Wraps a stored no-argument function, and the type byte decides what invoke does around it. Types
 * 2 and 3 pass the function to PreferenceDataStoreFactory and return its result. Type 4 runs it
 * and clamps the numeric result into 0..1, type 9 runs it and returns true, type 26 logs an event
 * first, and the rest run it and return Unit.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    /**
     * Branch selector read on every invoke; any value without its own case takes the default path.
     */
    public final byte type;
    public final Function0 action;

    public ActionInvoker2(Function0 function, byte type) {
        this.type = type;
        this.action = function;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
                Object result = PreferenceDataStoreFactory.a(this.action);
                return result;
            case 3:
                return PreferenceDataStoreFactory.b(this.action);
            case 4:
                CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
                // The function must return a Number here, otherwise the cast throws
                // ClassCastException.
                float value = ((Number) this.action.invoke()).floatValue();
                // Clamping trace: -0.2 becomes 0, 1.5 becomes 1, and 0.4 passes through unchanged.
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return Float.valueOf(value > 1.0f ? 1.0f : value);
            case 9:
                this.action.invoke();
                return Boolean.TRUE;
            case 15:
                RoundedCornerShape roundedCornerShape = SoftNudgesDialogKt.dialogShape;
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                RoundedCornerShape roundedCornerShape2 = SoftNudgesDialogKt.dialogShape;
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                RoundedCornerShape roundedCornerShape3 = SoftNudgesDialogKt.dialogShape;
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                // Logging comes before the action, so the event is recorded even if the action
                // throws.
                LoggerKt.logEvent(Logger.instance, "RevealedBottomSheet: BackHandler triggered (dismissing with navigation)");
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
