/*
 * Holds six captured arguments and a flags int, and re-invokes one of three composables with them
 * when Compose calls it with a Composer and an int. The kind byte picks the target: 0 calls
 * FlowLayoutKt.b, 1 calls StudyAreaScreenKt.StudyAreaEffectSheets, and any other value calls
 * TimePickerKt.i. Every field is final and set once in the constructor, so repeated invocations
 * pass identical arguments. The Object slots are cast only inside invoke, so values stored in the
 * wrong order or for the wrong kind fail with a ClassCastException at invocation, not at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 and 1, including negative bytes, takes
     * the default branch.
     */
    public final byte kind;
    /**
     * The slots first through sixth are positional, and their meaning depends on kind. For
     * example, first is a Modifier for kind 0 and the default branch but a StudyAreaViewModel for
     * kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Flags recorded by the creator; invoke sets bit 0 on top of them before each call.
     */
    public final int changed;

    /**
     * kind is the last parameter; the six objects must come in the order the chosen branch casts
     * them.
     */
    public ComposeRecomposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Modifier modifier2 = (Modifier) first;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) second;
                Arrangement.Vertical vertical = (Arrangement.Vertical) third;
                BiasAlignment.Vertical vertical2 = (BiasAlignment.Vertical) fourth;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) fifth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) sixth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets the low bit before updateChangedFlags, so changed 6 becomes 7
                // and changed 7 stays 7; all three branches use the same expression.
                FlowLayoutKt.b(modifier2, horizontal, vertical, vertical2, flowRowOverflow, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                StudyAreaViewModel studyAreaViewModel = (StudyAreaViewModel) first;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                MutableState mutableState3 = (MutableState) fourth;
                SheetState sheetState = (SheetState) fifth;
                PaddingValues paddingValues = (PaddingValues) sixth;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the three MutableState holders, then the SheetState and PaddingValues, in
                // capture order.
                StudyAreaScreenKt.StudyAreaEffectSheets(studyAreaViewModel, mutableState, mutableState2, mutableState3, sheetState, paddingValues, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) first;
                AnalogTimePickerState analogTimePickerState = (AnalogTimePickerState) second;
                TimePickerColors timePickerColors = (TimePickerColors) third;
                MeasurePolicy measurePolicy = (MeasurePolicy) fourth;
                CornerBasedShape cornerBasedShape = (CornerBasedShape) fifth;
                CornerBasedShape cornerBasedShape2 = (CornerBasedShape) sixth;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TimePickerKt.i(modifier3, analogTimePickerState, timePickerColors, measurePolicy, cornerBasedShape, cornerBasedShape2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
