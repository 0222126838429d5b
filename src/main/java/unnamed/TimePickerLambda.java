/*
 * Captures the arguments of a TimePickerKt.k call so that the call can be made again with a
 * Composer supplied later. invoke unboxes the incoming changed value but does not use it. Instead
 * it passes the stored changed bits, with bit 0 set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
	public final TimePickerState state;
	public final Modifier modifier;
	public final TimePickerColors colors;
	/**
	 * Forwarded unchanged as the fourth argument, and invoke never inspects it.
	 */
	public final int timePickerFlags;
	public final int changedBits;

	public TimePickerLambda(TimePickerState timePickerState, Modifier modifier, TimePickerColors timePickerColors, int timePickerFlags, int changedBits) {
		this.state = timePickerState;
		this.modifier = modifier;
		this.colors = timePickerColors;
		this.timePickerFlags = timePickerFlags;
		this.changedBits = changedBits;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// For example, stored bits 0b110 become 0b111 before updateChangedFlags. Bits ending in 1
		// are unchanged.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
		TimePickerKt.k(this.state, this.modifier, this.colors, this.timePickerFlags, composer, changed);
		return Unit.INSTANCE;
	}
}
