/*
 * Captures a modifier, two float sizes and composable content, so that a later call from Compose
 * can render them through LayoutsKt.StaggeredTwoColumnGrid and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.LayoutsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final ComposableLambdaImpl content;

    public LayoutContentLambda(Modifier modifier, float width, float height, ComposableLambdaImpl content, int i) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A wrong type throws
        // ClassCastException, and a null second argument throws NullPointerException from
        // getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags come from the fixed constant given to updateChangedFlags, not from the
        // Integer argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3511);
        LayoutsKt.StaggeredTwoColumnGrid(modifier, width, height, content, composer, changed);
        return Unit.INSTANCE;
    }
}
