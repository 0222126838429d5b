/*
 * Draws one branch of the messages placeholder, chosen by the ordinal of the MessagesPlaceholder
 * passed first. Ordinal 0 shows CommunityOffline with a retry reference on the view model. Ordinal
 * 1 lays out a column of three shimmer conversation rows sharing one shimmer state. Ordinal 2
 * shows EmptyMessagesPlaceholder. Any other ordinal throws the exception from
 * AppUtils.noWhenBranchError. Only the retry branch uses the viewModel field. Each branch opens
 * with composer.W and closes with composer.Q.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;

public final class PlaceholderBranchContent implements Function3 {
    public final CommunityChatsViewModel viewModel;

    public PlaceholderBranchContent(CommunityChatsViewModel communityChatsViewModel) {
        this.viewModel = communityChatsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changed;
        MessagesPlaceholder messagesPlaceholder = (MessagesPlaceholder) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 1 and 2 of intValue are both clear, the result of composer.d decides whether 4
        // or 2 is added. For intValue 0 and a true result, intValue becomes 4.
        if ((intValue & 6) == 0) {
            if (composer.d(messagesPlaceholder.ordinal())) {
                changed = 4;
            } else {
                changed = 2;
            }
            intValue |= changed;
        }
        // Continuing that example, intValue 4 gives composer.s the arguments 0 and true, because 4
        // & 19 is 0, not 18.
        if (!composer.s(intValue & 1, (intValue & 19) != 18)) {
            composer.M();
        } else {
            int ordinal = messagesPlaceholder.ordinal();
            Modifier.Companion companion = Modifier.Companion.d;
            if (ordinal == 0) {
                composer.W(-1114873811);
                CommunityChatsViewModel communityChatsViewModel = this.viewModel;
                boolean viewModelChanged = composer.F(communityChatsViewModel);
                Object remembered = composer.D();
                // The reference is rebuilt whenever composer.F returns true for the view model or
                // the stored value equals Composer.Companion.a, so the stored reference follows
                // the current viewModel.
                if (viewModelChanged || remembered == Composer.Companion.a) {
                    // Built with the name retryOffline and signature retryOffline()V of
                    // CommunityChatsViewModel, then cast through KFunction to the Function0 that
                    // CommunityOffline receives.
                    CommunityChatsScreenKt$CommunityChatsScreen$4$1$3$1$1$1 retryReference = new CommunityChatsScreenKt$CommunityChatsScreen$4$1$3$1$1$1(0, communityChatsViewModel, CommunityChatsViewModel.class, "retryOffline", "retryOffline()V", 0);
                    composer.t(retryReference);
                    remembered = retryReference;
                }
                Function0 onRetry = (Function0) (KFunction) remembered;
                CommunityOfflineKt.CommunityOffline(48, composer, PaddingKt.j(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13), onRetry);
                composer.Q();
            } else if (ordinal == 1) {
                composer.W(-201107258);
                // Creates a single shimmer state here and passes the same object to all three rows
                // below.
                InfiniteTransition.TransitionAnimationState shimmerState = ShimmerKt.rememberShimmerAnimation(composer, 1);
                ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, SizeKt.f(companion, 1.0f));
                ComposeUiNode.b.getClass();
                // When composer.k returns null, the else branch calls ComposablesKt.b and then
                // throws. Otherwise composer.J runs and composer.g picks composer.L or composer.r.
                // The four Updater.c calls then apply the measure policy, local map, hash and
                // modifier in that order, with Updater.b between hash and modifier.
                if (composer.k() != null) {
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                    composer.W(1972566441);
                    // The row count is fixed at three regardless of any data. The inner composer.W
                    // and composer.Q wrap this loop, then composer.v and the outer composer.Q
                    // close the branch.
                    for (int i = 0; i < 3; i++) {
                        CommunityChatsScreenKt.ShimmerConversationRow(shimmerState, composer, 0);
                    }
                    composer.Q();
                    composer.v();
                    composer.Q();
                } else {
                    ComposablesKt.b();
                    throw null;
                }
            } else if (ordinal != 2) {
                // Any ordinal other than 0, 1 or 2 reaches this throw, so a new
                // MessagesPlaceholder constant needs its own branch above.
                throw AppUtils.noWhenBranchError(composer, -1114875538);
            } else {
                composer.W(-1114854108);
                CommunityChatsScreenKt.EmptyMessagesPlaceholder(composer, 0);
                composer.Q();
            }
        }
        return Unit.INSTANCE;
    }
}
