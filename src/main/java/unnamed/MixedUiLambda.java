/*
 * Runs one of nine small callbacks chosen by kind, each reading the shared color and onAction
 * fields in its own way. Kind 0 logs how long a language list took to reach its first frame, kinds
 * 1 and 3 draw into a DrawScope, kind 2 feeds an animated value into a lazy item animation, kinds
 * 4 to 7 build screen view models through SpeaklyNavigationKt, and any other kind adds a
 * rounded-shape section to a lazy list. The meaning of color changes with kind: a start time, a
 * draw color, a packed offset or a long passed to a view model.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntOffset;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel;
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator;
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel;
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator;
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class MixedUiLambda implements Function1 {
    public final byte kind;
    public final long color;
    /**
     * Cast in invoke to a List, MutableState, LazyLayoutItemAnimation, Function0, one of four
     * navigators or a RoundedCornerShape, depending on kind.
     */
    public final Object onAction;

    public MixedUiLambda(Object obj, long j, byte b) {
        this.kind = b;
        this.color = j;
        this.onAction = obj;
    }

    /**
     * Fixes kind to 3, so the stored function is read as the progress source of that draw branch.
     */
    public MixedUiLambda(long j, Function0 function0) {
        this.kind = 3;
        this.color = j;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int size;
        switch (this.kind) {
            case 0:
                List items = (List) this.onAction;
                ((Number) obj).longValue();
                // color holds an earlier System.nanoTime reading; dividing the difference by one
                // million gives milliseconds, so a gap of 12,500,000 ns logs as 12.5ms with one
                // decimal.
                double millis = (System.nanoTime() - this.color) / 1_000_000.0d;
                size = items.size();

                String message = String.format("\u23f1 [LanguageList] First frame with " + size + " items: %.1fms",
                        Arrays.copyOf(new Object[]{Double.valueOf(millis)}, 1));
                LoggerKt.logEvent(Logger.instance, message);

                return Unit.INSTANCE;

            case 1:
                State textLayout = (MutableState) this.onAction;
                DrawScope scope = (DrawScope) obj;
                scope.getClass();

                TextLayoutResult ui = (TextLayoutResult) textLayout.getValue();
                // Nothing is drawn until the text layout state holds a result.
                if (ui != null) {
                    float linewidth = 2.0f;
                    float dpGap = 4.0f;
                    float dpVisible = 0.5f;

                    float strokeWidth = scope.E1(linewidth);
                    float phase = 0.0f;

                    // DashPathEffect reads its intervals as alternating on and off lengths with
                    // phase 0, so each dash uses the first converted value and each gap the
                    // second.
                    AndroidPathEffect dashed = new AndroidPathEffect(new DashPathEffect(new float[]{scope.E1(dpVisible), scope.E1(dpGap)}, phase));

                    int lineCount = ui.b.f;
                    for (int i = 0; i < lineCount; i++) {
                        float lineBottom = ui.g(i);
                        float left = ui.h(i);
                        float right = ui.i(i);
                        float underlineOffsetDp = 3.0f;
                        // start and end share this y, so each line gets one horizontal segment
                        // from its left value to its right value, placed below the value named
                        // lineBottom by the converted 3.0f.
                        float y = scope.E1(underlineOffsetDp) + lineBottom;
                        // An offset packs x into the high and y into the low 32 bits
                        long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

                        DrawScope.B0(scope, this.color, start, end, strokeWidth, 1, dashed, 448);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                LazyLayoutItemAnimation animation = (LazyLayoutItemAnimation) this.onAction;
                // The current animated IntOffset is combined with the packed value stored in color
                // before being handed to the animation, and animation.c is invoked right after.
                long animatedOffset = ((IntOffset) ((Animatable) obj).d()).a;
                long offset = this.color;
                animation.e(IntOffset.c(animatedOffset, offset));
                animation.c.invoke();
                return Unit.INSTANCE;

            case 3:
                Function0 progressFunc = (Function0) this.onAction;
                DrawScope drawScope = (DrawScope) obj;
                float rawProgress = ((Number) progressFunc.invoke()).floatValue();
                // The provider's value is clamped to 0..1 before drawing, so 1.3 becomes 1.0 and
                // -0.2 becomes 0.0.
                float progress = RangesKt.coerceIn(rawProgress, 0.0f, 1.0f);
                DrawScope.G(drawScope, this.color, 0L, 0L, progress, null, null, 118);
                return Unit.INSTANCE;

            case 4:
                // Kinds 4 to 7 each pass their navigator, the long held in color and the factory
                // argument to SpeaklyNavigationKt and return the created view model instead of
                // Unit.
                return SpeaklyNavigationKt.createLiveSituationViewModel((LiveSituationNavigator) this.onAction, this.color, (LiveSituationViewModel.Factory) obj);

            case 5:
                return SpeaklyNavigationKt.createAiLeChatViewModel((AiLeChatNavigator) this.onAction, this.color, (AiLeChatViewModel.Factory) obj);

            case 6:
                return SpeaklyNavigationKt.createMyAiTutorViewModel((MyAiTutorNavigator) this.onAction, this.color, (MyAiTutorViewModel.Factory) obj);

            case 7:
                return SpeaklyNavigationKt.createListeningExerciseViewModel((ListeningExerciseNavigator) this.onAction, this.color, (ListeningExerciseViewModel.Factory) obj);
            default:
                // Every kind not matched above, including values above 7, adds a section whose
                // content is a RoundedShapeContent built from this shape and color.
                RoundedCornerShape cornerShape = (RoundedCornerShape) this.onAction;
                LazyListScope lazyScope = (LazyListScope) obj;
                lazyScope.getClass();

                RoundedShapeContent section = new RoundedShapeContent(cornerShape, this.color);
                LazyListScope.f(lazyScope, new ComposableLambdaImpl(-1437408040, true, section));
                return Unit.INSTANCE;
        }
    }
}
