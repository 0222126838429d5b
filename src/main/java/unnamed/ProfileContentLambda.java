/*
 * Composable lambda with two roles, fixed by which constructor is used: (action, flag) sets kind 0
 * and (flag, action) sets kind 1. Kind 0 is a modifier transform. It reads the current text
 * selection color and appends a draw modifier backed by a TintedBitmapDrawer, which is remembered
 * in the composition and rebuilt only when the color, action or flag change. Kind 1 renders a
 * CommunityPartnerProfileState. Loading shows a centered progress indicator sized 32 in a
 * full-size box, Error shows an empty full-size box, and Content shows FindContent with flag and
 * action passed through.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileState;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileContentLambda implements Function3 {
    public final Function0 action;
    public final boolean flag;
    public final byte kind;

    public ProfileContentLambda(Function0 action, boolean flag) {
        this.kind = (byte) 0;
        this.action = action;
        this.flag = flag;
    }

    public ProfileContentLambda(boolean flag, Function0 action) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                composer.W(-196777734);
                long selectionColor = ((TextSelectionColors) composer.n(TextSelectionColorsKt.a)).a;
                // The non-short-circuit | makes all three checks run on every composition, even
                // after one has returned true.
                boolean changed = composer.e(selectionColor) | composer.V(action) | composer.b(flag);
                Object remembered = composer.D();
                // A new drawer is built when any input changed or the stored slot still equals
                // Composer.Companion.a; otherwise the stored drawer is reused.
                if (changed || remembered == Composer.Companion.a) {
                    remembered = new TintedBitmapDrawer(selectionColor, action, flag);
                    composer.t(remembered);
                }
                Modifier drawModifier = DrawModifierKt.c(modifier, (Function1) remembered);
                composer.Q();
                return drawModifier;
            default:
                CommunityPartnerProfileState state = (CommunityPartnerProfileState) p1;
                Composer profileComposer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                // When bits 2 and 4 (mask 6) are clear, the state's change status is computed
                // here: 4 if it changed, 2 if not. Bit 8 picks between composer.V and composer.F
                // for the check. For example, flags 0 with a changed state become 4.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? profileComposer.V(state) : profileComposer.F(state)) ? 4 : 2;
                }
                // (changedFlags & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is
                // clear. For example, flags 18 give false and flags 20 give true. When composer.s
                // returns false, the else branch calls composer.M() instead of emitting content.
                if (profileComposer.s(changedFlags & 1, (changedFlags & 19) != 18)) {
                    boolean equals = state.equals(CommunityPartnerProfileState.Loading.INSTANCE);
                    Modifier.Companion companion = Modifier.Companion.d;
                    if (equals) {
                        profileComposer.W(-980224102);
                        Modifier fillModifier = SizeKt.d(companion, 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                        int hashCode = Long.hashCode(profileComposer.o());
                        PersistentCompositionLocalMap localMap = profileComposer.q();
                        Modifier materialized = ComposedModifierKt.c(profileComposer, fillModifier);
                        ComposeUiNode.b.getClass();
                        // If composer.k() is null, ComposablesKt.b() is called, and if that
                        // returns, throw null raises a NullPointerException.
                        if (profileComposer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        profileComposer.J();
                        if (profileComposer.g()) {
                            profileComposer.L(LayoutNode.n0);
                        } else {
                            profileComposer.r();
                        }
                        // The measure policy, local map, hash and modifier are written through
                        // Updater with the matching ComposeUiNode setters. Updater.b runs between
                        // the hash and the modifier.
                        Updater.c(profileComposer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(profileComposer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(profileComposer, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(profileComposer);
                        Updater.c(profileComposer, materialized, ComposeUiNode.Companion.c);
                        BiasAlignment biasAlignment = Alignment.Companion.e;
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                        ProgressIndicatorKt.a(SizeKt.o(boxScopeInstance.a(companion, biasAlignment), 32), ColorKt.ProgressIndicatorColor, 0.0f, 0L, 0, 0.0f, profileComposer, 0, 60);
                        profileComposer.v();
                        profileComposer.Q();
                    } else if (state.equals(CommunityPartnerProfileState.Error.INSTANCE)) {
                        profileComposer.W(-980210701);
                        BoxKt.a(SizeKt.d(companion, 1.0f), profileComposer, 6);
                        profileComposer.Q();
                    } else {
                        // Any state other than Loading, Error or Content throws through
                        // AppUtils.noWhenBranchError, so a new state subtype needs its own branch
                        // here.
                        if (!(state instanceof CommunityPartnerProfileState.Content)) {
                            throw AppUtils.noWhenBranchError(profileComposer, -980226188);
                        }
                        profileComposer.W(-980207083);
                        // Only the profile, flag and action carry data; the remaining parameters
                        // get null, zero or false together with the mask 30.
                        CommunityFindScreenKt.FindContent(((CommunityPartnerProfileState.Content) state).profile, null, 0.0f, false, 0.0f, flag, action, profileComposer, 0, 30);
                        profileComposer.Q();
                    }
                } else {
                    profileComposer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
