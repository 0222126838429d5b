package com.dalrivan.speakly.feature.settings.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for one deletion reason: flips its index in or out of the selected list.
 */
public final class ReasonToggleAction implements Function0<Unit> {
    public final boolean $isChecked;
    public final SnapshotStateList<Integer> $reasons$delegate;
    public final DeletionReason $reason;

    public ReasonToggleAction(final boolean $isChecked, final SnapshotStateList<Integer> $reasons$delegate, final DeletionReason $reason) {
        this.$isChecked = $isChecked;
        this.$reasons$delegate = $reasons$delegate;
        this.$reason = $reason;
    }

    @Override
    public final Unit invoke() {
        final byte index = this.$reason.getIndex();
        final boolean $isChecked = this.$isChecked;
        final SnapshotStateList<Integer> $reasons$delegate = this.$reasons$delegate;
        // The checked flag is the value captured when the lambda was built, so the action toggles
        // relative to the state it was drawn with.
        if ($isChecked) {
            // Removing by boxed value drops only the first match; adding does not check for
            // duplicates.
            $reasons$delegate.remove(Integer.valueOf(index));
        } else {
            $reasons$delegate.add(Integer.valueOf(index));
        }
        return Unit.INSTANCE;
    }
}
