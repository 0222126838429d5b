/*
 * Builds the composable pieces of a password-visibility toggle, and the variant field picks which
 * piece. Variants 0, 1 and the default each emit a Row containing an icon button followed by a
 * 12-unit spacer. Variants 2 and 3 draw the tinted icon only, showing Visibility when the shared
 * state holds true and VisibilityOff otherwise. Variants 0 and 1 nest new instances of this class,
 * with variants 3 and 2, as their button content. The row and its icon therefore read the same
 * visible state and tint.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggle implements Function2 {
    public final byte variant;
    /**
     * This is read as a Boolean on every pass, so it must hold a Boolean. The click actions built
     * below receive this same state object.
     */
    public final MutableState visible;
    /**
     * This value is handed unchanged to IconKt.c, or to VisibilityIconContent in the default
     * branch, as the icon's tint argument.
     */
    public final long tint;

    public PasswordVisibilityToggle(MutableState visible, long tint, byte variant) {
        this.variant = variant;
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // Composer.Companion.a is the sentinel that D results are compared with to decide whether
        // a click action must be created.
        Object empty = Composer.Companion.a;
        ComposeUiNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
        ComposeUiNodeSetter setCompositionLocals = ComposeUiNode.Companion.d;
        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.j;
        Arrangement.Horizontal horizontalArrangement = Arrangement.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        long tint = this.tint;
        MutableState visible = this.visible;
        switch (variant) {
            case 0:
                {
                    // row holding the toggle button and a trailing spacer
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // composer.s receives whether bit 0 of changed is set and whether the low two
                    // bits differ from 2. For example, changed 2 passes false and false, while
                    // changed 3 passes true and true. When s returns false, nothing is emitted and
                    // M is called.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                        // A null from k ends the body here before any node work starts, so J is
                        // never reached without a matching v.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // The result of g chooses between L with the node factory and r. The
                        // setters run after either path.
                        if (composer.g()) {
                            composer.L(nodeFactory);
                        } else {
                            composer.r();
                        }
                        // These setters run in this order between J and the button. The composite
                        // key hash is set just before Updater.b, and the modifier just after it.
                        Updater.c(composer, policy, setMeasurePolicy);
                        Updater.c(composer, localMap, setCompositionLocals);
                        Updater.c(composer, keyHash, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier, setModifier);
                        Object onClick = composer.D();
                        // The action is built and stored with t only when D yields the sentinel.
                        // Later passes reuse the stored action, even if a different visible state
                        // object arrives.
                        if (onClick == empty) {
                            onClick = new VisibilityToggleAction(visible, (byte) 1);
                            composer.t(onClick);
                        }
                        // The button content is a new instance with variant 3 that shares visible
                        // and tint, so the icon reads the current state on its own pass.
                        IconButtonKt.a((Function0) onClick, null, false, null, null,
                                ComposableLambdaKt.b(-1436533026, new PasswordVisibilityToggle(visible, tint, (byte) 3), composer),
                                composer, 1572870, 62);
                        // Each of the row variants ends with this same fixed 12-unit spacer after
                        // the button.
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 12.0F));
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // This branch matches case 0 except for two things. The remembered action is
                    // VisibilityToggleAction with byte 0 instead of 1, and the nested icon uses
                    // variant 2 instead of 3.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        Updater.c(composer, localMap, setCompositionLocals);
                        Updater.c(composer, keyHash, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier, setModifier);
                        Object onClick = composer.D();
                        if (onClick == empty) {
                            onClick = new VisibilityToggleAction(visible, (byte) 0);
                            composer.t(onClick);
                        }
                        IconButtonKt.a((Function0) onClick, null, false, null, null,
                                ComposableLambdaKt.b(818970783, new PasswordVisibilityToggle(visible, tint, (byte) 2), composer),
                                composer, 1572870, 62);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 12.0F));
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // icon showing the current visibility
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // The icon choice is made on every pass. When the state holds true,
                        // Visibility is drawn; when it holds false, VisibilityOff is drawn.
                        IconKt.c(((Boolean) visible.getValue()).booleanValue() ? VisibilityKt.a() : VisibilityOffKt.a(),
                                null, null, this.tint, composer, 48, 4);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // This branch is identical to case 2. Cases 0 and 1 reach it through
                        // different composable lambda keys.
                        IconKt.c(((Boolean) visible.getValue()).booleanValue() ? VisibilityKt.a() : VisibilityOffKt.a(),
                                null, null, this.tint, composer, 48, 4);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // Here the vector is chosen once, before the row, and passed fixed to
                        // VisibilityIconContent. A change of state changes the icon only when this
                        // branch runs again.
                        ImageVector vector = ((Boolean) visible.getValue()).booleanValue() ? VisibilityKt.a()
                                : VisibilityOffKt.a();
                        RowMeasurePolicy policy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        Updater.c(composer, localMap, setCompositionLocals);
                        Updater.c(composer, keyHash, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, modifier, setModifier);
                        // Unlike cases 0 and 1, the stored action is replaced when V reports a
                        // change for visible as well as on the sentinel. A new StateToggleAction
                        // is then always tied to the current state object.
                        boolean stateChanged = composer.V(visible);
                        Object onClick = composer.D();
                        if (stateChanged || onClick == empty) {
                            onClick = new StateToggleAction(visible, (byte) 2);
                            composer.t(onClick);
                        }
                        IconButtonKt.a((Function0) onClick, null, false, null, null,
                                ComposableLambdaKt.b(1815732951, new VisibilityIconContent(vector, tint), composer),
                                composer, 1572864, 62);
                        SpacerKt.a(composer, SizeKt.s(modifierCompanion, 12.0F));
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
