/*
 * Calls FlashcardsCounter again with the captured count, click handler, color and defaults mask,
 * given a composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlashcardsScreenLambda implements Function2 {
    public final int count;
    public final Function0 onClick;
    public final long color;
    public final byte defaults;

    /**
     * defaults is narrowed to a byte, so only its low 8 bits survive; for example, 0x101 becomes
     * 1.
     */
    public FlashcardsScreenLambda(int count, Function0 onClick, long color, int changed, int defaults) {
        this.defaults = (byte) defaults;
        this.count = count;
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked. The mask passed on is built from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FlashcardsScreenKt.FlashcardsCounter(this.count, this.onClick, this.color, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
