/*
 * Binds one HCAvatarTheme to a Function1 that passes it, together with the builder it receives, to
 * one of four HCTheme.Builder helpers chosen by classId.
 */
package unnamed;

import com.synevik.library.core.options.theme.HCAvatarTheme;
import com.synevik.library.core.options.theme.HCChatAreaTheme;
import com.synevik.library.core.options.theme.HCNotificationsTheme;
import com.synevik.library.core.options.theme.HCTheme;
import com.synevik.library.core.options.theme.HCToolbarAreaTheme;

import kotlin.jvm.functions.Function1;

public final class HCThemeBuilderLambda implements Function1 {
    public final byte classId;
    public final HCAvatarTheme theme;

    public HCThemeBuilderLambda(HCAvatarTheme hCAvatarTheme, byte b) {
        this.classId = b;
        this.theme = hCAvatarTheme;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type must match the id: a toolbar-area builder for 0, a notifications
        // builder for 1 and 2, and a chat-area builder for any other id. Otherwise the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return HCTheme.Builder.d(this.theme, (HCToolbarAreaTheme.Builder) obj);
            case 1:
                return HCTheme.Builder.c(this.theme, (HCNotificationsTheme.Builder) obj);
            case 2:
                return HCTheme.Builder.h(this.theme, (HCNotificationsTheme.Builder) obj);
            default:
                return HCTheme.Builder.a(this.theme, (HCChatAreaTheme.Builder) obj);
        }
    }
}
