/*
 * Composable callback bound to one conversation-starter language, an expanded flag and a dismiss
 * callback. invoke casts its first argument to Composer and draws LanguageChip for kind 0 or
 * LanguageOption for any other kind, ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationStarterLanguageSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageOptionUpdate implements Function2 {
    public final byte kind;
    public final ConversationStarterLanguage language;
    public final Function0 onDismiss;
    public final boolean expanded;

    /**
     * The int n is not kept; both branches pass updateChangedFlags(1) instead of flags from the
     * caller.
     */
    public LanguageOptionUpdate(ConversationStarterLanguage language, boolean bl, Function0 function0, int n, byte b) {
        this.kind = b;
        this.language = language;
        this.expanded = bl;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 function0 = this.onDismiss;
        boolean expanded = this.expanded;
        ConversationStarterLanguage language = this.language;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                // Both composables receive the same three values in the same order, so changing
                // kind only changes which composable draws them.
                ConversationIdeasSheetKt.LanguageChip(language, expanded, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ConversationStarterLanguageSheetKt.LanguageOption(language, expanded, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
