/*
 * A restart lambda that recomposes one of two hint bubbles with the stored callback and offset.
 * Variant 0 draws the right bubble and any other value draws the left one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyAiTutorButtonLambda implements Function2 {
    public final byte variant;
    public final Function1 callback;
    public final float offset;

    public MyAiTutorButtonLambda(Function1 callback, float offset, int changed, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags come from the constant 7 rather than from changedArg. changedArg is
        // only cast, but a non-Integer value still throws ClassCastException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        switch (this.variant) {
            case 0:
                MyAiTutorButtonKt.rightHintBubble(this.callback, this.offset, composer, flags);
                return Unit.INSTANCE;
            default:
                MyAiTutorButtonKt.leftHintBubble(this.callback, this.offset, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
