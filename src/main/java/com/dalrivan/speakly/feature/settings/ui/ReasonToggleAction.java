/*
 * Toggles one deletion reason's index in a shared snapshot list: the index is removed when the
 * captured isChecked flag is true and added otherwise.
 */
package com.dalrivan.speakly.feature.settings.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReasonToggleAction implements Function0<Unit> {
    public final boolean isChecked;
    public final SnapshotStateList<Integer> reasons;
    public final DeletionReason reason;

    public ReasonToggleAction(final boolean isChecked, final SnapshotStateList<Integer> reasons, final DeletionReason reason) {
        this.isChecked = isChecked;
        this.reasons = reasons;
        this.reason = reason;
    }

    @Override
    public final Unit invoke() {
        final byte index = this.reason.getIndex();
        if (this.isChecked) {
            // Boxing selects remove(Object), so the value is removed rather than the element at
            // that position: index 3 in [3, 1] leaves [1].
            this.reasons.remove(Integer.valueOf(index));
        } else {
            this.reasons.add(Integer.valueOf(index));
        }
        return Unit.INSTANCE;
    }
}
