/*
 * Ends a slider drag. It logs the final drag position, clears the dragging flag and copies the
 * drag position into the slider value. It then reports that position as a long to the change
 * callback.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderChangeFinishedAction implements Function0 {
    /**
     * Used only in the log line.
     */
    public final float duration;
    public final Function1 onChange;
    public final MutableFloatState dragPosition;
    public final MutableState isDragging;
    public final MutableFloatState sliderValue;

    public SliderChangeFinishedAction(float duration, Function1 onChange, MutableFloatState dragPosition, MutableState isDragging, MutableFloatState sliderValue) {
        this.duration = duration;
        this.onChange = onChange;
        this.dragPosition = dragPosition;
        this.isDragging = isDragging;
        this.sliderValue = sliderValue;
    }

    @Override
    public final Object invoke() {
        FloatState floatState = this.dragPosition;
        Log.d("LE_SLIDER", "onValueChangeFinished: dragPosition=" + floatState.a() + " toLong=" + (long) floatState.a() + " duration=" + this.duration);
        this.isDragging.setValue(Boolean.FALSE);
        this.sliderValue.t(floatState.a());
        // The float is truncated toward zero, so 12.9 reports 12 and -0.5 reports 0. The slider
        // value set above keeps the unrounded float.
        this.onChange.invoke(Long.valueOf((long) floatState.a()));
        return Unit.INSTANCE;
    }
}
