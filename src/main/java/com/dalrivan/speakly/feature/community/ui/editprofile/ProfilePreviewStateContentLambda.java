/*
 * Renders one CommunityProfilePreviewState value in Compose. While loading it shows a full-size
 * box with a progress indicator, on error a prompt with a retry action, and for a loaded model the
 * find-screen content. invoke settles the change flags, then branches on the state. The loading
 * branch lays out its box through explicit composer and Updater calls, and the error branch keeps
 * one retry callback per view model.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;

public final class ProfilePreviewStateContentLambda implements Function3 {
    public final CommunityProfilePreviewViewModel $viewModel;

    public ProfilePreviewStateContentLambda(CommunityProfilePreviewViewModel communityProfilePreviewViewModel) {
        this.$viewModel = communityProfilePreviewViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CommunityProfilePreviewState communityProfilePreviewState = (CommunityProfilePreviewState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only composer.V is applied here to fill the low bits. With incoming flags 0, the result
        // is 4 when it returns true and 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.V(communityProfilePreviewState) ? 4 : 2;
        }
        // Flags with bits 16 and 2 set and bit 1 clear (for example 18) make the second argument
        // false. In that case the branches are skipped and only composer.M runs.
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            if (communityProfilePreviewState.equals(CommunityProfilePreviewState.Loading.INSTANCE)) {
                composer.W(-1943041606);
                // The same modifier companion serves as the base for the box modifier, with
                // fraction 1.0F passed to SizeKt.d, and for the indicator's modifier further down.
                Modifier.Companion modifierCompanion = Modifier.Companion.d;
                Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
                // Long.hashCode folds the long from composer.o into an int by XOR-ing its upper
                // and lower 32 bits; for example, 0x100000002 gives 1 ^ 2 = 3. That int is what
                // the third Updater.c call writes.
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap map = composer.q();
                Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                // When composer.k returns null, ComposablesKt.b runs and then throw null raises a
                // NullPointerException, so the node setup below never runs on a null result.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                // The measure policy, local map, hash and materialized modifier are written in
                // that order. Updater.b is called between the hash and the modifier, and
                // composer.v follows the indicator before composer.Q. Keep this sequence intact
                // when editing.
                Updater.c(composer, policy, ComposeUiNode.Companion.e);
                Updater.c(composer, map, ComposeUiNode.Companion.d);
                Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                long indicatorColor = ColorKt.progressIndicatorColor;
                BiasAlignment alignment = Alignment.Companion.e;
                // The indicator uses the theme's progressIndicatorColor, and 32.0F is passed to
                // SizeKt.o on a modifier aligned through BoxScopeInstance with
                // Alignment.Companion.e.
                ProgressIndicatorKt.a(SizeKt.o(BoxScopeInstance.a.a(modifierCompanion, alignment), 32.0F), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.v();
                composer.Q();
            } else if (communityProfilePreviewState.equals(CommunityProfilePreviewState.Error.INSTANCE)) {
                composer.W(-1943029200);
                CommunityProfilePreviewViewModel communityProfilePreviewViewModel = this.$viewModel;
                boolean viewModelChanged = composer.F(communityProfilePreviewViewModel);
                Object rememberedRetry = composer.D();
                // The retry reference to the view model's load()V method is rebuilt only on a
                // view-model change or when composer.D returns Composer.Companion.a. Otherwise
                // ProfileActionPrompt keeps getting the previous object.
                if (viewModelChanged || rememberedRetry == Composer.Companion.a) {
                    rememberedRetry = new CommunityProfilePreviewCommunityProfilePreviewClosure2x2x1x2x1(0, communityProfilePreviewViewModel, CommunityProfilePreviewViewModel.class, "load", "load()V", 0);
                    composer.t(rememberedRetry);
                }
                CommunityProfilePreviewKt.ProfileActionPrompt((Function0) ((KFunction) rememberedRetry), composer, 0);
                composer.Q();
            } else if (communityProfilePreviewState instanceof CommunityProfilePreviewState.Content) {
                composer.W(-1943025715);
                // The loaded model goes to FindContent with fixed arguments, among them 16.0f;
                // 27648 and 102 are passed as the two trailing int arguments.
                CommunityFindScreenKt.FindContent(((CommunityProfilePreviewState.Content) communityProfilePreviewState).getModel(), null, 0.0f, false, 16.0f, false, null, composer, 27648, 102);
                composer.Q();
            } else {
                // Any state other than Loading, Error or Content ends here by throwing the value
                // built by AppUtils.noWhenBranchMatched.
                throw AppUtils.noWhenBranchMatched(composer, -1943043615);
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
