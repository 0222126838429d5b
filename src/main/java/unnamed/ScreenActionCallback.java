/*
 * Packs up to three captured objects and a mode byte into a no-argument callback; invoke casts the
 * objects to whatever the selected mode needs. Modes 0 to 3 route UI events: they choose between
 * two callbacks using streak recovery data, toggle or set Compose boolean states, and notify
 * study-area or reminder view models. Mode 4 converts a time picker offset to pixels and passes it
 * to a Rect method. Mode 5 detaches a compose view's listeners, and the default branch writes
 * Worker progress to the WorkManager database between calls to c and n. Most modes return Unit;
 * mode 4 returns the Rect result and the default branch returns null.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$installFor$listener$1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpOffset;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel;
import com.dalrivan.speakly.core.speaklyui.composables.StudyAreaToolbarData;
import com.dalrivan.speakly.core.speaklyui.composables.StudyAreaToolbarIcon;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel;
import com.dalrivan.speakly.feature.studyreminders.TimePickerData;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionCallback implements Function0 {
    public final byte mode;
    /**
     * Its type depends on mode: a StreakRecoveryModel in mode 0, a MutableState in modes 2 and 3,
     * and a WorkProgressUpdater in the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ScreenActionCallback(Object first, Object second, Object third, byte b) {
        this.mode = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case (byte) 0:
                // Only a free user with zero recoveries left runs secondArg. A free user with 2
                // left, or a paid user with 0 left, runs thirdArg.
                if (!((StreakRecoveryModel) this.firstArg).isFreeUser() || ((StreakRecoveryModel) this.firstArg).getRecoveriesLeft() != 0) {
                    ((Function0) this.thirdArg).invoke();
                    break;
                } else {
                    ((Function0) this.secondArg).invoke();
                    break;
                }
            case (byte) 1:
                StudyAreaToolbarIcon toolbarIcon = ((StudyAreaToolbarData) this.firstArg).toolbarIcon;
                // A Cog icon toggles the boolean in secondArg, turning true into false and back; a
                // ReportFlag icon sets thirdArg to true.
                if (!(toolbarIcon instanceof StudyAreaToolbarIcon.Cog)) {
                    if (toolbarIcon instanceof StudyAreaToolbarIcon.ReportFlag) {
                        ((MutableState) this.thirdArg).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    UnreachableBranch.noWhenBranchMatched();
                    return null;
                }
                ((MutableState) this.secondArg).setValue(Boolean.valueOf(!((Boolean) ((State) this.secondArg).getValue()).booleanValue()));
                break;
            // The callback runs before the state is cleared, and the view model reports the
            // content error last.
            case (byte) 2:
                ((Function0) this.secondArg).invoke();
                ((MutableState) this.firstArg).setValue(Boolean.FALSE);
                ((StudyAreaViewModel) this.thirdArg).onReportContentError();
                break;
            // The state is cleared before the view model removes the time of the picker's type.
            case (byte) 3:
                ((MutableState) this.firstArg).setValue(Boolean.FALSE);
                ((StudyReminderViewModel) this.secondArg).onTimeRemoved(((TimePickerData) this.thirdArg).type);
                break;
            case (byte) 4: {
                AnalogTimePickerState pickerState = (AnalogTimePickerState) this.firstArg;
                Density density = (Density) this.secondArg;
                State rectState = (MutableState) this.thirdArg;
                long offset = TimePickerKt.r(pickerState);
                float x = density.E1(DpOffset.a(offset));
                float y = density.E1(DpOffset.b(offset));
                // Pack both pixel coordinates into a single Offset value
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return ((Rect) rectState.getValue()).a(packed);
            }
            case (byte) 5:
                View view = (AbstractComposeView) this.firstArg;
                // The attach-state listener is removed first; then the view and the pooling
                // listener go to PoolingContainer.e.
                view.removeOnAttachStateChangeListener((ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$installFor$listener$1) this.secondArg);
                PoolingContainer.e(view, (ComposeViewPoolingListener) this.thirdArg);
                break;
            default: {
                String tag = WorkProgressUpdater.c;
                // The WorkSpec is looked up by the string form of the UUID, and the same string
                // becomes the WorkProgress key.
                String uuid = ((UUID) this.secondArg).toString();
                Logger.e().a(WorkProgressUpdater.c, "Updating progress for " + this.secondArg + " (" + ((Data) this.thirdArg) + ")");
                WorkDatabase database = ((WorkProgressUpdater) this.firstArg).a;
                database.c();
                try {
                    WorkSpec spec = database.z().k(uuid);
                    // A null spec throws IllegalStateException, which the catch below logs and
                    // rethrows, while n still runs in finally.
                    if (spec != null) {
                        // Only RUNNING work stores progress; any other state is logged and
                        // ignored, and s is called in both cases.
                        if (spec.b == WorkInfo.State.RUNNING) {
                            database.y().c(new WorkProgress(uuid, (Data) this.thirdArg));
                        } else {
                            Logger.e().h(WorkProgressUpdater.c, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                        }
                        database.s();
                    } else {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable error) {
                    Logger.e().d(WorkProgressUpdater.c, "Error updating Worker progress", error);
                    throw error;
                } finally {
                    // Runs on every path: a stored update, an ignored update or a thrown error.
                    database.n();
                }
                return null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes mode 2 and maps the arguments the way mode 2 reads them: the callback to secondArg,
     * the state to firstArg and the view model to thirdArg.
     */
    public ScreenActionCallback(Function0 function0, MutableState mutableState, StudyAreaViewModel studyAreaViewModel) {
        this.mode = (byte) 2;
        this.secondArg = function0;
        this.firstArg = mutableState;
        this.thirdArg = studyAreaViewModel;
    }
}
