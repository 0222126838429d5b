/*
 * Serves as one of two Function3 bodies for the languages and subscriptions screen; which
 * constructor is used sets the kind byte. Kind 0 builds a layout node whose modifier includes the
 * captured padding and places an error panel in it. That panel's click handler is kept per view
 * model. Kind 1 reads the screen data and hands it to a crossfade whose content is a
 * ScreenContentLambda1 built from the same padding, view model and resource state.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.OkErrorClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LanguagesAndSubscriptionsLambda implements Function3 {
    public final byte kind;
    public final PaddingValues paddingValues; public final LanguagesAndSubscriptionsViewModel viewModel; public final MutableState resourceState;

    /**
     * Argument order decides the kind: the resource state before the view model gives kind 0, and
     * the reverse order in the next constructor gives kind 1.
     */
    public LanguagesAndSubscriptionsLambda(PaddingValues paddingValues, MutableState resourceState, LanguagesAndSubscriptionsViewModel viewModel) {
        this.kind = 0;
        this.paddingValues = paddingValues;
        this.resourceState = resourceState;
        this.viewModel = viewModel;
    }

    public LanguagesAndSubscriptionsLambda(PaddingValues paddingValues, LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel, MutableState resourceState) {
        this.kind = 1;
        this.paddingValues = paddingValues;
        this.viewModel = languagesAndSubscriptionsViewModel;
        this.resourceState = resourceState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the first argument and reads the int only for its cast.
                Composer $composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Modifier myModifier = PaddingKt.e(SizeKt.d(Modifier.Companion.d, 1.0f), this.paddingValues);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                // The compound key is a long from the composer, folded to an int by Long.hashCode,
                // which XORs its high and low 32-bit halves.
                int compoundKeyHash = Long.hashCode($composer.o());
                PersistentCompositionLocalMap $composer_this_update = $composer.q();
                myModifier = ComposedModifierKt.c($composer, myModifier);
                ComposeUiNode.b.getClass();
                // A null result here leads to ComposablesKt.b and then throw null, so nothing
                // below runs in that case.
                if ($composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                $composer.J();
                if ($composer.g()) {
                    $composer.L(LayoutNode.n0);
                } else {
                    $composer.r();
                }
                // The measure policy, local map, key hash and modifier are each passed to
                // Updater.c with a different ComposeUiNode.Companion entry, after the g() branch
                // above has run.
                Updater.c($composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c($composer, $composer_this_update, ComposeUiNode.Companion.d);
                Updater.c($composer, compoundKeyHash, ComposeUiNode.Companion.f);
                Updater.b($composer);
                Updater.c($composer, myModifier, ComposeUiNode.Companion.c);
                // The state is read on every invocation, so the panel gets whichever Resource the
                // state holds at that moment.
                Resource resource = (Resource) resourceState.getValue();
                Modifier myModifier2 = BoxScopeInstance.a.a(Modifier.Companion.d, Alignment.Companion.h);
                String string = StringsKt.getString2(2132018893, new Object[0], $composer);
                // A new OkErrorClickHandler of kind 0 is created and stored with t only when F
                // returns true for the view model or D returns Composer.Companion.a. Otherwise the
                // object D returned is reused as the click handler.
                boolean it = $composer.F(this.viewModel);
                Object onClick = $composer.D();
                if (it || onClick == Composer.Companion.a) {
                    onClick = new OkErrorClickHandler(this.viewModel, (byte) 0);
                    $composer.t(onClick);
                }
                ErrorsUiKt.ErrorContent(myModifier2, resource, 0.0f, string, false, (Function0) onClick, $composer, 0, 20);
                $composer.v();
                return Unit.INSTANCE;
            default:
                LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData languagesAndSubscriptionsData = (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) obj;
                $composer = (Composer) obj2;
                int $dirty = ((Number) obj3).intValue();
                // Data coming from the daily goal gets the spec from AnimationSpecKt.c, and all
                // other data gets the one built with 175. A null data object throws
                // NullPointerException here.
                FiniteAnimationSpec crossfadeSpec = !languagesAndSubscriptionsData.isFromDailyGoal ? AnimationSpecKt.e(175, 0, null, 6) : AnimationSpecKt.c();
                LazyListState state = LazyListStateKt.a($composer);
                // The mask 14 keeps only bits 1 to 3 of the incoming flags, then 27648 adds bits
                // 10, 11, 13 and 14. For example, $dirty 6 gives 6 | 27648 = 27654.
                CrossfadeKt.b(languagesAndSubscriptionsData, null, crossfadeSpec, "LanguagesAndSubscriptionsCrossfade", ComposableLambdaKt.b(837344006, new ScreenContentLambda1(this.paddingValues, this.viewModel, resourceState, state, (byte) 6), $composer), $composer, ($dirty & 14) | 27648, 2);
                return Unit.INSTANCE;
        }
    }
}
