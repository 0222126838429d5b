/*
 * Merges two Function2 bodies selected by caseId, which each constructor fixes: the String
 * constructor sets 0 and the Modifier constructor sets 1. Case 0 re-invokes
 * BlockReportScreenKt.CustomDescriptionField with the stored strings, flags and callbacks. Case 1
 * builds a selectable column from the stored modifier, indication factory, selected and enabled
 * flags and click action, then composes the stored content inside it.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.Role;

import com.dalrivan.speakly.feature.community.ui.chat.BlockReportScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final byte caseId;
    /**
     * primary, secondary, onClick and content hold different types per caseId. Case 0 stores two
     * Strings and two Function1 values. Case 1 stores a Modifier, an IndicationNodeFactory, a
     * Function0 and a ComposableLambdaImpl. invoke casts them back according to caseId.
     */
    public final Object primary;
    public final boolean selected;
    public final Object secondary;
    public final boolean enabled;
    public final Function onClick;
    public final Function content;

    public SelectableContentLambda(String str, String str2, boolean z, boolean z2, Function1 function1, Function1 function12, int i) {
        this.caseId = 0;
        this.primary = str;
        this.secondary = str2;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function1;
        this.content = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte caseId = this.caseId;
        Object second = this.secondary;
        Object first = this.primary;
        Function contentFunction = this.content;
        Function clickFunction = this.onClick;
        switch (caseId) {
            case 0:
                String str = (String) first;
                String str2 = (String) second;
                Function1 onClickCallback = (Function1) clickFunction;
                Function1 contentCallback = (Function1) contentFunction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag word is the fixed constant 221185 run through updateChangedFlags, so
                // the incoming Integer is only null-checked.
                BlockReportScreenKt.CustomDescriptionField(str, str2, this.selected, this.enabled, onClickCallback, contentCallback, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) first;
                IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory) second;
                Function0 onClickAction = (Function0) clickFunction;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) contentFunction;
                Composer composer2 = (Composer) obj;
                // s receives bit 0 of the flags and whether the low two bits differ from 2. When
                // it returns false, the whole body is skipped and M is called instead. Example:
                // flags 2 give (0, false) and flags 3 give (1, true).
                int changedFlags = ((Integer) obj2).intValue();
                if (composer2.s(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The selectable modifier receives the selected and enabled flags, a null
                    // interaction source, the indication factory, Role(4) and the click action,
                    // and SizeKt.f with fraction 1.0 is then applied over it.
                    Modifier selectableModifier = SizeKt.f(SelectableKt.a(modifier, this.selected, null, indicationNodeFactory, this.enabled, new Role(4), onClickAction), 1.0f);
                    // The column measure policy comes from Arrangement.e and
                    // Alignment.Companion.n. The Updater writes below attach it, the locals, the
                    // key hash and the materialized modifier to the emitted node before the
                    // content runs.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer2, 54);
                    int compositeKeyHash = Long.hashCode(composer2.o());
                    PersistentCompositionLocalMap localMap = composer2.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer2, selectableModifier);
                    ComposeUiNode.b.getClass();
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.J();
                    if (composer2.g()) {
                        composer2.L(LayoutNode.n0);
                    } else {
                        composer2.r();
                    }
                    Updater.c(composer2, columnMeasurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer2, compositeKeyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer2);
                    Updater.c(composer2, materializedModifier, ComposeUiNode.Companion.c);
                    // Content runs in ColumnScopeInstance with flag 6, between the node setup
                    // above and the call to v.
                    composableLambdaImpl.invoke(ColumnScopeInstance.INSTANCE, composer2, 6);
                    composer2.v();
                } else {
                    composer2.M();
                }
                return Unit.INSTANCE;
        }
    }

    public SelectableContentLambda(Modifier modifier, boolean z, IndicationNodeFactory indicationNodeFactory, boolean z2, Function0 function0, ComposableLambdaImpl composableLambdaImpl) {
        this.caseId = 1;
        this.primary = modifier;
        this.selected = z;
        this.secondary = indicationNodeFactory;
        this.enabled = z2;
        this.onClick = function0;
        this.content = composableLambdaImpl;
    }
}
