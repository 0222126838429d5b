/*
 * Captures the arguments of one of two composable cards and renders it when called with a Composer
 * and changed flags: kind 0 draws a conversation starter card in the community chat, kind 1 draws
 * a tip card in the practice sheet. Each constructor fixes the kind and the stored types, and
 * invoke casts value and callback back to those types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarter;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable function signature: (Composer, Int) -> Unit
 */
public final class ComposeSlotLambda implements Function2 {
    public final byte kind;
    public final Object value;
    public final float size;
    public final boolean flag;
    public final Function callback;

    /**
     * Sets kind 0; the callback must be a two-argument function because the kind 0 branch casts it
     * to Function2.
     */
    public ComposeSlotLambda(ConversationStarter value, float size, boolean flag, Function2 callback, int changed) {
        this.kind = 0;
        this.value = value;
        this.size = size;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Function callback = this.callback;
        Object value = this.value;
        switch (kind) {
            case 0: {
                ConversationStarter starter = (ConversationStarter) value;
                Function2 onClick = (Function2) callback;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // StarterCard takes size before flag while tipCard takes flag before size, so the
                // two branches pass the same fields in different orders.
                CommunityChatScreenKt.StarterCard(starter, size, flag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                Function0 onClick = (Function0) callback;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                PracticeSheetUiKt.tipCard(text, flag, size, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, pairing a String with a no-argument click callback that the default branch
     * casts to Function0.
     */
    public ComposeSlotLambda(String value, boolean flag, float size, Function0 callback, int changed) {
        this.kind = 1;
        this.value = value;
        this.flag = flag;
        this.size = size;
        this.callback = callback;
    }
}
