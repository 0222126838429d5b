/*
 * Serves two composables that take the same title, subtitle, enabled flag and callback, choosing
 * between them by the variant byte. Each invoke renders with the Composer passed as the first
 * argument and returns Unit. The constructor's changed argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenLambda implements Function2 {
    public final byte variant; // 0: LanguageSelectorItem, otherwise SettingToggleRow
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onAction;

    public CommunityScreenLambda(String title, String subtitle, boolean enabled, Function0 onAction, int changed, byte variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Only variant 0 is matched explicitly. Every other byte value, including negative ones,
        // falls through to SettingToggleRow.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Both branches cast and null-check the incoming Integer but ignore its value, and
                // both rebuild the flags from 1. The two composables therefore receive identical
                // flag values.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatScreenKt.LanguageSelectorItem(title, subtitle, enabled, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityNotificationsScreenKt.SettingToggleRow(title, subtitle, enabled, onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
