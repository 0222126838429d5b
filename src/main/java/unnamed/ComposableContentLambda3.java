/*
 * Composes one of four screens, picked by kind, from arguments captured at construction; Compose
 * calls it with a Composer and an Integer. Kinds 0 to 2 cast their stored slots and forward them
 * to ChooseChannelContent, MusicTabContent or PaywallContent, passing updateChangedFlags(1) rather
 * than the incoming flags. The default branch builds two nested layout nodes by hand. The outer
 * node carries a modifier built over a StateSetterLambda that writes mutableState. The inner node
 * carries one built from the two animation states, and the tooltip content runs inside it. The
 * slots are untyped Objects, so each branch depends on its constructor having stored the right
 * type in each slot.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityResendViewModel;
import com.dalrivan.speakly.feature.explore.MusicTabState;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    /**
     * Values 0 and 1 come from the general constructor and 2 and 3 from the dedicated ones; any
     * value above 2 runs the default branch.
     */
    public final byte kind;
    /**
     * The slot names carry no type: each branch casts them back to what its constructor stored, so
     * a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Function callback;
    public final Object tertiary;
    public final Object extra;
    public final Object quaternary;

    /**
     * Serves kinds 0 and 1, where function0 goes to quaternary and function to callback, matching
     * the casts in those branches. The int argument is not stored.
     */
    public ComposableContentLambda3(Object obj, Object obj2, Object obj3, Function0 function0, Function function, Object obj4, int i, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = function0;
        this.callback = function;
        this.extra = obj4;
    }

    /**
     * function0 goes to quaternary and function02 to tertiary. Case 2 reads them back in the same
     * crossed order, so PaywallContent receives them in parameter order.
     */
    public ComposableContentLambda3(PaddingValues paddingValues, SpeaklyPackage speaklyPackage, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i) {
        this.kind = 2;
        this.primary = paddingValues;
        this.secondary = speaklyPackage;
        this.quaternary = function0;
        this.tertiary = function02;
        this.callback = function03;
        this.extra = function1;
    }

    public ComposableContentLambda3(MutableState mutableState, Transition.TransitionAnimationState firstAnimation, Transition.TransitionAnimationState secondAnimation, State state, ComposableLambdaImpl composableLambdaImpl, TooltipScopeImpl tooltipScopeImpl) {
        this.kind = 3;
        this.primary = mutableState;
        this.secondary = firstAnimation;
        this.tertiary = secondAnimation;
        this.quaternary = state;
        this.callback = composableLambdaImpl;
        this.extra = tooltipScopeImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.primary;
                String str = (String) this.secondary;
                CommunityVerificationChannel communityVerificationChannel = (CommunityVerificationChannel) this.tertiary;
                Function0 function0 = (Function0) this.quaternary;
                Function2 function2 = (Function2) this.callback;
                CommunityResendViewModel communityResendViewModel = (CommunityResendViewModel) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast only checks that the argument is a non-null Integer. Its value
                // is unused because updateChangedFlags(1) is passed instead; the same holds for
                // kinds 1 and 2.
                CommunityChooseChannelScreenKt.ChooseChannelContent(paddingValues, str, communityVerificationChannel, function0, function2, communityResendViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                MusicTabState musicTabState = (MusicTabState) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Function1 function12 = (Function1) this.tertiary;
                Function0 function02 = (Function0) this.quaternary;
                Function1 function13 = (Function1) this.callback;
                Modifier modifier = (Modifier) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MusicTabContentKt.MusicTabContent(musicTabState, function1, function12, function02, function13, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                PaddingValues paddingValues2 = (PaddingValues) this.primary;
                SpeaklyPackage speaklyPackage = (SpeaklyPackage) this.secondary;
                Function0 function03 = (Function0) this.quaternary;
                Function0 function04 = (Function0) this.tertiary;
                Function0 function05 = (Function0) this.callback;
                Function1 function14 = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaywallScreenKt.PaywallContent(paddingValues2, speaklyPackage, function03, function04, function05, function14, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 3 and by any kind above 2.
                MutableState mutableState = (MutableState) this.primary;
                Transition.TransitionAnimationState firstAnimation = (Transition.TransitionAnimationState) this.secondary;
                Transition.TransitionAnimationState secondAnimation = (Transition.TransitionAnimationState) this.tertiary;
                State keyState = (State) this.quaternary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.callback;
                TooltipScopeImpl tooltipScopeImpl = (TooltipScopeImpl) this.extra;
                final Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                PaddingValuesImpl paddingValuesImpl = TooltipKt.a;
                // s receives bit 0 of the flags and whether the low two bits differ from 2. Flags
                // 3 give (1, true), and flags 2 or 6 give (0, false). When s returns false,
                // nothing is emitted and only M is called.
                if (composer4.s(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer4.D();
                    Object empty = Composer.Companion.a;
                    // The StateSetterLambda is built only when D returns the Composer.Companion.a
                    // sentinel, then passed to t. No change check is made here, unlike the later
                    // lambda.
                    if (remembered == empty) {
                        remembered = new StateSetterLambda(mutableState, (byte) 22);
                        composer4.t(remembered);
                    }
                    Function1 function15 = (Function1) remembered;
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.a(companion, function15);
                    BiasAlignment biasAlignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
                    // Long.hashCode XORs the two halves of the long from o, so 0x100000002 gives
                    // 3. The int is stored with ComposeUiNode.Companion.f.
                    int hashCode = Long.hashCode(composer4.o());
                    PersistentCompositionLocalMap localMap = composer4.q();
                    Modifier materialized = ComposedModifierKt.c(composer4, positionedModifier);
                    ComposeUiNode.b.getClass();
                    // If k returns null, ComposablesKt.b is called and the branch ends in a
                    // NullPointerException.
                    if (composer4.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer4.J();
                    // Exactly one of L (with LayoutNode.n0) or r runs before the Updater calls.
                    if (composer4.g()) {
                        composer4.L(LayoutNode.n0);
                    } else {
                        composer4.r();
                    }
                    // Each value is paired with a ComposeUiNode.Companion field: e for the measure
                    // policy, d for the local map, f for the hash and c for the materialized
                    // modifier. Updater.b runs between f and c.
                    Updater.c(composer4, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer4, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer4, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
                    Updater.b(composer4);
                    Updater.c(composer4, materialized, ComposeUiNode.Companion.c);
                    composer4.I(-1350495383, ((Number) keyState.getValue()).intValue());
                    // The single | calls V on both animation states every pass. The
                    // GridItemsLambda is rebuilt when either reports a change or D returns the
                    // sentinel.
                    boolean changed = composer4.V(firstAnimation) | composer4.V(secondAnimation);
                    Object remembered2 = composer4.D();
                    if (changed || remembered2 == empty) {
                        remembered2 = new GridItemsLambda(firstAnimation, secondAnimation, (byte) 16);
                        composer4.t(remembered2);
                    }
                    Modifier layerModifier = GraphicsLayerModifierKt.a(companion, (Function1) remembered2);
                    MeasurePolicy measurePolicy2 = BoxKt.c(biasAlignment, false);
                    int hashCode2 = Long.hashCode(composer4.o());
                    PersistentCompositionLocalMap localMap2 = composer4.q();
                    Modifier materialized2 = ComposedModifierKt.c(composer4, layerModifier);
                    if (composer4.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer4.J();
                    if (composer4.g()) {
                        composer4.L(LayoutNode.n0);
                    } else {
                        composer4.r();
                    }
                    Updater.c(composer4, measurePolicy2, ComposeUiNode.Companion.e);
                    Updater.c(composer4, localMap2, ComposeUiNode.Companion.d);
                    // The inner node repeats the outer steps, except that the hash goes through
                    // AppUtils.updateComposer.
                    AppUtils.updateComposer(hashCode2, composer4, ComposeUiNode.Companion.f, composer4);
                    Updater.c(composer4, materialized2, ComposeUiNode.Companion.c);
                    // The content runs with the tooltip scope as its receiver and 6 as its int
                    // argument.
                    composableLambdaImpl.invoke(tooltipScopeImpl, composer4, Integer.valueOf(6));
                    composer4.v();
                    composer4.T();
                    composer4.v();
                } else {
                    composer4.M();
                }
                return Unit.INSTANCE;
        }
    }
}
