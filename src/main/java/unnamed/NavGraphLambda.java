/*
 * Holds the arguments for one of two composable calls and runs that call when invoked with a
 * Composer and a flags integer. The padding-and-navigator constructor sets kind 0 and replays a
 * destination call. The three-callback constructor sets kind 1 and replays the tasks content.
 * invoke casts the generic fields back to their types, so what each field means depends on kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavGraphLambda implements Function2 {
    public final byte kind;
    public final Object firstObject;
    public final Object secondObject;
    public final int firstNumber;
    public final int secondNumber;
    /**
     * Declared as the base Function type because it holds a Function3 for kind 0 and a Function0
     * for kind 1.
     */
    public final Function function;
    public final int thirdNumber;

    public NavGraphLambda(int i, int i2, int i3, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.kind = (byte) 1;
        this.firstNumber = i;
        this.secondNumber = i2;
        this.thirdNumber = i3;
        this.firstObject = function0;
        this.secondObject = function02;
        this.function = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int thirdNumber = this.thirdNumber;
        Function function = this.function;
        Object secondObject = this.secondObject;
        Object firstObject = this.firstObject;
        switch (kind) {
            case 0:
                int first = this.firstNumber;
                int second = this.secondNumber;
                // Kind 0 passes the incoming integer unchanged as flags and returns the callee's
                // result. Kind 1 instead rebuilds flags from a constant and returns Unit.
                return SpeaklyNavigationKt.aiLevelTestDestination((PaddingValues) firstObject, (AiLevelTestNavigator) secondObject, first, second, (Function3) function, thirdNumber, (Composer) obj, ((Integer) obj2).intValue());
            default:
                int first2 = this.firstNumber;
                int second2 = this.secondNumber;
                // The stored thirdNumber goes in as a plain argument here, not as flags. The flags
                // come only from the constant 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                int third2 = this.thirdNumber;
                TasksUiKt.TasksContent(first2, second2, third2, (Function0) firstObject, (Function0) secondObject, (Function0) function, (Composer) obj, flags);
                return Unit.INSTANCE;
        }
    }

    public NavGraphLambda(PaddingValues paddingValues, AiLevelTestNavigator aiLevelTestNavigator, int i, int i2, Function3 function3, int i3) {
        this.kind = (byte) 0;
        this.firstObject = paddingValues;
        this.secondObject = aiLevelTestNavigator;
        this.firstNumber = i;
        this.secondNumber = i2;
        this.function = function3;
        this.thirdNumber = i3;
    }
}
