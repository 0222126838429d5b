/*
 * Captures hour, minute, enabled and three callbacks for one
 * StudyReminderScreenKt.StudyReminderContent call and replays it with the Composer given to
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyreminders.ui.StudyReminderScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StudyReminderScreenLambda implements Function2 {
    public final int hour;
    public final int minute;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 onSave;
    public final Function0 onCancel;

    public StudyReminderScreenLambda(int hour, int minute, boolean enabled, Function2 content, Function0 onSave, Function0 onCancel, int changedFlags) {
        this.hour = hour;
        this.minute = minute;
        this.enabled = enabled;
        this.content = content;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is the fixed constant 196609 passed through updateChangedFlags,
        // independent of any stored field; that constant already has bit 0 set.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(196609);
        StudyReminderScreenKt.StudyReminderContent(this.hour, this.minute, this.enabled, this.content, this.onSave, this.onCancel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
