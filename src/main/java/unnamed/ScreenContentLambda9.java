/*
 * A two-argument function that replays one of two captured composable calls: kind 0 calls
 * FindActionCard with a find action, spacing, modifier, enabled flag and two callbacks, and kind 1
 * (or any other kind) calls ErrorContent with a modifier, a Resource, spacing, a String and one
 * callback. Each constructor fixes kind and fills the shared fields, with data and extra holding
 * different types per kind, and invoke casts them back.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

public final class ScreenContentLambda9 implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Object data;
    public final float spacing;
    public final Object extra;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    /**
     * The int given to either constructor is narrowed to a byte, so values 0 to 127 come through
     * unchanged while larger ones lose their high bits, for example 200 becomes -56.
     */
    public final byte flags;

    public ScreenContentLambda9(com.dalrivan.speakly.feature.community.ui.main.FindAction action, float spacing,
                                androidx.compose.ui.Modifier modifier, boolean enabled,
                                kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onUseTokens,
                                int changedFlags, int flags) {
        // Kind 0 stores onUseTokens in extra, so invoke must cast extra back to Function0 for this
        // kind.
        this.kind = 0;
        this.data = action;
        this.spacing = spacing;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.extra = onUseTokens;
        this.changedFlags = changedFlags;
        this.flags = (byte) flags;
    }

    public ScreenContentLambda9(androidx.compose.ui.Modifier modifier,
                                com.dalrivan.speakly.core.androidutils.Resource data, float spacing,
                                java.lang.String extra, boolean enabled,
                                kotlin.jvm.functions.Function0 onClick, int changedFlags, int flags) {
        // Kind 1 stores the String in extra and the Resource in data; the default branch of invoke
        // relies on exactly these types.
        this.kind = 1;
        this.modifier = modifier;
        this.data = data;
        this.spacing = spacing;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                com.dalrivan.speakly.feature.community.ui.main.FindAction action =
                        (com.dalrivan.speakly.feature.community.ui.main.FindAction) data;
                kotlin.jvm.functions.Function0 onUseTokens =
                        (kotlin.jvm.functions.Function0) extra;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) left;
                int res = (Integer) right;
                // Setting bit 0 before updateChangedFlags turns changedFlags 6 into 7 and 0 into
                // 1; the result, not the incoming Integer, is what gets passed on.
                int tmp = (changedFlags | 0x00000001);
                tmp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp);

                CommunityFindScreenKt.FindActionCard(action, spacing, modifier, enabled, onClick,
                        onUseTokens, c, tmp, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.dalrivan.speakly.core.androidutils.Resource data =
                        (com.dalrivan.speakly.core.androidutils.Resource) this.data;
                java.lang.String extra =
                        (java.lang.String) this.extra;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) left;
                int res = (Integer) right;
                int tmp = (changedFlags | 0x00000001);
                tmp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp);

                ErrorsUiKt.ErrorContent(modifier, data, spacing, extra, enabled, onClick,
                        c, tmp, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
