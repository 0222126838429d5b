/*
 * Recomposition callback shared by two screens. The constructor overload chosen sets kind, and
 * invoke replays either the flashcards ProgressHeader or SessionCompletedContent with the captured
 * fraction and two callbacks. Both calls take the float first, then the flags, then the composer,
 * and the two callbacks last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressHeaderUpdate implements Function2 {
    /** 0 recomposes the flashcards header, any other value the session completed screen. */
    public final byte kind;
    public final float $collapsedFraction;
    public final Function0<Unit> $onFinishFlashcards;
    public final Function0<Unit> $onDismiss;

    /**
     * Putting the float first selects kind 0; the overload below, with the float last, selects
     * kind 1. Callers choose the screen only through this argument order.
     */
    public ProgressHeaderUpdate(float collapsedFraction, Function0<Unit> onFinishFlashcards, Function0<Unit> onDismiss, int changed) {
        this.kind = (byte) 0;
        this.$collapsedFraction = collapsedFraction;
        this.$onFinishFlashcards = onFinishFlashcards;
        this.$onDismiss = onDismiss;
    }

    public ProgressHeaderUpdate(Function0<Unit> onFinishFlashcards, Function0<Unit> onDismiss, float collapsedFraction, int changed) {
        this.kind = (byte) 1;
        this.$onFinishFlashcards = onFinishFlashcards;
        this.$onDismiss = onDismiss;
        this.$collapsedFraction = collapsedFraction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        switch (this.kind) {
            case 0:
                // The flags are fixed constants rather than captured ones: 49 (binary 110001) here
                // and 1 in the other branch, both passed through updateChangedFlags.
                FlashcardsScreenKt.ProgressHeader(this.$collapsedFraction, RecomposeScopeImplKt.updateChangedFlags(49), currentComposer, this.$onFinishFlashcards, this.$onDismiss);
                return Unit.INSTANCE;
            default:
                SessionCompletedScreenKt.SessionCompletedContent(this.$collapsedFraction, RecomposeScopeImplKt.updateChangedFlags(1), currentComposer, this.$onFinishFlashcards, this.$onDismiss);
                return Unit.INSTANCE;
        }
    }
}
