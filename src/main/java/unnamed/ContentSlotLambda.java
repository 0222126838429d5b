/*
 * Runs one stored ComposableLambdaImpl inside a body chosen by the byte kind given at
 * construction. Kinds 0, 1, 4, 9 and 16 read the incoming changed bits and then build one layout
 * node through the Composer before running content. Kind 2 builds a column node and calls content
 * directly with a column scope, and kind 6 calls content directly with a flow-row scope. The other
 * kinds pass content, with a fixed updateChangedFlags value, to a composable from the app or from
 * a Compose or navigation library. Each node-building branch repeats the same ordered run of
 * Composer and Updater calls, and an edit to one branch must keep that order.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.PrecisionPointer;
import androidx.compose.material3.PrecisionPointer_androidKt;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.LookaheadScopeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.dalrivan.speakly.core.speaklyui.composables.NoImeSuggestionsKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardContainerKt;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class ContentSlotLambda implements Function2 {
    /**
     * The body that every branch runs or hands on. Both constructors set it directly, and it is
     * the only state besides kind.
     */
    public final ComposableLambdaImpl content;
    /**
     * Picks the branch in invoke. Values 0 to 16 have their own case, and every other byte,
     * negatives included, falls to the TodayDiscoverySection call.
     */
    public final byte kind;

    public ContentSlotLambda(ComposableLambdaImpl content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Takes a Composer and a boxed Integer. Branches that read changed cast it with (Integer), so
     * a second argument of another type raises ClassCastException there, while the forwarding
     * branches never read it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer rememberComposableLambda = (Composer)composer;
                int changedFlags = (Integer)changed;
                int dialogPadding = changedFlags;
                PaddingValuesImpl paddingValuesImpl = AlertDialogKt.a;
                // The low two bits of changed drive the first call: s gets bit 0 and whether those
                // bits differ from 2. So changed 2 gives s(0, false) and changed 3 gives s(1,
                // true). When s returns false, only M is called and no node is built.
                boolean rememberRestartableComposition = (dialogPadding & 3) == 2;
                if (rememberComposableLambda.s(dialogPadding & 1, !rememberRestartableComposition)) {
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier weighted = columnScope.a(companion, 1.0F, false);
                    BiasAlignment alignment = Alignment.Companion.a;
                    // The bottom padding depends on the boolean held in the snapshot state
                    // PrecisionPointer.a: true gives 16.0F and false gives 24.0F. Reading it
                    // through getValue during composition lets the snapshot system record the
                    // read.
                    boolean precisePointer = ((Boolean)((SnapshotMutableStateImpl) PrecisionPointer.a).getValue()).booleanValue();
                    float bottom = precisePointer ? 16.0F : 24.0F;
                    Modifier modifier2 = columnScope.b(PaddingKt.e(weighted, PaddingKt.b(0.0F, 0.0F, 0.0F, bottom, 7)), horizontal);
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, false);
                    // Long.hashCode folds the 64-bit value from o() into an int as high half XOR
                    // low half; 0x0000000100000002 gives 1 ^ 2 = 3.
                    int size = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier composedModifier = ComposedModifierKt.c(rememberComposableLambda, modifier2);
                    // getClass() on ComposeUiNode.b throws NullPointerException if the field is
                    // null and otherwise has no effect on what follows.
                    ComposeUiNode.b.getClass();
                    // If k() returns null, the branch calls ComposablesKt.b() and then throw null,
                    // which in Java raises NullPointerException, so no node is started.
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        // J() runs first. Then g() chooses between L with LayoutNode.n0 and r(),
                        // so each pass takes exactly one of the two paths before the updates
                        // below.
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }
                        // The four Updater.c calls bind, in this order, the measure policy, the
                        // local map, the folded hash and, after Updater.b, the composed modifier
                        // to the ComposeUiNode.Companion keys e, d, f and c. Every node-building
                        // branch in invoke uses this same order.
                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, size, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, composedModifier, ComposeUiNode.Companion.c);
                        // Content runs last, after the node's values are bound, through
                        // MiscHelpers2.invokeComposable with 0 as its first argument.
                        MiscHelpers2.invokeComposable(0, rememberComposableLambda, this.content);
                    }
                } else {
                    // Taken whenever s returns false. In that case neither the node nor content is
                    // produced in this pass.
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer rememberComposableLambda = (Composer)composer;
                int changedFlags = (Integer)changed;
                int dialogPadding = changedFlags;
                PaddingValuesImpl paddingValuesImpl = AlertDialogKt.a;
                boolean rememberRestartableComposition2 = (dialogPadding & 3) == 2;
                // Same bit check as kind 0; changed 6 has low bits 2, so s receives (0, false).
                if (rememberComposableLambda.s(dialogPadding & 1, !rememberRestartableComposition2)) {
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    Modifier companion = Modifier.Companion.d;
                    // Builds the same Box node as kind 0, but the padding is the fixed
                    // AlertDialogKt.a value on the bare Modifier.Companion.d. This branch has no
                    // columnScope.a step and no PrecisionPointer read, so its padding never
                    // varies.
                    Modifier modifier2 = columnScope.b(PaddingKt.e(companion, AlertDialogKt.a), horizontal);
                    BiasAlignment alignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, false);
                    int size = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier composedModifier = ComposedModifierKt.c(rememberComposableLambda, modifier2);
                    ComposeUiNode.b.getClass();
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }
                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, size, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, composedModifier, ComposeUiNode.Companion.c);
                        MiscHelpers2.invokeComposable(0, rememberComposableLambda, this.content);
                    }
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer rememberComposableLambda = (Composer)composer;
                int flags = (Integer)changed;
                int changedFlags = flags;
                // True only when the low two bits equal 2; s then gets false as its second
                // argument.
                boolean skippable = (changedFlags & 3) == 2;
                if (rememberComposableLambda.s(changedFlags & 1, !skippable)) {
                    // Builds a ColumnMeasurePolicy from Arrangement.c and Alignment.Companion.m
                    // with flags 0, using an unmodified Modifier.Companion.d. The node branches of
                    // kinds 0, 1, 9 and 16 use BoxKt.c instead.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, rememberComposableLambda, 0);
                    int hashCode = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier.Companion companion = Modifier.Companion.d;
                    Modifier composedModifier = ComposedModifierKt.c(rememberComposableLambda, companion);
                    ComposeUiNode.b.getClass();
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }
                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, composedModifier, ComposeUiNode.Companion.c);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // Unlike the other node branches, content is called directly with
                        // ColumnScopeInstance.a as its receiver and 6 as flags, and v() follows on
                        // the same Composer once content returns.
                        this.content.invoke(columnScope, rememberComposableLambda, 6);
                        rememberComposableLambda.v();
                    }
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer rememberComposableLambda = (Composer)composer;
                // Forwarding branches like this one ignore the incoming changed and pass content
                // with a fixed flags value. The value is 7 for kinds 3, 5, 7, 8, 12, 13 and
                // default, 1 for kinds 10 and 15, 385 for kind 11, and 49 for kind 14.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                CommunityEditProfileScreenKt.EditProfileSection(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer rememberComposableLambda = (Composer)composer;
                int flags = (Integer)changed;
                List ideas = ConversationIdeasSheetKt.conversationIdeas;
                // The same bit check written inline: changed 7 has low bits 3, which differ from
                // 2, so s receives (1, true).
                if (rememberComposableLambda.s(flags & 1, (flags & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.d;
                    // The modifier is built from the inside out: SizeKt.f with 1.0F, then
                    // ScrollKt.b with the ScrollKt.a result for this Composer and false, then
                    // PaddingKt.h with 16.0F, 0.0F and mask 2. ScrollKt.a takes the Composer, so
                    // it is called before the node is started.
                    Modifier modifier = PaddingKt.h(ScrollKt.b(SizeKt.f(companion, 1.0F), ScrollKt.a(rememberComposableLambda), false), 16.0F, 0.0F, 2);
                    // A RowMeasurePolicy from RowKt.a with Arrangement.g(12.0F) and
                    // Alignment.Companion.j, passing 6 as its flags, takes the place of the Box
                    // policy.
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(12.0F), Alignment.Companion.j, rememberComposableLambda, 6);
                    int hashCode = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier composedModifier = ComposedModifierKt.c(rememberComposableLambda, modifier);
                    ComposeUiNode.b.getClass();
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }

                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, composedModifier, ComposeUiNode.Companion.c);
                        MiscHelpers2.invokeComposable(0, rememberComposableLambda, this.content);
                    }
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ConversationIdeasSheetKt.ConversationIdeasContent(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer rememberComposableLambda = (Composer)composer;
                int flags = (Integer)changed;
                if (rememberComposableLambda.s(flags & 1, (flags & 3) != 2)) {
                    // No node is built in this branch. content runs with FlowRowScopeInstance.a as
                    // its receiver and flags 6, so this branch adds no layout node of its own.
                    FlowRowScopeInstance flowRowScope = FlowRowScopeInstance.a;
                    this.content.invoke(flowRowScope, rememberComposableLambda, 6);
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                LazySaveableStateHolderKt.a(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                LookaheadScopeKt.a(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer rememberComposableLambda = (Composer)composer;
                int flags = (Integer)changed;
                int menuValue = MenuKt.a;
                boolean rememberRestartableComposition2 = (flags & 3) == 2;
                if (rememberComposableLambda.s(flags & 1, !rememberRestartableComposition2)) {
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Modifier.Companion companion = Modifier.Companion.d;
                    // Applies rowScope.a with 1.0F and true, then PaddingKt.j with all four sides
                    // at 0.0F and mask 10. The node that follows uses the same Box sequence as
                    // kind 0.
                    Modifier modifier2 = PaddingKt.j(rowScope.a(companion, 1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    BiasAlignment alignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, false);
                    int hashCode = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier composedModifier = ComposedModifierKt.c(rememberComposableLambda, modifier2);
                    ComposeUiNode.b.getClass();
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }
                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, composedModifier, ComposeUiNode.Companion.c);
                        MiscHelpers2.invokeComposable(0, rememberComposableLambda, this.content);
                    }
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NavBackStackEntryProviderKt.b(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer rememberComposableLambda = (Composer)composer;
                // 385 is 0x181, which has bits 0, 7 and 8 set; it is the largest fixed flags value
                // in invoke.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                NavBackStackEntryProviderKt.a(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                NoImeSuggestionsKt.NoImeSuggestions(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                PrecisionPointer_androidKt.a(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer rememberComposableLambda = (Composer)composer;
                // 49 is 0x31, which has bits 0, 4 and 5 set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                SharedCardContainerKt.SharedCardContainer(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TabKt.c(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer rememberComposableLambda = (Composer)composer;
                int flags = (Integer)changed;
                if (rememberComposableLambda.s(flags & 1, (flags & 3) != 2)) {
                    // Tags the node with the layout id "Container" through LayoutIdKt.b. It also
                    // passes true to BoxKt.c, where kinds 0, 1 and 9 pass false.
                    Modifier layoutIdModifier = LayoutIdKt.b(Modifier.Companion.d, "Container");
                    BiasAlignment alignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, true);
                    int hashCode = Long.hashCode(rememberComposableLambda.o());
                    PersistentCompositionLocalMap localMap = rememberComposableLambda.q();
                    Modifier modifier = ComposedModifierKt.c(rememberComposableLambda, layoutIdModifier);
                    ComposeUiNode.b.getClass();
                    if (rememberComposableLambda.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        rememberComposableLambda.J();
                        if (rememberComposableLambda.g()) {
                            rememberComposableLambda.L(LayoutNode.n0);
                        } else {
                            rememberComposableLambda.r();
                        }
                        Updater.c(rememberComposableLambda, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(rememberComposableLambda, localMap, ComposeUiNode.Companion.d);
                        Updater.c(rememberComposableLambda, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(rememberComposableLambda);
                        Updater.c(rememberComposableLambda, modifier, ComposeUiNode.Companion.c);
                        MiscHelpers2.invokeComposable(0, rememberComposableLambda, this.content);
                    }
                } else {
                    rememberComposableLambda.M();
                }
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above. A new kind needs its own case placed before
            // this default, or it ends up at TodayDiscoverySection.
            default: {
                Composer rememberComposableLambda = (Composer)composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                TodayDiscoveryScreenKt.TodayDiscoverySection(updatedFlags, rememberComposableLambda, this.content);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes a changed value but keeps only content and kind, so invoke behaves the same whichever
     * constructor built the object.
     */
    public ContentSlotLambda(ComposableLambdaImpl content, int changed, byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
