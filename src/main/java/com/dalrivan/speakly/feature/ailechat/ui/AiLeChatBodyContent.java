/*
 * Renders the chat body for one ChatBodyState as a Function4 that receives a scope, the target
 * state, a Composer and change flags, and ignores the scope. invoke branches on the state's
 * ordinal. Ordinal 0 emits a Box holding a progress indicator tinted with colors.loadingIndicator.
 * Ordinal 1 emits a Box holding ErrorContent wired to onRetry. Ordinal 2 calls
 * AiLeChatScreenKt.MessageList with the view model, messages and loading flag. Any other ordinal
 * throws. All inputs are final fields captured at construction, so changed messages, loading flag
 * or error require a new instance.
 */
package com.dalrivan.speakly.feature.ailechat.ui;

import androidx.compose.foundation.layout.BoxKt;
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

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.AiLeChatColors;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.AppUtils;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.DefaultProviderFunction0;

/**
 * The two Box branches build their node with the same sequence of calls and differ only in the
 * child they emit.
 */
public final class AiLeChatBodyContent implements Function4 {
    public final AiLeChatColors colors;
    public final Resource.Error error;
    public final boolean isLoading;
    public final Function0 onRetry;
    /**
     * Raw List forwarded as is to MessageList. Its element type is not checked here.
     */
    public final List messages;
    public final AiLeChatViewModel viewModel;

    public AiLeChatBodyContent(AiLeChatViewModel aiLeChatViewModel, List messages, boolean isLoading, AiLeChatColors aiLeChatColors, Resource.Error error, Function0 onRetry) {
        this.viewModel = aiLeChatViewModel;
        this.messages = messages;
        this.isLoading = isLoading;
        this.colors = aiLeChatColors;
        this.error = error;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object contentScope, Object targetState, Object composerArg, Object changedFlags) {
        ChatBodyState target = (ChatBodyState) targetState;
        Composer composer = (Composer) composerArg;

        // Branches follow ChatBodyState's ordinal values, so reordering that type's constants
        // would swap the loading, error and message rendering.
        int ordinal = target.ordinal();
        // The node setters, the Modifier companion, the LayoutNode factory and the alignment are
        // read once here and reused by both Box branches.
        ComposeLambdaDispatcher2 measurePolicySetter = ComposeUiNode.Companion.e;
        ComposeLambdaDispatcher2 localMapSetter = ComposeUiNode.Companion.d;
        ComposeLambdaDispatcher2 modifierSetter = ComposeUiNode.Companion.c;
        ComposeLambdaDispatcher2 keyHashSetter = ComposeUiNode.Companion.f;
        Modifier.Companion companion = Modifier.Companion.d;
        DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
        BiasAlignment biasAlignment = Alignment.Companion.e;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Reached for any ordinal other than 0, 1 or 2, so a new ChatBodyState
                    // constant without its own branch fails during composition.
                    throw AppUtils.noWhenBranchError(composer, -525138823);
                }
                composer.W(-525115525);
                // The message branch emits no wrapping node of its own and leaves layout to
                // MessageList.
                AiLeChatScreenKt.MessageList(this.viewModel, this.messages, this.isLoading, composer, 0);
                composer.Q();
            } else {
                // Error state: full-size Box with the error content
                composer.W(-525128727);
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
                // The key hash is read before the node is emitted, then written into it through
                // AppUtils.setCompositeKeyHash below.
                int currentCompositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                ComposeUiNode.b.getClass();
                // When composer.k() returns null, ComposablesKt.b() runs and the throw follows, so
                // the node steps below run only with a non-null result.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // composer.g() decides between passing the LayoutNode factory to composer.L and
                // calling composer.r(). Either path is followed by the same four Updater steps.
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                // Measure policy, locals, key hash, then modifier, in the same order as the
                // loading branch.
                Updater.c(composer, measurePolicy, measurePolicySetter);
                Updater.c(composer, localMap, localMapSetter);
                AppUtils.setCompositeKeyHash(currentCompositeKeyHash, composer, keyHashSetter, composer);
                Updater.c(composer, materialized, modifierSetter);
                Resource.Error error = this.error;
                // A null error is replaced by new Resource.Error(null, null, 7), so ErrorContent
                // always receives an error object. onRetry is passed through unchanged.
                if (error == null) {
                    error = new Resource.Error(null, null, 7);
                }
                ErrorsUiKt.ErrorContent(null, error, 0.0f, null, true, this.onRetry, composer, 24640, 13);
                composer.v();
                composer.Q();
            }
        } else {
            // Loading state: full-size Box with a progress indicator
            composer.W(-525137611);
            Modifier fillModifier = SizeKt.d(companion, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
            int currentCompositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(nodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, measurePolicy, measurePolicySetter);
            Updater.c(composer, localMap, localMapSetter);
            AppUtils.setCompositeKeyHash(currentCompositeKeyHash, composer, keyHashSetter, composer);
            Updater.c(composer, materialized, modifierSetter);
            // Only the color argument comes from this object: colors.loadingIndicator. The rest
            // are constants.
            ProgressIndicatorKt.a(null, this.colors.loadingIndicator, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            composer.v();
            composer.Q();
        }
        // Every branch that does not throw returns Unit, since Function4 must yield an Object.
        return Unit.INSTANCE;
    }
}
