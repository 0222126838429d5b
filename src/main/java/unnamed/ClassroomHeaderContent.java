/*
 * Stores the arguments of ClassroomHeaderKt.Header (a modifier, two insets, the classroom data,
 * two mutable states and three callbacks) and calls Header with them each time it is invoked with
 * a composer. The fields are set once in the constructor, so every invocation hands Header the
 * same states and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClassroomHeaderContent implements Function2 {
    public final Function1 onTabChanged;
    public final float topInset;
    public final Function0 onBack;
    public final ClassroomData classroomData;
    public final Function0 onSettings;
    public final Modifier modifier;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final float bottomInset;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's change bits are read and dropped, and the flags come from a fixed constant,
        // so Header receives the same flag value on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | 1769472);
        ClassroomHeaderKt.Header(modifier, topInset, bottomInset, onTabChanged, classroomData, expandedState, selectedState, onBack, onSettings, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * Parameters follow Header's argument order, not the field declaration order, and the trailing
     * changed value is not stored.
     */
    public ClassroomHeaderContent(Modifier modifier, float topInset, float bottomInset, Function1 onTabChanged, ClassroomData classroomData, MutableState expandedState, MutableState selectedState, Function0 onBack, Function0 onSettings, int changed) {
        this.modifier = modifier;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.onTabChanged = onTabChanged;
        this.classroomData = classroomData;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.onBack = onBack;
        this.onSettings = onSettings;
    }
}
