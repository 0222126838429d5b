/*
 * Composable lambdas for a popup's content, built as one class with two variants. Variant 0
 * provides Boolean.TRUE through AndroidPopup_androidKt.b and composes a variant 1 PopupContent
 * that shares the same layout and content state. Variant 1 emits a single layout node whose
 * modifier chains semantics, a remeasure callback tied to the PopupLayout, and an alpha of 1 or 0.
 * It then composes the current content lambda inside that node.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {
    public final MutableState content;
    public final PopupLayout popupLayout;
    public final byte variant;

    public PopupContent(PopupLayout popupLayout, MutableState content, byte variant) {
        this.variant = variant;
        this.popupLayout = popupLayout;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Set per branch from the change mask: mask 3 makes it true, while mask 2 leaves it false.
        boolean dirty = false;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                if (composer.s(changed & 1, (changed & 3) != 2 ? true : dirty)) {
                    // A fresh variant 1 PopupContent is built on each pass, wrapped by
                    // ComposableLambdaKt.b under a fixed key, and provided the value from
                    // AndroidPopup_androidKt.b.
                    CompositionLocalKt.a(AndroidPopup_androidKt.b.b(Boolean.TRUE), ComposableLambdaKt.b(1022273628, new PopupContent(this.popupLayout, this.content, (byte) 1), composer), composer, 56);
                }
                else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 3) != 2) {
                    dirty = true;
                }
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AndroidPopup_androidKt.a;
                if (composer2.s(changed2 & 1, dirty)) {
                    // If D returns Composer.Companion.a, a DispatchFunction2 with tag 17 is
                    // created and passed to t; otherwise the earlier object is reused.
                    Object cachedSemantics = composer2.D();
                    Object empty = Composer.Companion.a;
                    if (cachedSemantics == empty) {
                        cachedSemantics = new DispatchFunction2((byte) 17);
                        composer2.t(cachedSemantics);
                    }
                    Function1 function1 = (Function1) cachedSemantics;
                    Modifier element = Modifier.Companion.d;
                    Modifier semanticsModifier = SemanticsModifierKt.b(element, false, function1);
                    PopupLayout popupLayout = this.popupLayout;
                    // The remeasure callback is rebuilt when F reports a change for this popup
                    // layout, as well as when nothing was stored, so it refers to the current
                    // layout.
                    boolean layoutChanged = composer2.F(popupLayout);
                    Object cachedRemeasured = composer2.D();
                    if (layoutChanged || cachedRemeasured == empty) {
                        cachedRemeasured = new PopupLayoutCallback(popupLayout, (byte) 0);
                        composer2.t(cachedRemeasured);
                    }
                    // Alpha is 1.0 when getCanCalculatePosition is true and 0.0 otherwise, so the
                    // content is drawn fully transparent until then.
                    Modifier modifier = AlphaKt.a(OnRemeasuredModifierKt.a(semanticsModifier, (Function1) cachedRemeasured), popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f);
                    Function2 contentLambda = (Function2) this.content.getValue();
                    Object cachedPolicy = composer2.D();
                    if (cachedPolicy == empty) {
                        // The SimpleStack measure policy is stored only when D returns the empty
                        // marker, and is reused afterwards.
                        cachedPolicy = AndroidPopup_androidKt$SimpleStack$1$1.a;
                        composer2.t(cachedPolicy);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
                    int hashCode = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap = composer2.q();
                    Modifier materialized = ComposedModifierKt.c(composer2, modifier);
                    ComposeUiNode.b.getClass();
                    // When k returns null, ComposablesKt.b is called and then a null is thrown,
                    // which raises NullPointerException, so none of the node setup below runs.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // J here pairs with the v call after the content; g chooses between L with
                    // LayoutNode.n0 and r.
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    }
                    else {
                        composer2.r();
                    }
                    // The measure policy, local map, hash and materialized modifier are written
                    // through Updater in this order, with Updater.b called between the hash and
                    // the modifier.
                    Updater.c(composer2, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer2, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, materialized, ComposeUiNode.Companion.c);
                    // The content lambda runs with mask 0 after the node setup and before v.
                    contentLambda.invoke(composer2, 0);
                    composer2.v();
                }
                else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }
}
