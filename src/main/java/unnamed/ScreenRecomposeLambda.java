/*
 * Calls one of seven composables that each take a single float, chosen by kind, using the Composer
 * from Compose's restart call. The captured float is passed through unchanged. The int argument of
 * invoke is discarded, and the changed flags come from constants.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeChatUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    /**
     * Values 0 through 5 pick explicit cases; any other value reaches
     * WriteCardControlsKt.WriteCardSizedItem.
     */
    public final byte kind;
    /**
     * The only captured value forwarded to the composables, alongside the Composer and the flags.
     */
    public final float dp;

    public ScreenRecomposeLambda(float f, int i, byte b) {
        this.kind = b;
        this.dp = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (b) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                AiLevelTestScreenKt.Divider(this.dp, composer, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.showTypingDots(this.dp, composer, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.ChatSizedItem(this.dp, composer, i3);
                return Unit.INSTANCE;
            case 3:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConversationIdeasSheetKt.LoadingDot(this.dp, composer, i4);
                return Unit.INSTANCE;
            case 4:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                MyAiTutorScreenKt.TutorSizedItem(this.dp, composer, i5);
                return Unit.INSTANCE;
            case 5:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(1);
                PracticeChatUiKt.PracticeSizedItem(this.dp, composer, i6);
                return Unit.INSTANCE;
            default:
                // The default branch passes 7 rather than the 1 used in every other case.
                // Renumbering kinds or reordering cases therefore also changes which flags
                // WriteCardSizedItem receives.
                int i7 = RecomposeScopeImplKt.updateChangedFlags(7);
                WriteCardControlsKt.WriteCardSizedItem(this.dp, composer, i7);
                return Unit.INSTANCE;
        }
    }
}
