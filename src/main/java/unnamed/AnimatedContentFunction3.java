/*
 * Wraps one ComposableLambdaImpl as a three-argument composable callback whose action byte decides
 * how it is run. Cases 0 and 4 ignore the scope and the flags and invoke the content with 0. Cases
 * 1 to 3 read Compose changed-flags from the third argument, and the result of composer.s decides
 * between running the content and calling the composer's M(). Every case returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimatedContentFunction3 implements Function3 {

    public final ComposableLambdaImpl content;

    /**
     * Values above 3 all fall through to the default branch.
     */
    public final byte action;

    public AnimatedContentFunction3(ComposableLambdaImpl composableLambdaImpl, byte action) {
        this.action = action;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.action) {
            case 0:
                AnimatedVisibilityScope AnimatedContent = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                this.content.invoke(composer, 0);
                break;
            case 1:
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // Mask 6 holds the bits that say whether the caller already encoded the scope's
                // state; mask 1 is the bit passed as the first argument to s.
                int lowFlags = changedFlags & 6;
                int forceFlag = changedFlags & 1;
                // When neither bit under mask 6 is set, the state comes from composer.V: 4 when it
                // returns true, 2 otherwise, so flags 0 with V true become 4.
                if (lowFlags == 0) {
                    changedFlags |= composer2.V(LazyColumn) ? 4 : 2;
                }
                // The second argument to s is true unless the bits under mask 19 equal exactly 18;
                // flags 18 give false, while flags 20 give 20 & 19 = 16, so true.
                if (composer2.s(forceFlag, (changedFlags & 19) != 18)) {
                    // Forwards the scope bits under mask 14 and ORs in 48 for the second argument,
                    // which is passed as 0.
                    this.content.c(LazyColumn, 0, composer2, (changedFlags & 14) | 48);
                } else {
                    composer2.M();
                }
                break;
            case 2:
                Function0 content = (Function0) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                // The same test with mask 17 against 16: flags 16 give false, flags 17 give 17, so
                // true.
                if (composer3.s(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    this.content.invoke(composer3, 0);
                } else {
                    composer3.M();
                }
                break;
            case 3:
                ColumnScope TabRowPlaceholder = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                if (composer4.s(changedFlags3 & 1, (changedFlags3 & 17) != 16)) {
                    // Here the wrapped content is handed to TabKt.c instead of being invoked
                    // directly.
                    TabKt.c(0, composer4, this.content);
                } else {
                    composer4.M();
                }
                break;
            default:
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Reading bubbleShape loads the screen's holder class; the value itself is not
                // used.
                RoundedCornerShape bubbleShape = TodayDiscoveryScreenKt.bubbleShape;
                this.content.invoke(composer5, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
