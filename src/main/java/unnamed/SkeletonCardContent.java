/*
 * Emits one of two composable bodies, chosen by variant. Variant 0 builds a loading skeleton
 * inside a BoxWithConstraints: a header node holding a title line, a small box, a progress bar and
 * a row of two tags, then a body holding a label, one wide card and a row of two smaller cards.
 * Each of these nine placeholders goes through ShimmerKt.Shimmer with the same shimmerState.
 * Widths come from ComposeExtKt.screenWidth and the card heights from the height read at the top.
 * Any other variant emits a single spacer for a lazy list item.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SkeletonCardContent implements Function3 {
    // 0: skeleton placeholder laid out in a BoxWithConstraints; otherwise a spacer list item
    public final byte variant;
    /**
     * In variant 0 this picks where shimmerState comes from and is forwarded to every Shimmer
     * call; in the other variant it only picks the spacer size.
     */
    public final boolean enabled;

    /**
     * Argument order is enabled then variant, the reverse of the field order, so callers must not
     * swap the boolean and the byte.
     */
    public SkeletonCardContent(boolean enabled, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Modifier.Companion companion = Modifier.Companion.d;
        switch (variant) {
            case 0:
                {
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When no bit under mask 6 is set, 4 or 2 is ORed in depending on
                    // composer.V(scope), so a caller passing 0 gets those bits filled here before
                    // the next test.
                    if ((changed & 6) == 0) {
                        changed |= composer.V(scope) ? 4 : 2;
                    }
                    // The skeleton is built only when composer.s returns true. Its second argument
                    // is false exactly when the bits under 0x13 equal 18: changed = 18 gives 18 &
                    // 0x13 = 18, while changed = 6 gives 2. Otherwise composer.M() is called.
                    if (composer.s(changed & 1, (changed & 0x13) != 18)) {
                        // Height left below the 142dp header and a 76dp offset, split 39/61 between the card rows
                        float availableHeight = scope.e() - 142.0F - 76.0F;
                        // With a measured value of 800, 800 - 218 = 582, so the wide card gets
                        // 226.98 and each small card 355.02. The two fractions sum to 1, and any
                        // value under 218 makes both heights negative.
                        float wideCardHeight = 0.39F * availableHeight;
                        float smallCardHeight = availableHeight * 0.61F;
                        Modifier rootModifier = SizeKt.d(companion, 1.0F);
                        Arrangement.Vertical columnArrangement = Arrangement.c;
                        BiasAlignment.Horizontal columnAlignment = Alignment.Companion.m;
                        ColumnMeasurePolicy rootPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                        // Every node below repeats this pattern. Measure policy, key hash, locals
                        // and materialized modifier are computed before composer.J(). After the
                        // node call, policy, locals, key hash and modifier are applied in that
                        // order.
                        int rootKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap rootLocals = composer.q();
                        Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
                        ComposeUiNode.b.getClass();
                        // When composer.k() is null, ComposablesKt.b() runs and then throw null
                        // raises a NullPointerException, so nothing further is emitted for this
                        // node.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        boolean inserting = composer.g();
                        LayoutNodeFactory nodeFactory = LayoutNode.n0;
                        // composer.g() chooses between composer.L(nodeFactory) and composer.r();
                        // the same choice is repeated for each of the nine nodes, all with the
                        // same nodeFactory.
                        if (inserting) {
                            composer.L(nodeFactory);
                        } else {
                            composer.r();
                        }
                        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
                        Updater.c(composer, rootPolicy, setMeasurePolicy);
                        ComposeUiNodeSetter setLocals = ComposeUiNode.Companion.d;
                        Updater.c(composer, rootLocals, setLocals);
                        // The key hash is boxed for Updater.c here; later nodes hand it to
                        // ComposeNodeHelpers.setCompositeKeyHash instead, which takes composer
                        // twice.
                        Integer keyHash = rootKeyHash;
                        ComposeUiNodeSetter setKeyHash = ComposeUiNode.Companion.f;
                        Updater.c(composer, keyHash, setKeyHash);
                        Updater.b(composer);
                        ComposeUiNodeSetter setModifier = ComposeUiNode.Companion.c;
                        Updater.c(composer, rootMaterialized, setModifier);
                        // Header placeholders use skeletonColor as their base and highlightColor
                        // for Shimmer. Body placeholders use highlightColor as their base and
                        // cardHighlightColor, read further down, for Shimmer.
                        StaticProvidableCompositionLocal localColors = ThemeKt.LocalSpeaklyColors;
                        long headerColor = ((SpeaklyColors) composer.n(localColors)).classroom.primary;
                        long skeletonColor = ((SpeaklyColors) composer.n(localColors)).effects.primary;
                        long highlightColor = ((SpeaklyColors) composer.n(localColors)).effects.secondary;
                        boolean enabled = this.enabled;
                        State shimmerState;
                        // Both branches give the State shared by all nine Shimmer calls, and each
                        // branch sits between its own composer.W key and composer.Q(). In the
                        // disabled branch a float state fixed at 0 is created only while the
                        // remembered slot still holds Composer.Companion.a. It is then stored with
                        // composer.t, so later passes reuse it.
                        if (enabled) {
                            composer.W(698698440);
                            shimmerState = ShimmerKt.rememberShimmerProgress(composer, 1);
                            composer.Q();
                        } else {
                            composer.W(698776653);
                            Object remembered = composer.D();
                            if (remembered == Composer.Companion.a) {
                                remembered = PrimitiveSnapshotStateKt.a(0.0F);
                                composer.t(remembered);
                            }
                            shimmerState = (MutableFloatState) remembered;
                            composer.Q();
                        }
                        // The 142 here is the same 142 subtracted in availableHeight; changing one
                        // without the other shifts both card heights.
                        Modifier headerModifier = SizeKt.h(SizeKt.f(companion, 1.0F), 142.0F);
                        Shape rectangle = RectangleShapeKt.a;
                        Modifier headerBackground = BackgroundKt.b(headerModifier, headerColor, rectangle);
                        ColumnMeasurePolicy headerPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap headerLocals = composer.q();
                        Modifier headerMaterialized = ComposedModifierKt.c(composer, headerBackground);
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
                        Updater.c(composer, headerPolicy, setMeasurePolicy);
                        Updater.c(composer, headerLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, headerMaterialized, setModifier);
                        Modifier titleModifier = PaddingKt.j(SizeKt.h(ObjectHelpers.spacedSize(companion, 16.0F, composer, companion, 1.0F), 28.0F), 0.0F,
                                0.0F, 16.0F, 0.0F, 11);
                        BiasAlignment boxAlignment = Alignment.Companion.a;
                        MeasurePolicy titlePolicy = BoxKt.c(boxAlignment, false);
                        int titleKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap titleLocals = composer.q();
                        Modifier titleMaterialized = ComposedModifierKt.c(composer, titleModifier);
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
                        Updater.c(composer, titlePolicy, setMeasurePolicy);
                        Updater.c(composer, titleLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, titleMaterialized, setModifier);
                        // Width is screen width minus 200: 360 gives 160, and a screen narrower
                        // than 200 gives a negative width.
                        Modifier titleLineModifier = SizeKt.h(SizeKt.s(companion, ComposeExtKt.screenWidth(composer) - 200.0F), 12.0F);
                        BiasAlignment titleLineAlignment = Alignment.Companion.e;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The 0.0F, null, 0 and 76 that follow are passed unchanged to every
                        // Shimmer call in this method; only the modifier, colors and the shared
                        // state differ.
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(16.0F, boxScope.a(titleLineModifier, titleLineAlignment), skeletonColor, rectangle), shimmerState, 0.0F, highlightColor, enabled, null, composer, 0,
                                76);
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(6.0F, boxScope.a(SizeKt.h(SizeKt.s(companion, 36.0F), 28.0F), Alignment.Companion.f), skeletonColor,
                                rectangle), shimmerState, 0.0F, highlightColor, enabled, null, composer, 0, 76);
                        // endNodeWithSpacer is used with 42 here and with 16 after the progress,
                        // label and wide-card nodes. Each of these calls stands where a node
                        // opened above gets no composer.v() of its own.
                        ComposeNodeHelpers.endNodeWithSpacer(composer, companion, 42.0F, composer);
                        Modifier progressModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
                        MeasurePolicy progressPolicy = BoxKt.c(boxAlignment, false);
                        int progressKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap progressLocals = composer.q();
                        Modifier progressMaterialized = ComposedModifierKt.c(composer, progressModifier);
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
                        Updater.c(composer, progressPolicy, setMeasurePolicy);
                        Updater.c(composer, progressLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(progressKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, progressMaterialized, setModifier);
                        // Progress bar width is screen width minus 32, so 360 gives 328, the same
                        // width later used for the wide card.
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(6.0F, SizeKt.h(SizeKt.s(companion, ComposeExtKt.screenWidth(composer) - 32.0F), 8.0F), skeletonColor, rectangle),
                                shimmerState, 0.0F, highlightColor, enabled, null, composer, 0, 76);
                        ComposeNodeHelpers.endNodeWithSpacer(composer, companion, 16.0F, composer);
                        Modifier tagRowModifier = PaddingKt.h(companion, 16.0F, 0.0F, 2);
                        Arrangement.Horizontal rowArrangement = Arrangement.a;
                        BiasAlignment.Vertical rowAlignment = Alignment.Companion.j;
                        RowMeasurePolicy tagRowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 0);
                        int tagRowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap tagRowLocals = composer.q();
                        Modifier tagRowMaterialized = ComposedModifierKt.c(composer, tagRowModifier);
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
                        Updater.c(composer, tagRowPolicy, setMeasurePolicy);
                        Updater.c(composer, tagRowLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(tagRowKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, tagRowMaterialized, setModifier);
                        // For a 360 screen: (360 - 32) / 2 - 60 = 104, and both tags use that same
                        // width.
                        float tagWidth = (ComposeExtKt.screenWidth(composer) - 32.0F) / 2.0F - 60.0F;
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(16.0F, SizeKt.h(SizeKt.s(companion, tagWidth), 12.0F), skeletonColor, rectangle), shimmerState, 0.0F, highlightColor, enabled, null,
                                composer, 0, 76);
                        // Unlike the fixed 16 spacers in the card row, this one gets no numeric
                        // size of its own and is built from RowScopeInstance with 1.0 and true.
                        SpacerKt.a(composer, RowScopeInstance.a.a(companion, 1.0F, true));
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(16.0F, SizeKt.h(SizeKt.s(companion, tagWidth), 12.0F), skeletonColor, rectangle), shimmerState, 0.0F, highlightColor, enabled, null,
                                composer, 0, 76);
                        // Two composer.v() calls follow the tag row, where the tag row and header
                        // openings are still unmatched; the body is emitted after them.
                        composer.v();
                        composer.v();
                        Modifier bodyModifier = SizeKt.d(companion, 1.0F);
                        ColumnMeasurePolicy bodyPolicy = ColumnKt.a(columnArrangement, columnAlignment, composer, 0);
                        int bodyKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap bodyLocals = composer.q();
                        Modifier bodyMaterialized = ComposedModifierKt.c(composer, bodyModifier);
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
                        Updater.c(composer, bodyPolicy, setMeasurePolicy);
                        Updater.c(composer, bodyLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(bodyKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, bodyMaterialized, setModifier);
                        // Read only here and used as the Shimmer color for the label and the three
                        // cards, all of which take highlightColor as their base.
                        long cardHighlightColor = ((SpeaklyColors) composer.n(localColors)).effects.tertiary;
                        Modifier labelModifier = PaddingKt.j(ObjectHelpers.spacedSize(companion, 16.0F, composer, companion, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F,
                                14);
                        MeasurePolicy labelPolicy = BoxKt.c(boxAlignment, false);
                        int labelKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap labelLocals = composer.q();
                        Modifier labelMaterialized = ComposedModifierKt.c(composer, labelModifier);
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
                        Updater.c(composer, labelPolicy, setMeasurePolicy);
                        Updater.c(composer, labelLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, labelMaterialized, setModifier);
                        // Label width is half of screen width minus 32, so 164 for a 360 screen.
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(16.0F,
                                boxScope.a(SizeKt.h(SizeKt.s(companion, (ComposeExtKt.screenWidth(composer) - 32.0F) / 2.0F), 12.0F), boxAlignment), highlightColor,
                                rectangle), shimmerState, 0.0F, cardHighlightColor, enabled, null, composer, 0, 76);
                        ComposeNodeHelpers.endNodeWithSpacer(composer, companion, 16.0F, composer);
                        Modifier wideCardModifier = PaddingKt.h(SizeKt.f(companion, 1.0F), 16.0F, 0.0F, 2);
                        MeasurePolicy wideCardPolicy = BoxKt.c(boxAlignment, false);
                        int wideCardKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap wideCardLocals = composer.q();
                        Modifier wideCardMaterialized = ComposedModifierKt.c(composer, wideCardModifier);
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
                        Updater.c(composer, wideCardPolicy, setMeasurePolicy);
                        Updater.c(composer, wideCardLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(wideCardKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, wideCardMaterialized, setModifier);
                        // With the numbers above, the wide card comes out at 328 by 226.98.
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(25.0F, boxScope.a(SizeKt.h(SizeKt.s(companion, ComposeExtKt.screenWidth(composer) - 32.0F), wideCardHeight), boxAlignment),
                                highlightColor, rectangle), shimmerState, 0.0F, cardHighlightColor, enabled, null, composer, 0, 76);
                        ComposeNodeHelpers.endNodeWithSpacer(composer, companion, 16.0F, composer);
                        Modifier cardRowModifier = SizeKt.f(companion, 1.0F);
                        RowMeasurePolicy cardRowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 0);
                        int cardRowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap cardRowLocals = composer.q();
                        Modifier cardRowMaterialized = ComposedModifierKt.c(composer, cardRowModifier);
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
                        Updater.c(composer, cardRowPolicy, setMeasurePolicy);
                        Updater.c(composer, cardRowLocals, setLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(cardRowKeyHash, composer, setKeyHash, composer);
                        Updater.c(composer, cardRowMaterialized, setModifier);
                        SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
                        // Three 16 spacers plus two cards of (w - 48) / 2 add up to exactly w: for
                        // 360, 16 + 156 + 16 + 156 + 16 = 360.
                        float smallCardWidth = (ComposeExtKt.screenWidth(composer) - 48.0F) / 2.0F;
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(25.0F, SizeKt.h(SizeKt.s(companion, smallCardWidth), smallCardHeight), highlightColor, rectangle), shimmerState, 0.0F, cardHighlightColor, enabled, null,
                                composer, 0, 76);
                        SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
                        ShimmerKt.Shimmer(MiscHelpers.shapedBackground(25.0F, SizeKt.h(SizeKt.s(companion, smallCardWidth), smallCardHeight), highlightColor, rectangle), shimmerState, 0.0F, cardHighlightColor, enabled, null,
                                composer, 0, 76);
                        SpacerKt.a(composer, SizeKt.s(companion, 16.0F));
                        // With these three, there are five composer.v() calls and four
                        // endNodeWithSpacer calls after the nine node openings above. Adding or
                        // removing a node means keeping those counts equal.
                        composer.v();
                        SpacerKt.a(composer, SizeKt.h(companion, 16.0F));
                        composer.v();
                        composer.v();
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Here the mask is 0x11 and the compared value 16, with no scope probing
                    // beforehand as in variant 0.
                    if (composer.s(changed & 1, (changed & 0x11) != 16)) {
                        // 16 when enabled is true, 24 when it is false.
                        SpacerKt.a(composer, SizeKt.h(companion, this.enabled ? 16.0F : 24.0F));
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
