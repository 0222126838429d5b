/*
 * Maps a single argument to a result in one of thirty ways chosen by kind. Some cases wrap lists
 * into tagged DrawListLambda objects or turn a regex match into a scroll script. Others run
 * Compose node, ruler, semantics and draw-scope steps, choose a bring-into-view spec, return Long
 * or painter-state values unchanged, or restore carousel states from saved lists. Several cases
 * only cast the argument and return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import coil3.compose.AsyncImagePainter;

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView;
import com.dalrivan.speakly.core.speaklymodel.StudyLevel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineScope;

import org.koin.ext.KClassExtKt;

public final class ValueMapper2 implements Function1 {
    /**
     * Values 0 to 28 each have their own case. Any other value, including a negative one, takes
     * the default.
     */
    public final byte kind;

    public ValueMapper2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // Cases 0 to 8 read ArrayKt.a without using it and throw on a null list through
                // getClass. They return a DrawListLambda over the same list with a remapped tag: 0
                // gives 0, 1 gives 6, 2 gives 2, 3 gives 3, 4 gives 9, 5 gives 5, 6 gives 1, 7
                // gives 8 and 8 gives 7.
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 0);
            }
            case 1: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 6);
            }
            case 2: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 2);
            }
            case 3: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 3);
            }
            case 4: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 9);
            }
            case 5: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 5);
            }
            case 6: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 1);
            }
            case 7: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 8);
            }
            case 8: {
                List list = (List) obj;
                Function1 function1 = ArrayKt.a;
                list.getClass();
                return new DrawListLambda(list, (byte) 7);
            }
            case 9: {
                MatchResult matchResult = (MatchResult) obj;
                int ignored = ArticleWebView.w;
                matchResult.getClass();
                // Group 1 of the match is used. When that group did not take part in the match or
                // has no value, the anchor is the empty string and the call below still goes
                // through with an empty middle part.
                MatchGroup group = matchResult.a().g(1);
                String anchor;
                if (group == null || (anchor = group.a) == null) {
                    anchor = "";
                }
                // The three pieces are passed in order: prefix, anchor, suffix.
                return MiscHelpers2.concatThreeStrings("javascript:makeItScroll('", anchor, "');");
            }
            case 10:
                // Returns the argument unchanged. A value of another type throws
                // ClassCastException.
                return (AsyncImagePainter.State) obj;
            case 11: {
                BackwardsCompatNode backwardsCompatNode = (BackwardsCompatNode) obj;
                // Field e is set before DrawModifierNodeKt.a is called on the node.
                backwardsCompatNode.e = true;
                DrawModifierNodeKt.a(backwardsCompatNode);
                return Unit.INSTANCE;
            }
            case 12:
                ((BackwardsCompatNode) obj).i2();
                return Unit.INSTANCE;
            case 13: {
                RulerScope rulerScope = (RulerScope) obj;
                // The upper 32 bits of j1().b() are read as an int and widened to float, so a high
                // half of 48 gives 48.0. BadgeKt.b receives that value and BadgeKt.a receives 0.
                float width = (int) (rulerScope.j1().b() >> 32);
                rulerScope.N0(BadgeKt.b, width);
                rulerScope.N0(BadgeKt.a, 0.0f);
                return Unit.INSTANCE;
            }
            case 14: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // Cases 14 and 15 read BasicTextFieldKt.a, ignore the layout result and return
                // Unit.
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return Unit.INSTANCE;
            }
            case 15: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextFieldDecorator textFieldDecorator = BasicTextFieldKt.a;
                return Unit.INSTANCE;
            }
            case 16: {
                // Cases 16 and 22 return the same Long. The call to longValue throws on null, so a
                // null argument fails here.
                Long value = (Long) obj;
                value.longValue();
                return value;
            }
            case 17: {
                KClass kClass = (KClass) obj;
                kClass.getClass();
                // A null class fails at getClass before KClassExtKt.a is called.
                return KClassExtKt.a(kClass);
            }
            // Cases 18 and 24 call a2 on the draw scope and return Unit.
            case 18:
                ((ContentDrawScope) obj).a2();
                return Unit.INSTANCE;
            case 19: {
                // Cases 19, 20 and 27 place nothing and return Unit.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 20: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                // Reads the Context from the AndroidCompositionLocals_androidKt.b local. It
                // returns BringIntoViewSpec_androidKt.b when the leanback feature is present and
                // BringIntoViewSpec.Companion.c otherwise. The local read just below is not used.
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) obj;
                ComputedProvidableCompositionLocal computedProvidableCompositionLocal = BringIntoViewSpec_androidKt.a;
                Object spec;
                // TV devices (leanback) use their own bring-into-view behaviour
                if (((Context) compositionLocalAccessorScope.v(AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    spec = BringIntoViewSpec_androidKt.b;
                } else {
                    BringIntoViewSpec.a.getClass();
                    spec = BringIntoViewSpec.Companion.c;
                }
                return spec;
            }
            case 22: {
                Long value = (Long) obj;
                value.longValue();
                return value;
            }
            case 23:
                SemanticsPropertiesKt.l((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 24:
                ((ContentDrawScope) obj).a2();
                return Unit.INSTANCE;
            case 25: {
                List list = (List) obj;
                // Cases 25 and 26 expect a saved list with an Integer at index 0 and a Float at
                // index 1. A shorter list throws IndexOutOfBoundsException, a null entry fails at
                // getClass, and other types fail the cast.
                Object pageValue = list.get(0);
                pageValue.getClass();
                int intValue = ((Integer) pageValue).intValue();
                Object offsetValue = list.get(1);
                offsetValue.getClass();
                // The float and the int go to CarouselPagerState in the reverse of their list
                // order. ListItemProvider wraps the whole list with tag 0.
                return new CarouselPagerState(((Float) offsetValue).floatValue(), intValue, new ListItemProvider(list, (byte) 0));
            }
            case 26: {
                List list = (List) obj;
                Object pageValue = list.get(0);
                pageValue.getClass();
                int intValue = ((Integer) pageValue).intValue();
                Object offsetValue = list.get(1);
                offsetValue.getClass();
                float floatValue = ((Float) offsetValue).floatValue();
                // Decodes the list as in case 25 but uses tag 1. The pager state is stored in
                // field a of a fresh CarouselState instead of being returned directly.
                ListItemProvider listItemProvider = new ListItemProvider(list, (byte) 1);
                CarouselState carouselState = new CarouselState();
                carouselState.a = new CarouselPagerState(floatValue, intValue, listItemProvider);
                return carouselState;
            }
            case 27: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                // Ignores the scope and returns Unit.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return Unit.INSTANCE;
            }
            // A null StudyLevel fails at getClass; any other value returns Unit.
            default:
                ((StudyLevel) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
