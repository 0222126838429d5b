/*
 * Supplies navigation content transitions as a two-argument function. Given an
 * AnimatedContentTransitionScope and an Integer index, it forwards both, with the stored
 * ContentTransform, to one of four NavigationTransitionsKt builders picked by a selector byte.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;

import com.dalrivan.speakly.navigation.NavigationTransitionsKt;

import kotlin.jvm.functions.Function2;

public final class NavigationTransitionLambda implements Function2 {
    public final byte kind;
    public final ContentTransform transform;

    public NavigationTransitionLambda(ContentTransform transform, byte kind) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ContentTransform contentTransform = this.transform;
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        // intValue unboxes the index, so a null Integer throws NullPointerException before any
        // builder runs.
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return NavigationTransitionsKt.chatEnterWithIndex(contentTransform, animatedContentTransitionScope, intValue);
            case 1:
                return NavigationTransitionsKt.scaleFadeWithIndex(contentTransform, animatedContentTransitionScope, intValue);
            case 2:
                return NavigationTransitionsKt.slideFromTopWithIndex(contentTransform, animatedContentTransitionScope, intValue);
            // Selector 3 and any value outside 0–3 both use scaleFadeLongPopWithIndex.
            default:
                return NavigationTransitionsKt.scaleFadeLongPopWithIndex(contentTransform, animatedContentTransitionScope, intValue);
        }
    }
}
