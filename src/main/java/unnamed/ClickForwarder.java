/*
 * Wraps a no-argument callback so that invoking the wrapper invokes the callback once and returns
 * Unit. The kind byte only changes what happens before the call: kinds 8 and above, and negative
 * values, log a message first, and the other kinds forward directly.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Function0 {
    public final Function0 callback;
    public final byte kind;

    /**
     * kind is not range-checked: any value other than 0 to 8 takes the default branch.
     */
    public ClickForwarder(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                // Reads WeeklyResetSummaryScreenKt.cardWidth into a local before forwarding.
                float cardWidth = WeeklyResetSummaryScreenKt.cardWidth;
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // The log entry is written before the callback runs, so it is recorded even if the
                // callback throws.
                LoggerKt.logEvent(Logger.instance, "NextButton: onClick triggered!");
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // The default branch logs through RowScopeInstance.a rather than Logger.instance,
                // with a different message than kind 8.
                LoggerKt.logEvent(RowScopeInstance.a, "BottomPanel: NextButton clicked!");
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
