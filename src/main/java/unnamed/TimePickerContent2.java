/*
 * Composable body for a time picker's content. It wraps colors.f in a Color, pairs it with a
 * composition local from ContentColorKt, and passes that pair and a content lambda to
 * CompositionLocalKt.a. The lambda is androidx.compose.material3.v, built from the captured
 * IntList, AnalogTimePickerState, four Boolean flags, four FocusRequesters and the FocusManager,
 * then wrapped by ComposableLambdaKt.b. None of this state is changed here. When the changed bits
 * lead to the else branch, only skipToGroupEnd runs.
 */
package unnamed;

import androidx.collection.IntList;
import androidx.collection.MutableIntList;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent2 implements Function2 {
    public final TimePickerColors colors;
    public final FocusRequester thirdRequester;

    public final FocusRequester secondRequester;

    public final boolean firstFlag;

    public final FocusRequester firstRequester;
    public final boolean thirdFlag;
    public final FocusRequester fourthRequester;
    public final boolean fourthFlag;

    public final FocusManager focusManager;

    public final boolean secondFlag;

    public final IntList values;
    public final AnalogTimePickerState state;

    /**
     * The constructor parameter order differs from the field declaration order. The six focus
     * parameters map in sequence to firstRequester, secondRequester, focusManager, thirdRequester
     * and fourthRequester.
     */
    public TimePickerContent2(TimePickerColors timePickerColors, IntList intList, boolean z, AnalogTimePickerState analogTimePickerState, boolean z2, FocusRequester focusRequester, FocusRequester focusRequester2, boolean z3, FocusManager focusManager, boolean z4, FocusRequester focusRequester3, FocusRequester focusRequester4) {
        this.colors = timePickerColors;
        this.values = intList;
        this.firstFlag = z;
        this.state = analogTimePickerState;
        this.secondFlag = z2;
        this.firstRequester = focusRequester;
        this.secondRequester = focusRequester2;
        this.thirdFlag = z3;
        this.focusManager = focusManager;
        this.fourthFlag = z4;
        this.thirdRequester = focusRequester3;
        this.fourthRequester = focusRequester4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        MutableIntList timePickerList = TimePickerKt.a;
        // The second argument is false only when the low two bits of the changed mask equal 2.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            DynamicProvidableCompositionLocal contentColorLocal = ContentColorKt.a;
            long color = this.colors.f;
            // The values reach v in exactly the constructor's order, not the field declaration
            // order, so a new field must be inserted at the same position in both. The key given
            // to ComposableLambdaKt.b is a constant, so every invocation passes the same key.
            CompositionLocalKt.a(contentColorLocal.b(new Color(color)), ComposableLambdaKt.b(-596940007, new androidx.compose.material3.v(this.values, this.firstFlag, this.state, this.secondFlag, this.firstRequester, this.secondRequester, this.thirdFlag, this.focusManager, this.fourthFlag, this.thirdRequester, this.fourthRequester), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
