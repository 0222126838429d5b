/*
 * Wraps one of three stored composable calls as a function of a Composer and an Integer that
 * returns Unit. Each constructor fixes classId (0 for the String form, 1 for Modifier, 2 for
 * WriteCardState) along with the argument, callback, flag and change mask. invoke switches on
 * classId, casts argument back and calls MyResultsScreenKt.p, PracticeControlsKt.a or
 * WriteCardControlsKt.f. The Integer passed to invoke is cast and dereferenced but not otherwise
 * used, and the mask handed on always comes from mChanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    /**
     * Any value other than 0 or 1 runs the WriteCardState branch, so the third constructor's 2
     * lands in the default case.
     */
    public final byte classId;
    public final boolean flag;
    public final Function0 callback;
    /**
     * Cast back in invoke according to classId, so it must hold the type that the matching
     * constructor stored.
     */
    public final Object argument;
    public final int mChanged;

    public ComposableCallLambda(int i, String str, Function0 function0, boolean z) {
        this.classId = 0;
        this.argument = str;
        this.flag = z;
        this.callback = function0;
        this.mChanged = i;
    }

    public ComposableCallLambda(int i, Modifier modifier, Function0 function0, boolean z) {
        this.classId = (byte) 1;
        this.flag = z;
        this.callback = function0;
        this.argument = modifier;
        this.mChanged = i;
    }

    public ComposableCallLambda(boolean z, WriteCardState writeCardState, Function0 function0, int i) {
        this.classId = (byte) 2;
        this.flag = z;
        this.argument = writeCardState;
        this.callback = function0;
        this.mChanged = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.classId) {
            case 0:
                String str = (String) this.argument;
                // The OR sets the low bit before updateChangedFlags: a stored mask of 4 is sent on
                // as 5, while an odd mask such as 7 is left unchanged by the OR.
                MyResultsScreenKt.p(RecomposeScopeImplKt.updateChangedFlags(this.mChanged | 1), composer, str, this.callback, this.flag);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.argument;
                PracticeControlsKt.a(RecomposeScopeImplKt.updateChangedFlags(this.mChanged | 1), composer, modifier, this.callback, this.flag);
                return Unit.INSTANCE;
            default:
                WriteCardState writeCardState = (WriteCardState) this.argument;
                // Unlike the other two targets, this one takes flag first and the composer and
                // mask last.
                WriteCardControlsKt.f(this.flag, writeCardState, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.mChanged | 1));
                return Unit.INSTANCE;
        }
    }
}
