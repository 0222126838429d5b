/*
 * Adapts a navigation entry's content call to one of two screen entries: mode 0 routes the key to
 * codeConfirmScreenEntry and any other mode routes it to chooseChannelScreenEntry. Both receive
 * the stored content, scope, padding and back stack, followed by the key, the composer and the
 * unboxed changed mask, and invoke returns whatever the chosen entry returns.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.EntryProviderScope;

import com.dalrivan.speakly.navigation.CommunityKey;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function3;

public final class NavEntryContent2 implements Function3 {
    public final byte mode;
    public final Function3 content;
    public final EntryProviderScope scope;
    public final androidx.compose.foundation.layout.PaddingValues paddingValues;
    public final SavedStateNavBackStack backStack;

    public NavEntryContent2(Function3 content, EntryProviderScope scope, androidx.compose.foundation.layout.PaddingValues paddingValues, SavedStateNavBackStack backStack, byte mode) {
        this.mode = mode;
        this.content = content;
        this.scope = scope;
        this.paddingValues = paddingValues;
        this.backStack = backStack;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object key, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // The key is cast to the screen's key type, so a key of another type throws
                // ClassCastException; a null changed argument fails on unboxing.
                return SpeaklyNavigationKt.codeConfirmScreenEntry(this.content, this.scope, this.paddingValues, this.backStack, (CommunityKey.CodeConfirmScreenKey) key, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SpeaklyNavigationKt.chooseChannelScreenEntry(this.content, this.scope, this.paddingValues, this.backStack, (CommunityKey.ChooseChannelScreenKey) key, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
