/*
 * Renders a streak info card inside an AnimatedVisibility content scope and places a paywall
 * message inside a layout node. The node's measure policy comes from BoxKt, and its modifier chain
 * carries the theme's card colour, a remembered action given to ClickableKt and a remembered
 * onGloballyPositioned callback. The message's inputs come from the streak resource, falling back
 * to false and -1 when it holds no data. Variant 0 shows StreakInfoUiKt.StreakPaywallText and any
 * other value shows StreakUiKt.PaywallMessage; apart from the variant bytes given to the helper
 * lambdas, the two branches are identical.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StreakInfoContent implements Function3 {
    public final byte variant;
    /**
     * Passed into the remembered card action and the dismiss action; not read directly here.
     */
    public final MutableState expandedState;
    /**
     * Handed only to the remembered positioning callback.
     */
    public final MutableState sizeState;
    /**
     * May hold no data, in which case the message gets isFreeUser false and -1 days.
     */
    public final Resource streakResource;
    public final Function0 onClick;

    public StreakInfoContent(MutableState expandedState, MutableState sizeState, Resource streakResource, Function0 onClick, byte variant) {
        this.variant = variant;
        this.expandedState = expandedState;
        this.sizeState = sizeState;
        this.streakResource = streakResource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObject;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Calling getClass() throws NullPointerException on a null scope; the scope is
                // otherwise unused.
                scope.getClass();

                // The card colour is read from the theme through the composer on each call. The
                // modifier chain is rebuilt each time, while the lambdas below are cached.
                Modifier cardModifier = BackgroundKt.b(ClipKt.clip(PaddingKt.j(SizeKt.f(Modifier.Companion.d, 1.0f), 0.0f, 0.0f, 32.0f, 0.0f, 11), RoundedCornerShapeKt.a(10.0f)), ThemeKt.colors(composer).surface.card, RectangleShapeKt.a);
                // Each rememberedValue/updateRememberedValue pair uses the next slot in call
                // order, so the three remembered lambdas must keep this order and stay
                // unconditional. A new action bound to expandedState is created and stored only
                // when the slot equals empty.
                Object onCardClick = composer.rememberedValue();
                Object empty = Composer.Companion.a;
                if (onCardClick == empty) {
                    onCardClick = new StateResetAction2(this.expandedState, (byte) 5);
                    composer.updateRememberedValue(onCardClick);
                }
                Modifier clickableModifier = PaddingKt.f(ClickableKt.a(cardModifier, null, null, false, null, (Function0) onCardClick, 28), 16);
                // Cached the same way, so onGloballyPositioned receives the same callback instance
                // across recompositions.
                Object onPositioned = composer.rememberedValue();
                if (onPositioned == empty) {
                    onPositioned = new StateSetterLambda(this.sizeState, (byte) 11);
                    composer.updateRememberedValue(onPositioned);
                }
                Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(clickableModifier, (Function1) onPositioned);
                // The measure policy, composite key hash, local map and materialized modifier are
                // gathered before the node starts, because they are set on it right after it is
                // created or reused.
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, positionedModifier);
                ComposeUiNode.b.getClass();
                // A layout node can only be emitted with an applier; if invalidApplier returns,
                // throw null still stops execution here.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new LayoutNode is created; on later recompositions the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(LayoutNode.n0);
                } else {
                    composer.useNode();
                }
                // These calls hand the measure policy, local map, key hash and modifier to the
                // node. Anything emitted before endNode becomes its child.
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                // The resource is read once per value. A resource with no data yields isFreeUser
                // false and daysToRecoveryRefresh -1.
                StreakInfoModel streakInfoModel = (StreakInfoModel) Resource.dataOrNull(this.streakResource);
                boolean isFreeUser = streakInfoModel != null ? streakInfoModel.isFreeUser() : false;
                StreakInfoModel streakInfoModel2 = (StreakInfoModel) Resource.dataOrNull(this.streakResource);
                int daysToRecoveryRefresh = streakInfoModel2 != null ? streakInfoModel2.getDaysToRecoveryRefresh() : -1;

                // Unlike the two lambdas above, the dismiss action is also rebuilt whenever
                // onClickChanged is true, so a new onClick from the parent does not stay hidden
                // behind an older cached action.
                boolean onClickChanged = composer.V(this.onClick);
                Object dismissAction = composer.rememberedValue();
                if (onClickChanged || dismissAction == empty) {
                    dismissAction = new DialogDismissAction(this.onClick, this.expandedState, (byte) 18);
                    composer.updateRememberedValue(dismissAction);
                }

                // Arguments follow the callee's order (days, 0, composer, action, isFreeUser),
                // which differs from the order in which the values were computed.
                StreakInfoUiKt.StreakPaywallText(daysToRecoveryRefresh, 0, composer, (Function0) dismissAction, isFreeUser);
                // Closes the node opened by startReusableNode; each start must be matched by
                // exactly one endNode.
                composer.endNode();
                return Unit.INSTANCE;
            // Repeats the variant-0 steps with different helper-lambda variant bytes and
            // PaywallMessage as the content; a change to one branch must be mirrored in the other.
            default:
                AnimatedVisibilityScope scope2 = (AnimatedVisibilityScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                scope2.getClass();

                Modifier cardModifier2 = BackgroundKt.b(ClipKt.clip(PaddingKt.j(SizeKt.f(Modifier.Companion.d, 1.0f), 0.0f, 0.0f, 32.0f, 0.0f, 11), RoundedCornerShapeKt.a(10.0f)), ThemeKt.colors(composer2).surface.card, RectangleShapeKt.a);
                Object onCardClick2 = composer2.rememberedValue();
                Object empty2 = Composer.Companion.a;
                if (onCardClick2 == empty2) {
                    onCardClick2 = new StateResetAction2(this.expandedState, (byte) 9);
                    composer2.updateRememberedValue(onCardClick2);
                }
                Modifier clickableModifier2 = PaddingKt.f(ClickableKt.a(cardModifier2, null, null, false, null, (Function0) onCardClick2, 28), 16);
                Object onPositioned2 = composer2.rememberedValue();
                if (onPositioned2 == empty2) {
                    onPositioned2 = new StateSetterLambda(this.sizeState, (byte) 15);
                    composer2.updateRememberedValue(onPositioned2);
                }
                Modifier positionedModifier2 = OnGloballyPositionedModifierKt.onGloballyPositioned(clickableModifier2, (Function1) onPositioned2);
                MeasurePolicy measurePolicy2 = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash2 = Long.hashCode(composer2.o());
                PersistentCompositionLocalMap localMap2 = composer2.q();
                Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, positionedModifier2);
                ComposeUiNode.b.getClass();
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(LayoutNode.n0);
                } else {
                    composer2.useNode();
                }
                Updater.c(composer2, measurePolicy2, ComposeUiNode.Companion.e);
                Updater.c(composer2, localMap2, ComposeUiNode.Companion.d);
                Updater.c(composer2, compositeKeyHash2, ComposeUiNode.Companion.f);
                Updater.b(composer2);
                Updater.c(composer2, materializedModifier2, ComposeUiNode.Companion.c);
                StreakInfoModel streakInfoModel3 = (StreakInfoModel) Resource.dataOrNull(this.streakResource);
                boolean isFreeUser2 = streakInfoModel3 != null ? streakInfoModel3.isFreeUser() : false;
                StreakInfoModel streakInfoModel4 = (StreakInfoModel) Resource.dataOrNull(this.streakResource);
                int daysToRecoveryRefresh2 = streakInfoModel4 != null ? streakInfoModel4.getDaysToRecoveryRefresh() : -1;

                boolean onClickChanged2 = composer2.V(this.onClick);
                Object dismissAction2 = composer2.rememberedValue();
                if (onClickChanged2 || dismissAction2 == empty2) {
                    dismissAction2 = new DialogDismissAction(this.onClick, this.expandedState, (byte) 20);
                    composer2.updateRememberedValue(dismissAction2);
                }

                // PaywallMessage takes the same argument layout as StreakPaywallText in variant 0.
                StreakUiKt.PaywallMessage(daysToRecoveryRefresh2, 0, composer2, (Function0) dismissAction2, isFreeUser2);
                composer2.endNode();
                return Unit.INSTANCE;
        }
    }
}
