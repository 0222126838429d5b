/*
 * Runs one of two callbacks depending on a user's streak recovery state. onFree runs only for a
 * free user with zero recoveries so far; every other user, including a free user with one
 * recovery, gets onOther. Both kind values run this same check.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreakRecoveryLambda implements Function0 {
    public final byte kind;
    public final StreakInfoModel model;
    public final Function0 onFree;
    public final Function0 onOther;

    public StreakRecoveryLambda(StreakInfoModel model, Function0 onFree, Function0 onOther, byte kind) {
        this.kind = kind;
        this.model = model;
        this.onFree = onFree;
        this.onOther = onOther;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both conditions must hold, so a paying user with zero recoveries still goes to
                // onOther.
                if (this.model.isFreeUser() && this.model.getNumberOfStreakRecoveries() == 0) {
                    this.onFree.invoke();
                } else {
                    this.onOther.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.model.isFreeUser() && this.model.getNumberOfStreakRecoveries() == 0) {
                    this.onFree.invoke();
                } else {
                    this.onOther.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
