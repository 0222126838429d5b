/*
 * Holds every argument of a bottom sheet composable call, in the shape of a (Composer, Integer)
 * composable lambda. When invoked, it replays that call through BottomSheetKt.a with the stored
 * values in the same order. The fields are final and set once, so each invoke repeats the same
 * call with only the Composer differing.
 */
package unnamed;

import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final Modifier modifier;
    public final SheetState sheetState;
    public final Function0 action;
    public final float width;
    public final boolean flag;
    public final boolean otherFlag;
    public final ComposableLambdaImpl firstContent;
    public final Function2 slot;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final ComposableLambdaImpl content;

    /**
     * Copies the thirteen content arguments into final fields in the order invoke later passes
     * them to BottomSheetKt.a.
     */
    public BottomSheetContentLambda(Modifier modifier, SheetState sheetState, Function0 action, float width, boolean flag, boolean otherFlag, ComposableLambdaImpl firstContent, Function2 slot, Shape shape, long color, long contentColor, float elevation, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.action = action;
        this.width = width;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.firstContent = firstContent;
        this.slot = slot;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A null Integer throws
        // NullPointerException from the getClass check, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always updateChangedFlags(1); they are not derived from the
        // incoming Integer or the stored fields.
        BottomSheetKt.a(this.modifier, this.sheetState, this.action, this.width, this.flag, this.otherFlag, this.firstContent, this.slot, this.shape, this.color, this.contentColor, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
