/*
 * Recomposition callback for four small screen pieces, each drawn from two ints and one extra
 * object. The Function0 constructor stores the kind it is given: 0 for StarterChip, 1 for
 * DailyGoalCard and 2 for ProgressHeader. The String constructor fixes kind 3, which reaches the
 * default ScoreBar branch. payload holds either the Function0 or the String, so kind must agree
 * with payload's type for the casts in invoke to succeed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final byte kind;

    public final int firstValue;

    public final int secondValue;

    public final Object payload;

    public ScreenContent(int i, int i2, int i3, String str) {
        this.kind = (byte) 3;
        this.firstValue = i;
        this.payload = str;
        this.secondValue = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.secondValue;
        // firstValue is always passed as the first argument. secondValue comes second, except in
        // ScoreBar, which takes the String between the two ints.
        int i2 = this.firstValue;
        Object obj3 = this.payload;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // These flags are shared by branches 0 to 2; the ScoreBar branch computes its own value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (b) {
            case 0:
                CommunityChatScreenKt.StarterChip(i2, i, flags, composer, (Function0) obj3);
                break;
            case 1:
                LanguagesAndSubscriptionScreenKt.DailyGoalCard(i2, i, flags, composer, (Function0) obj3);
                break;
            case 2:
                TodayDiscoveryScreenKt.ProgressHeader(i2, i, flags, composer, (Function0) obj3);
                break;
            default:
                // 3073 is 2048 + 1024 + 1, so bit 0 is set together with bits 10 and 11, unlike
                // the plain 1 used by the other branches.
                SessionCompletedScreenKt.ScoreBar(i2, (String) obj3, i, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenContent(int i, int i2, Function0 function0, int i3, byte b) {
        this.kind = b;
        this.firstValue = i;
        this.secondValue = i2;
        this.payload = function0;
    }
}
