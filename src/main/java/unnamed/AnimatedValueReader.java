/*
 * Reads one Compose State and returns its current value in the form the variant byte selects.
 * Variants 0 and 1 map a numeric state linearly to a Dp. Variants 2 through 10 return the state's
 * number as a boxed Float. Any other variant returns the value cast to Offset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Dp;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AnimatedValueReader implements Function0 {
    /**
     * Picks the branch invoke takes and is fixed at construction. Values 0 to 10 have their own
     * case, and every other value, negatives included, falls to the Offset branch.
     */
    public final byte variant;
    public final State state;

    public AnimatedValueReader(State state, byte b) {
        this.variant = b;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Shrinks linearly from 36 dp as the value grows: 0 gives 36 dp, 0.5 gives 32 dp
                // and 1 gives 28 dp. Any value above 4.5 yields a negative Dp.
                return new Dp(36.0f - ((Number) this.state.getValue()).floatValue() * 8.0f);
            case 1:
                // Same slope from a base of 26: 0 gives 26 dp and 1 gives 18 dp.
                return new Dp(26.0f - ((Number) this.state.getValue()).floatValue() * 8.0f);
            case 2:
                float f = CommunityChatScreenKt.LargeSpacing;
                // Every numeric branch goes through Number, so the state may hold any Number
                // subclass. A non-numeric value throws ClassCastException.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                float f2 = CommunityChatScreenKt.LargeSpacing;
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 5:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 6:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 7:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 8:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 9:
                List list = LeaderboardContentKt.avatarResIds;
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 10:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            // The value is returned unchanged as an Offset, and a state holding any other type
            // throws ClassCastException here.
            default:
                AnimationVector2D animationVector2D = SelectionMagnifierKt.a;
                Offset offset = (Offset) this.state.getValue();
                long packedValue = offset.a;
                return offset;
        }
    }
}
