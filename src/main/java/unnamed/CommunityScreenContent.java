/*
 * Holds the arguments for one of three composable calls and replays them when Compose invokes it
 * with a Composer and a changed-flags integer. The kind byte selects the call: 0 renders the code
 * input field of the community code confirm screen, 1 renders an invite row, and any other value
 * goes through TextFieldDefaults. The item, firstExtra and secondExtra fields are untyped and are
 * cast per kind, so the constructor caller must pass objects matching the kind or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenContent implements Function2 {
    public final byte kind;
    public final Object item;
    public final boolean enabled;
    public final boolean isError;
    public final Object firstExtra;
    public final Object secondExtra;

    /**
     * Fixes kind to 2, so instances built here always take the default branch, whose casts match
     * these parameter types.
     */
    public CommunityScreenContent(boolean enabled, boolean isError, MutableInteractionSource item, TextFieldColors firstExtra, Shape secondExtra) {
        this.kind = 2;
        this.enabled = enabled;
        this.isError = isError;
        this.item = item;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        Object item = this.item;
        switch (kind) {
            case 0: {
                TextFieldState state = (TextFieldState) item;
                FocusRequester requester = (FocusRequester) firstExtra;
                Modifier modifier = (Modifier) secondExtra;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                CommunityCodeConfirmScreenKt.CodeInputField(state, enabled, isError, requester, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
                return Unit.INSTANCE;
            }
            case 1: {
                CommunityInvite invite = (CommunityInvite) item;
                Function0 onFirstClick = (Function0) firstExtra;
                Function0 onSecondClick = (Function0) secondExtra;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                CommunityInvitesScreenKt.InviteItem(invite, enabled, isError, onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                MutableInteractionSource source = (MutableInteractionSource) item;
                TextFieldColors colors = (TextFieldColors) firstExtra;
                Shape shape = (Shape) secondExtra;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // The low bits of the incoming changed value decide whether to emit content; when
                // composer.s returns false, the group is skipped with skipToGroupEnd instead of
                // calling TextFieldDefaults.
                if (composer.s(changed & 1, (changed & 3) != 2)) {
                    TextFieldDefaults.INSTANCE.a(enabled, isError, source, null, colors, shape, 0.0F, 0.0F, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 0 and 1, where the caller picks objects whose types match that kind's casts,
     * for example a TextFieldState, FocusRequester and Modifier for kind 0, or a CommunityInvite
     * and two Function0 callbacks for kind 1.
     */
    public CommunityScreenContent(Object item, boolean enabled, boolean isError, Object firstExtra, Object secondExtra, int changed, byte kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.isError = isError;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
