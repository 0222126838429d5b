/*
 * Supplies three composable bodies behind one Function3 and picks one by mode: a typing-status
 * indicator (mode 0), a percentage text (mode 1), or a challenge card inside a lazy list item (any
 * other mode, including the 2 set by the Function0 constructor). The fields progress and content
 * mean different things in each mode. content is a MutableState, a LevelTestColors or a click
 * callback, and progress is a spacing argument, a fraction, or a value captured for a graphics
 * layer block. invoke casts its three arguments to the scope, Composer and change-flag types that
 * the chosen branch expects.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatAndWordBankContent implements Function3 {
    /**
     * Read differently by each mode; in mode 1 it is a fraction that is scaled to a whole
     * percentage.
     */
    public final float progress;
    public final Object content;
    /**
     * Only 0 and 1 are matched explicitly, so every other value takes the challenge card path.
     */
    public final byte mode;

    /**
     * Fixes mode to 2, which falls into the default branch of invoke, so content must be the
     * card's click callback.
     */
    public ChatAndWordBankContent(Function0 content, float progress) {
        this.mode = 2;
        this.content = content;
        this.progress = progress;
    }

    public ChatAndWordBankContent(byte b, float progress, Object content) {
        this.mode = b;
        this.progress = progress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        float f;
        switch (this.mode) {
            case (byte) 0:
                MutableState mutableState = (MutableState) this.content;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                float defaultPadding = CommunityChatScreenKt.defaultPadding;
                // Reads the current ChatTypingStatus out of the state during composition, and
                // passes progress as the second numeric argument to PaddingKt.j.
                CommunityChatScreenKt.TypingStatusIndicator((ChatTypingStatus) mutableState.getValue(), PaddingKt.j(Modifier.Companion.d, 0.0f, this.progress, 0.0f, 0.0f, 13), composer, 0);
                return Unit.INSTANCE;
            case (byte) 1:
                LevelTestColors levelTestColors = (LevelTestColors) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // progress is scaled by 100 and truncated toward zero, so 0.425f gives 42 and
                // 0.999f gives 99, never rounded up; the result is the single format argument for
                // the string resource.
                String text = StringsKt.stringResourceOf(2132018627, new Object[]{Integer.valueOf((int) (this.progress * 100.0f))}, composer2);
                FontFamily family = ThemeKt.titleFontFamily();
                long fontSize = TextUnitKt.d(26);
                TextKt.b(text, null, levelTestColors.progressTextColor, null, fontSize, null, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 261994);
                return Unit.INSTANCE;
            default:
                Function0<Unit> function0 = (Function0) this.content;
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // changed & 17 keeps bits 0 and 4, so the second argument is false only when bit 4
                // is set and bit 0 is clear: changed 16 gives false, while 17 or 0 give true. Bit
                // 0 is passed as the first argument. When s returns false, M is called and no card
                // is emitted.
                if (composer3.s(changed & 1, (changed & 17) != 16)) {
                    boolean invalid = composer3.c(this.progress);
                    Object remembered = composer3.D();
                    // The GraphicsLayerBlock is rebuilt only when composer.c reports true for
                    // progress or the slot holds Composer.Companion.a. Otherwise the stored
                    // instance is reused, so an unchanged progress keeps the same block object
                    // across recompositions.
                    if (invalid || remembered == Composer.Companion.a) {
                        f = this.progress;
                        remembered = new GraphicsLayerBlock(f, (byte) 11);
                        composer3.t(remembered);
                    }
                    // ChallengeCard receives the click callback taken from content and a modifier
                    // built from the remembered block.
                    WordBankScreenKt.ChallengeCard(0, composer3, GraphicsLayerModifierKt.a(Modifier.Companion.d, (Function1) remembered), function0);
                } else {
                    composer3.M();
                }
                return Unit.INSTANCE;
        }
    }
}
