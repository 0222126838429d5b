/*
 * Serves as one Function1 callback shape for many call sites, each bound to a single MutableState.
 * The variant byte fixed at construction picks how the argument is cast, checked and converted
 * before it is written to the state. Most variants store the argument itself; some store a derived
 * value such as a focus flag, a size, a float or an offset. Variants 6 and 20 instead read a
 * Function1 out of the state and call it, and variant 6 is the only one that returns anything but
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklyui.composables.TooltipInfo;
import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    // Selects which state update this callback performs
    public final byte variant;
    /**
     * Cases 6 and 20 expect this state to hold a Function1; every other case overwrites its value.
     */
    public final MutableState state;

    /**
     * Values 0 to 21 pick a named case; any other byte, including negatives, runs the default
     * branch.
     */
    public StateSetterLambda(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        MutableState target = this.state;
        switch (this.variant) {
            case 0:
                FocusState focusState = (FocusState) arg;
                // getClass forces a NullPointerException on a null argument, so a null is never
                // stored in the state.
                focusState.getClass();
                // Only the Boolean result of a() is stored, not the FocusState itself.
                target.setValue(Boolean.valueOf(focusState.a()));
                return Unit.INSTANCE;
            case 1:
                TooltipInfo tooltipInfo = (TooltipInfo) arg;
                tooltipInfo.getClass();
                target.setValue(tooltipInfo);
                return Unit.INSTANCE;
            case 2:
                // No null check here, so a null LayoutCoordinates is written to the state as is.
                target.setValue((LayoutCoordinates) arg);
                return Unit.INSTANCE;
            case 3:
                String str = (String) arg;
                str.getClass();
                target.setValue(str);
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) arg;
                // Unboxing throws on a null Boolean, so only true or false can be stored.
                bool.booleanValue();
                target.setValue(bool);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) arg;
                str2.getClass();
                target.setValue(str2);
                return Unit.INSTANCE;
            case 6:
                Float value = (Float) arg;
                value.getClass();
                // Nothing is written; the state's Function1 is applied to the value and its
                // numeric result is returned as a Float.
                return Float.valueOf(((Number) ((Function1) target.getValue()).invoke(value)).floatValue());
            case 7:
                ((StudyLevel) arg).getClass();
                // The level is only null-checked; any non-null level sets the state to true.
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                Boolean bool2 = (Boolean) arg;
                bool2.booleanValue();
                target.setValue(bool2);
                return Unit.INSTANCE;
            case 9:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) arg;
                layoutCoordinates.getClass();
                // Keeps the low 32 bits of the long from J(0L) and reinterprets them as a float;
                // for example 0x000000003F800000L yields 1.0f.
                target.setValue(Float.valueOf(Float.intBitsToFloat((int) (layoutCoordinates.J(0L) & 4294967295L))));
                return Unit.INSTANCE;
            case 10:
                Rect rect = (Rect) arg;
                rect.getClass();
                target.setValue(rect);
                return Unit.INSTANCE;
            case 11:
                LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) arg;
                layoutCoordinates2.getClass();
                // The long returned by b() is wrapped in IntSize before storing.
                target.setValue(new IntSize(layoutCoordinates2.b()));
                return Unit.INSTANCE;
            case 12:
                LayoutCoordinates layoutCoordinates3 = (LayoutCoordinates) arg;
                layoutCoordinates3.getClass();
                // Stores the result of LayoutCoordinatesKt.b called with true, not the coordinates
                // themselves.
                target.setValue(LayoutCoordinatesKt.b(layoutCoordinates3, true));
                return Unit.INSTANCE;
            case 13:
                Rect rect2 = (Rect) arg;
                rect2.getClass();
                target.setValue(rect2);
                return Unit.INSTANCE;
            case 14:
                Boolean bool3 = (Boolean) arg;
                bool3.booleanValue();
                target.setValue(bool3);
                return Unit.INSTANCE;
            case 15:
                LayoutCoordinates layoutCoordinates4 = (LayoutCoordinates) arg;
                layoutCoordinates4.getClass();
                target.setValue(new IntSize(layoutCoordinates4.b()));
                return Unit.INSTANCE;
            case 16:
                LayoutCoordinates layoutCoordinates5 = (LayoutCoordinates) arg;
                layoutCoordinates5.getClass();
                target.setValue(LayoutCoordinatesKt.b(layoutCoordinates5, true));
                return Unit.INSTANCE;
            case 17:
                StudyText.Input input = (StudyText.Input) arg;
                target.setValue(input);
                // A null input is stored and logged as the text null, since string concatenation
                // renders null that way.
                String message = "🔍 [STUDY_AREA] Focused input changed: " + (input != null ? input.getText() : null);
                LoggerKt.logEvent(Logger.INSTANCE, message);
                return Unit.INSTANCE;
            case 18:
                List list = (List) arg;
                list.getClass();
                target.setValue(list);
                return Unit.INSTANCE;
            case 19:
                // No null check, so clearing the selection with null is allowed.
                target.setValue((SelectedTextInfo) arg);
                return Unit.INSTANCE;
            case 20:
                Offset offset = (Offset) arg;
                ((Function1) target.getValue()).invoke(offset);
                return Unit.INSTANCE;
            case 21:
                LayoutCoordinates layoutCoordinates6 = (LayoutCoordinates) arg;
                PaddingValuesImpl paddingValues = TooltipKt.a;
                target.setValue(layoutCoordinates6);
                return Unit.INSTANCE;
            default:
                LayoutCoordinates layoutCoordinates7 = (LayoutCoordinates) arg;
                PaddingValuesImpl paddingValues2 = TooltipKt.a;
                // The long from a0(0L) is wrapped in an Offset before storing.
                Offset position = new Offset(layoutCoordinates7.a0(0L));
                target.setValue(position);
                return Unit.INSTANCE;
        }
    }
}
