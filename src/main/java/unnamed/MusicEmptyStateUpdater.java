/*
 * Re-invokes one of five composables that each take a Modifier, chosen by a mode byte. invoke gets
 * a Composer and an Integer. Mode 0 passes the modifier, the composer and flags derived from the
 * captured ones to BoxKt.a. Modes 1, 2, 3 and any other value pass the captured flags, a value
 * derived from a fixed constant, the composer and the modifier. The targets are
 * ExerciseProgressBar, JourneyChapterStars, MusicEmptyState and PaywallV2Section, in that order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.explore.ui.ExerciseProgressBarKt;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyChapterStarsKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MusicEmptyStateUpdater implements Function2 {

    public final byte mode;
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * The third int parameter is accepted but not stored.
     */
    public MusicEmptyStateUpdater(
            byte mode,
            int changedFlags,
            int changedFlags1,
            Modifier modifier
    ) {
        this.mode = mode;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
    }

    /**
     * Shortcut constructor that fixes mode 0, the BoxKt.a path.
     */
    public MusicEmptyStateUpdater(Modifier modifier, int changedFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // A non-Integer second argument throws ClassCastException here, and a null one throws
        // NullPointerException at its first use in each case.
        Integer changedFlags1 = (Integer) o1;
        switch (mode) {
            case 0: {
                changedFlags1.intValue();
                // This local shadows the field only inside case 0; the other cases read the field
                // directly.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BoxKt.a(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags1.getClass();
                // The Integer argument is replaced by updateChangedFlags(49), so the caller's
                // value never reaches the composable; modes 2 and 3 use 1 instead of 49.
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(49);
                ExerciseProgressBarKt.ExerciseProgressBar(changedFlags, changedFlags1, composer, modifier);
                return Unit.INSTANCE;
            }
            case 2: {
                changedFlags1.getClass();
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyChapterStarsKt.JourneyChapterStars(changedFlags, changedFlags1, composer, modifier);
                return Unit.INSTANCE;
            }
            case 3: {
                changedFlags1.getClass();
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                MusicTabContentKt.MusicEmptyState(changedFlags, changedFlags1, composer, modifier);
                return Unit.INSTANCE;
            }
            default: {
                changedFlags1.getClass();
                changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(49);
                PaywallV2ScreenKt.PaywallV2Section(changedFlags, changedFlags1, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
