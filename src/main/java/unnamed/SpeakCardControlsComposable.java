/*
 * Recompose lambda that calls SpeakCardControlButton again with the two colors, the size and the
 * click action captured at construction, taking only the Composer from the invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpeakCardControlsComposable implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final float size;
    public final Function0 onClick;

    public SpeakCardControlsComposable(long j, long j2, float f, Function0 function0, int i) {
        this.backgroundColor = j;
        this.contentColor = j2;
        this.size = f;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes updateChangedFlags(1), so the call carries only bit 0, whatever Integer the
        // lambda received.
        SpeakCardControlsKt.SpeakCardControlButton(this.backgroundColor, this.contentColor, this.size, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
