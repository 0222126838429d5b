/*
 * Builds the content of one of three lazy list items, each a box holding a classroom header for
 * the stored journey state. Kind 0 shows the journey intro with the modifier unchanged, kind 1 the
 * weekly points header and every other kind the daily points header, both with a z index of 2. All
 * three cases run the same sequence on the Composer: a check on the changed bits, a branch on
 * comp.g, four Updater.c writes and one Updater.b call, the header call, then comp.v. Only the
 * modifier and the header composable differ between cases.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.feature.classroom.ClassroomContentState;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClassroomItemLambda implements Function3 {
    /**
     * Selects the branch in invoke; values other than 0 and 1 all fall to the daily points case.
     */
    public final byte kind;
    public final ClassroomContentState.Standard content;
    public final Modifier modifier;

    public ClassroomItemLambda(Modifier modifier, ClassroomContentState.Standard standard, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.content = standard;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean shouldCompose;
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer comp = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Dereferences the item scope so that a null scope throws NullPointerException
                // before anything is composed.
                itemScope.getClass();

                int lowBit = changed & 1;
                // The second argument is true unless bits 0 and 4 of changed read exactly 16; for
                // example changed 16 gives 16 & 17 = 16 and so false, while 17 or 0 gives true.
                // The body below runs only when comp.s returns true.
                shouldCompose = comp.s(lowBit, (changed & 17) != 16);
                if (shouldCompose) {

                    BiasAlignment alignment = Alignment.Companion.a;
                    boolean propagateMinConstraints = false;
                    // The box takes its measure policy from the alignment stored in
                    // Alignment.Companion.a with propagateMinConstraints false.
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, propagateMinConstraints);

                    long compositeKey = comp.o();
                    // Long.hashCode folds the 64-bit key into an int as the XOR of its high and
                    // low halves, so 0x100000002 becomes 3.
                    int compositeKeyHash = Long.hashCode(compositeKey);

                    PersistentCompositionLocalMap localMap = comp.q();
                    Modifier modifier = this.modifier;
                    Modifier newMod = ComposedModifierKt.c(comp, modifier);

                    ComposeUiNode.b.getClass();

                    var factory = LayoutNode.n0;

                    // With no value from comp.k, ComposablesKt.b is called and then throw null
                    // raises a NullPointerException, so none of the steps below run.
                    if (comp.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    comp.J();

                    // The factory is passed only on the branch where comp.g is true; otherwise
                    // comp.r is called with no factory.
                    if (comp.g()) {
                        comp.L(factory);
                    } else {
                        comp.r();
                    }

                    var setMeasurePolicy = ComposeUiNode.Companion.e;
                    // Node values are written in a fixed order: measure policy, composition local
                    // map, composite key hash, then Updater.b, and the modifier last.
                    Updater.c(comp, measurePolicy, setMeasurePolicy);

                    var setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(comp, localMap, setLocalMap);

                    var setCompositeKeyHash = ComposeUiNode.Companion.f;
                    Updater.c(comp, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(comp);

                    var setModifier = ComposeUiNode.Companion.c;
                    Updater.c(comp, newMod, setModifier);

                    // The header is emitted after the node values are set and before comp.v ends
                    // the sequence; the 0 passed is its changed value.
                    ClassroomUiKt.JourneyIntro(this.content.userJourney, comp, 0);

                    comp.v();

                } else {
                    // When the check fails, nothing inside the box is composed and the item
                    // returns after this single call.
                    comp.M();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer comp = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                itemScope.getClass();

                int lowBit = changed & 1;
                shouldCompose = comp.s(lowBit, (changed & 17) != 16);
                if (shouldCompose) {

                    // A z index of 2 draws this box above siblings with a lower z index; kind 0
                    // does not apply it.
                    float zIndex = 2.0f;
                    Modifier raised = ZIndexModifierKt.zIndex(this.modifier, zIndex);
                    BiasAlignment alignment = Alignment.Companion.a;
                    boolean propagateMinConstraints = false;
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, propagateMinConstraints);

                    long compositeKey = comp.o();
                    int compositeKeyHash = Long.hashCode(compositeKey);

                    PersistentCompositionLocalMap localMap = comp.q();
                    Modifier modifier = raised;
                    Modifier newMod = ComposedModifierKt.c(comp, modifier);

                    ComposeUiNode.b.getClass();

                    var factory = LayoutNode.n0;

                    if (comp.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    comp.J();

                    if (comp.g()) {
                        comp.L(factory);
                    } else {
                        comp.r();
                    }

                    var setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.c(comp, measurePolicy, setMeasurePolicy);

                    var setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(comp, localMap, setLocalMap);

                    var setCompositeKeyHash = ComposeUiNode.Companion.f;
                    Updater.c(comp, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(comp);

                    var setModifier = ComposeUiNode.Companion.c;
                    Updater.c(comp, newMod, setModifier);

                    // Same sequence as kind 0 except for the raised modifier and this header.
                    ClassroomUiKt.WeeklyPointsHeader(this.content.userJourney, comp, 0);

                    comp.v();

                } else {
                    comp.M();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer comp = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                itemScope.getClass();

                int lowBit = changed & 1;
                shouldCompose = comp.s(lowBit, (changed & 17) != 16);
                if (shouldCompose) {

                    // Any kind other than 0 and 1 lands here and gets the same z index of 2 as
                    // kind 1.
                    float zIndex = 2.0f;
                    Modifier raised = ZIndexModifierKt.zIndex(this.modifier, zIndex);
                    BiasAlignment alignment = Alignment.Companion.a;
                    boolean propagateMinConstraints = false;
                    MeasurePolicy measurePolicy = BoxKt.c(alignment, propagateMinConstraints);

                    long compositeKey = comp.o();
                    int compositeKeyHash = Long.hashCode(compositeKey);

                    PersistentCompositionLocalMap localMap = comp.q();
                    Modifier modifier = raised;
                    Modifier newMod = ComposedModifierKt.c(comp, modifier);

                    ComposeUiNode.b.getClass();

                    var factory = LayoutNode.n0;

                    if (comp.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }

                    comp.J();

                    if (comp.g()) {
                        comp.L(factory);
                    } else {
                        comp.r();
                    }

                    var setMeasurePolicy = ComposeUiNode.Companion.e;
                    Updater.c(comp, measurePolicy, setMeasurePolicy);

                    var setLocalMap = ComposeUiNode.Companion.d;
                    Updater.c(comp, localMap, setLocalMap);

                    var setCompositeKeyHash = ComposeUiNode.Companion.f;
                    Updater.c(comp, compositeKeyHash, setCompositeKeyHash);
                    Updater.b(comp);

                    var setModifier = ComposeUiNode.Companion.c;
                    Updater.c(comp, newMod, setModifier);

                    // Only this call differs from the kind 1 branch.
                    ClassroomUiKt.DailyPointsHeader(this.content.userJourney, comp, 0);

                    comp.v();

                } else {
                    comp.M();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
