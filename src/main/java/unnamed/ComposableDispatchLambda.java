/*
 * Stands in for three different composable restart calls, and the tag chooses which one runs. Tag
 * 0 sends a String from content to AiLevelTestResultsScreenKt.i. Tag 1 sends a Modifier to
 * CommunityPhotoTipsSheetKt.f. Any other tag sends a Function2 to PredictiveBackHandlerKt.a.
 * Because content is an untyped Object, its runtime type must match the tag or invoke throws
 * ClassCastException. flags plays two roles: tags 0 and the default treat it as a changed mask,
 * while tag 1 passes it as a plain first argument.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final byte tag;
    public final boolean enabled;
    public final Object content;
    public final int flags;

    // Photo tips sheet content (tag 1)
    public ComposableDispatchLambda(int flags, boolean enabled, Modifier modifier, int changed) {
        // Fixes tag to 1 so that content is later cast to Modifier; the changed parameter is
        // ignored.
        this.tag = 1;
        this.flags = flags;
        this.enabled = enabled;
        this.content = modifier;
    }

    /**
     * The caller picks the tag and must supply content of the type that tag's branch casts to;
     * nothing is checked until invoke runs.
     */
    public ComposableDispatchLambda(byte tag, int flags, Object content, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.tag) {
            case 0:
                int flags = this.flags;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags, so a
                // stored 6, for example, becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String title = (String) this.content;
                boolean enabled = this.enabled;
                AiLevelTestResultsScreenKt.i(changed, composer, title, enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                Modifier modifier = (Modifier) this.content;
                // This branch ignores the mask pattern: flags goes in as the first argument, and
                // the changed value comes from the constant 49.
                CommunityPhotoTipsSheetKt.f(this.flags, this.enabled, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Reached for tag 2 and for every other byte value, negative ones included.
            default:
                int flags2 = this.flags;
                Composer composer3 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags2 | 1);
                Function2 content = (Function2) this.content;
                boolean enabled2 = this.enabled;
                PredictiveBackHandlerKt.a(enabled2, content, composer3, changed2);
                return Unit.INSTANCE;
        }
    }
}
