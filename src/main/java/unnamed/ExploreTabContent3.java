/*
 * Supplies the body of one lazy-list item that shows an exercise tab: kind 0 draws LeTabContent
 * and every other kind draws LsTabContent. Both paths receive the shared tab state and a
 * zero-argument callback built around the same MutableState. The callback is kept in the
 * composer's remembered slot, so later passes reuse one instance instead of building a new one
 * each time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.feature.explore.ExerciseTabState;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ExploreTabContent3 implements Function3 {

    public final byte kind;

    public final ExerciseTabState tabState;

    public final MutableState state;

    public ExploreTabContent3(ExerciseTabState exerciseTabState, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.tabState = exerciseTabState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compared by identity with the remembered value below; on a match a new callback is built
        // and stored.
        Object empty = Composer.Companion.a;
        MutableState mutableState = this.state;
        ExerciseTabState exerciseTabState = this.tabState;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Bits from the caller feed s: for example i = 16 gives i & 17 == 16 and so passes false
        // as the second argument, while i = 17 passes true; i & 1 is the first argument.
        int i = (Integer) obj3;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the scope is null; the scope is not used
                // otherwise.
                lazyItemScope.getClass();
                if (composer.s(i & 1, (i & 17) != 16)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Built only while the slot still holds the marker; later passes get the
                        // stored instance back from rememberedValue.
                        remembered = new StateResetAction(mutableState, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    LeTabContentKt.LeTabContent(exerciseTabState, (Function0) remembered, null, composer, 48);
                } else {
                    // When s returns false, nothing is drawn and the rest of the group is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                lazyItemScope.getClass();
                if (composer.s(i & 1, (i & 17) != 16)) {
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        // Same remember-once pattern as case 0, with a MutableStateSetter in place
                        // of the reset action.
                        remembered2 = new MutableStateSetter(mutableState, (byte) 18);
                        composer.updateRememberedValue(remembered2);
                    }
                    LsTabContentKt.LsTabContent(exerciseTabState, (Function0) remembered2, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
