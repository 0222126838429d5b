/*
 * Serves two roles, chosen by the constructor that set kind. Kind 0 renders tooltip content for a
 * write card from a WriteCardState. Kind 1 runs on a mutex's continuation and resets state on that
 * MutexImpl. target holds the WriteCardState or the MutexImpl, and invoke casts it back according
 * to kind. So the kind and the target type must match, or the cast fails.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

public final class WriteCardTooltipContent implements Function3 {
    public final byte kind;
    public final Object target;

    public WriteCardTooltipContent(WriteCardState writeCardState) {
        this.kind = 0;
        this.target = writeCardState;
    }

    /**
     * Only the mutex is kept, and kind is fixed at 1.
     */
    public WriteCardTooltipContent(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.kind = 1;
        this.target = mutexImpl;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WriteCardState writeCardState = (WriteCardState) target;
                TooltipScope tooltipScope = (TooltipScope) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                tooltipScope.getClass();
                // Only the write state shows the tooltip text
                if (writeCardState instanceof WriteCardState.Write) {
                    // Each branch sits between composer.W with its own key and composer.Q. This
                    // keeps the two branches as separate groups; the else branch emits nothing
                    // between them.
                    composer.W(1986490267);
                    String text = StringsKt.stringResource(2132019095, new Object[0], composer);
                    FontFamily fontFamily = ThemeKt.getSecondaryFontFamily();
                    long fontSize = TextUnitKt.d(13);
                    StaticProvidableCompositionLocal staticProvidableCompositionLocal = ThemeKt.localSpeaklyColors;
                    long textColor = ((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).tooltipColors.text;
                    // The modifier chain applies, in order, an offset of 12 and 0 and a 2-wide
                    // border in the tooltip border color with corners of 10. It then adds a
                    // background in the tooltip background color with the same corners and padding
                    // of 12 and 8. The text is 13 sp and uses the secondary font family. Its
                    // colors come from localSpeaklyColors.
                    TextKt.b(text, PaddingKt.g(BackgroundKt.b(BorderKt.a(OffsetKt.d(Modifier.Companion.d, 12.0F, 0.0F, 2), 2.0F, ((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).tooltipColors.border, RoundedCornerShapeKt.a(10.0F)), ((SpeaklyColors) composer.n(staticProvidableCompositionLocal)).tooltipColors.background, RoundedCornerShapeKt.a(10.0F)), 12.0F, 8.0F), textColor, null, fontSize, null, fontFamily, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    composer.Q();
                } else {
                    composer.W(1987517297);
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                MutexImpl mutexImpl = (MutexImpl) target;
                Throwable th = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext coroutineContext = (CoroutineContext) third;
                // Field C is cleared on the mutex before d is called with null. The three invoke
                // arguments are cast but not read.
                MutexImpl.C.set(mutexImpl, null);
                mutexImpl.d(null);
                return Unit.INSTANCE;
        }
    }
}
