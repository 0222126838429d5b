/*
 * Turns a stored ContentTransform into a one-argument function over an
 * AnimatedContentTransitionScope, with the kind byte choosing which navigation transition builder
 * receives both. Each branch returns the builder's result unchanged, so the value comes entirely
 * from that builder, given the transform and the scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;

import com.dalrivan.speakly.navigation.NavigationTransitionsKt;

import kotlin.jvm.functions.Function1;

public final class NavigationTransitionSelector implements Function1 {
    /**
     * 0 through 5 select scale-fade content, chat enter, scale-fade enter, slide-from-top enter,
     * slide-from-top content and long-pop content; 6 and any value outside 0 to 5 fall through to
     * the long-pop enter builder.
     */
    public final byte kind;
    /**
     * Every builder receives it as its first argument, and every call on one instance uses the
     * same transform.
     */
    public final ContentTransform transform;

    public NavigationTransitionSelector(ContentTransform contentTransform, byte kind) {
        this.kind = kind;
        this.transform = contentTransform;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        ContentTransform contentTransform;
        byte kind = this.kind;
        ContentTransform contentTransform2 = this.transform;
        // The cast runs before the switch, so an argument that is not a scope throws
        // ClassCastException whatever the kind.
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) scopeArg;
        switch (kind) {
            case 0:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope2 = animatedContentTransitionScope;
                return NavigationTransitionsKt.scaleFadeContent(contentTransform, animatedContentTransitionScope2);
            case 1:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope3 = animatedContentTransitionScope;
                return NavigationTransitionsKt.chatEnterContent(contentTransform, animatedContentTransitionScope3);
            case 2:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope4 = animatedContentTransitionScope;
                return NavigationTransitionsKt.scaleFadeEnter(contentTransform, animatedContentTransitionScope4);
            case 3:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope5 = animatedContentTransitionScope;
                return NavigationTransitionsKt.slideFromTopEnter(contentTransform, animatedContentTransitionScope5);
            case 4:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope6 = animatedContentTransitionScope;
                return NavigationTransitionsKt.slideFromTopContent(contentTransform, animatedContentTransitionScope6);
            case 5:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope7 = animatedContentTransitionScope;
                return NavigationTransitionsKt.scaleFadeLongPopContent(contentTransform, animatedContentTransitionScope7);
            default:
                contentTransform = contentTransform2;
                AnimatedContentTransitionScope animatedContentTransitionScope8 = animatedContentTransitionScope;
                return NavigationTransitionsKt.scaleFadeLongPopEnter(contentTransform, animatedContentTransitionScope8);
        }
    }
}
